/*
 * A single shared instance, registered on EventBus when created, that installs dials one at a
 * time. enqueueDial adds a dial and calls next, which makes the head of the queue current,
 * downloads its file with DownloadHelp and, on success, hands the path to OtaServiceImpl. current
 * is cleared by downloadFailed or by onOTAEvent on an OTA success or failure for that dial, and
 * each clear calls next again. setDialType reads the same state to label a dial row. queue,
 * current and downloading are read and changed under the instance lock.
 */
package com.zenveria.health.biz;

import android.text.TextUtils;

import com.zenveria.common.log.LogUtils;
import com.zenveria.common.network.entity.device.DialModel;
import com.zenveria.common.temp.DownloadHelp;
import com.zenveria.common.temp.event.DownLoadEvent;
import com.zenveria.common.temp.event.OTAEvent;
import com.zenveria.common.utils.AppPath;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.ota.OtaServiceImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Dial install queue: one dial at a time is downloaded (DownLoadEvent) and then sent to the watch
 * (OTAEvent); the next starts when the transfer ends. A dial already queued is not queued again.
 */
public class AutoInstallBiz {
    private static final String TAG = "AutoInstallBiz";
    private static final AutoInstallBiz INSTANCE = new AutoInstallBiz();

    /**
     * Dials waiting to start, in arrival order; the dial in progress is held in current, not here.
     */
    private final Deque<DialModel> queue = new ArrayDeque<>();
    private DialModel current;
    /**
     * True from the start of a download until it succeeds or fails; while current is set and this
     * is false, the dial is with the OTA service.
     */
    private boolean downloading;
    private int downloadProgress;

    public static AutoInstallBiz getInstance() {
        return INSTANCE;
    }

    private AutoInstallBiz() {
        // Registering here means the instance receives OTA events from the first getInstance call
        // on.
        EventBus.getDefault().register(this);
    }

    /** The row state a list shows for this dial: downloading, installing, or ready to install. */
    public static void setDialType(DialModel dialModel) {
        AutoInstallBiz biz = getInstance();
        synchronized (biz) {
            // Matching is by id, so a different DialModel object for the same dial still gets the
            // live state and progress.
            if (biz.current != null && biz.current.getId() == dialModel.getId()) {
                if (biz.downloading) {
                    dialModel.setDialType("下载中");
                    dialModel.setProgress(biz.downloadProgress);
                } else {
                    dialModel.setDialType("安装中");
                    dialModel.setProgress(ServiceManager.getOtaService().getProgress());
                }
                return;
            }
            // A dial still waiting gets the same downloading label as the active download, at 0
            // percent.
            for (DialModel queued : biz.queue) {
                if (queued.getId() == dialModel.getId()) {
                    dialModel.setDialType("下载中");
                    dialModel.setProgress(0);
                    return;
                }
            }
        }
        // A dial that is neither current nor queued gets the ready-to-install label.
        dialModel.setDialType("请安装");
    }

    public synchronized void enqueueDial(DialModel dialModel) {
        if (dialModel == null) {
            return;
        }
        // Duplicates are found by id against both current and the queue, so asking twice for dial
        // 42 queues it once.
        if (current != null && current.getId() == dialModel.getId()) {
            return;
        }
        for (DialModel queued : queue) {
            if (queued.getId() == dialModel.getId()) {
                return;
            }
        }
        queue.add(dialModel);
        // next returns at once while a dial is in progress, so the new entry waits until current
        // is cleared.
        next();
    }

    private synchronized void next() {
        if (current != null || queue.isEmpty()) {
            return;
        }
        // poll removes the head; current stays set until downloadFailed or onOTAEvent clears it,
        // which keeps one install running at a time.
        current = queue.poll();
        String dir = AppPath.getAppOTACache();
        // The name comes from the id, e.g. dial 42 is saved as dial_42.bin in the OTA cache
        // directory, the same path later stored on the dial.
        String fileName = "dial_" + current.getId() + ".bin";
        if (TextUtils.isEmpty(current.getFileUrl())) {
            LogUtils.w(TAG, "dial " + current.getId() + " has no file");
            // A dial with no URL is reported as a failed download, and downloadFailed calls next
            // again; the re-entrant lock lets this happen while next holds it.
            downloadFailed();
            return;
        }
        downloading = true;
        downloadProgress = 0;
        // The callbacks use this local copy, because current may be cleared or replaced before
        // they run.
        DialModel dial = current;
        new DownloadHelp(new DownloadHelp.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                synchronized (AutoInstallBiz.this) {
                    // downloading turns false while current stays set, so setDialType shows this
                    // dial as installing and enqueueDial keeps refusing it.
                    downloading = false;
                }
                dial.setFilePath(new File(dir, fileName).getPath());
                EventBus.getDefault().post(new DownLoadEvent("下载成功", dial, 100));
                // Only an OTA success or failure event for this dial clears current afterwards, so
                // the queue advances when the OTA service posts one.
                OtaServiceImpl.getInstance().startDial(dial, dial.getFilePath());
            }

            @Override
            public void onDownloading(int progress) {
                // The latest percentage is kept for setDialType and also posted in a
                // DownLoadEvent.
                downloadProgress = progress;
                EventBus.getDefault().post(new DownLoadEvent("下载进度", dial, progress));
            }

            @Override
            public void onDownloadFail() {
                downloadFailed();
            }
        }).download(current.getFileUrl(), fileName, dir);
    }

    private void downloadFailed() {
        DialModel dial;
        synchronized (this) {
            // current is read before it is cleared so the failure event still names the dial that
            // failed.
            dial = current;
            current = null;
            downloading = false;
        }
        EventBus.getDefault().post(new DownLoadEvent("下载失败", dial, 0));
        next();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTAEvent(OTAEvent event) {
        // Events carrying anything other than a DialModel are ignored.
        if (!(event.getObject() instanceof DialModel)) {
            return;
        }
        // Only a final result ends the install; the id check stops an event for another dial from
        // clearing the current one, and next then returns at once.
        if ("OTA成功".equals(event.getType()) || "OTA失败".equals(event.getType())) {
            synchronized (this) {
                if (current != null && current.getId() == ((DialModel) event.getObject()).getId()) {
                    current = null;
                }
            }
            next();
        }
    }
}
