package com.zenveria.common.temp;

import android.os.Handler;
import android.os.Looper;

import com.zenveria.common.log.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file into a directory on a background thread; progress (0-100), success and
 * failure are reported on the main thread. A partial file is removed on failure.
 */
public class DownloadHelp {
    private static final String TAG = "DownloadHelp";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final OnDownloadListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadHelp(OnDownloadListener listener) {
        this.listener = listener;
    }

    public void download(String url, String fileName, String dir) {
        new Thread(() -> {
            File target = new File(dir, fileName);
            try {
                File parent = target.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IllegalStateException("cannot create " + parent);
                }
                Request request = new Request.Builder().url(url).build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IllegalStateException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int last = -1;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != last) {
                                last = progress;
                                handler.post(() -> listener.onDownloading(progress));
                            }
                        }
                    }
                }
                handler.post(listener::onDownloadSuccess);
            } catch (Exception e) {
                LogUtils.w(TAG, "download " + url + " failed: " + e);
                target.delete();
                handler.post(listener::onDownloadFail);
            }
        }).start();
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFail();
    }
}
