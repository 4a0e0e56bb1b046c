/*
 * Records a crash report for an uncaught exception before the process ends. uncaughtException
 * builds a report of the thread name, device model, SDK level and stack trace. It logs the report
 * through LogUtils, saves it with save, then passes the exception to the handler that was the
 * default before this one.
 */
package com.zenveria.common.dfx;

import android.os.Build;

import com.zenveria.common.base.BaseApplication;
import com.zenveria.common.log.LogUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Last-chance handler for uncaught exceptions: logs the crash, writes it to files/crash/, then
 * hands it to the previous handler so the process still ends as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    /**
     * The handler is captured when the instance is built, so the instance must be created before
     * it is installed as the default.
     */
    private final Thread.UncaughtExceptionHandler mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter stack = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stack));
        String report = "thread: " + thread.getName() + "\nmodel: " + Build.MODEL
                + "\nsdk: " + Build.VERSION.SDK_INT + "\n" + stack;
        LogUtils.e(TAG, report);
        save(report);
        // The exception is not passed on when there was no earlier handler, or when that handler
        // is this instance, which would call itself forever.
        if (mDefaultHandler != null && mDefaultHandler != this) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void save(String report) {
        // Before the application context exists, nothing is saved, though the report was already
        // logged.
        if (BaseApplication.getContext() == null) {
            return;
        }
        File dir = new File(BaseApplication.getContext().getFilesDir(), "crash");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Names have one-second resolution, so a second crash within the same second overwrites
        // the earlier file.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + ".log";
        try (FileWriter writer = new FileWriter(new File(dir, name))) {
            writer.write(report);
        } catch (Exception e) {
            LogUtils.e(TAG, "save crash log failed: " + e);
        }
    }
}
