package com.zenveria.commponent.module.bi;

import android.os.SystemClock;

import com.zenveria.common.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Page views and events for analytics. Analytics is a stand-in here: each record is logged, and a
 * page end also logs how long the page was shown.
 */
public final class PageEventManager {

    private static final String TAG = "PageEvent";
    private static final PageEventManager INSTANCE = new PageEventManager();

    private final Map<String, Long> mPageStart = new HashMap<>();

    private PageEventManager() {
    }

    public static PageEventManager get() {
        return INSTANCE;
    }

    public synchronized void onPageStart(String page) {
        mPageStart.put(page, SystemClock.elapsedRealtime());
        LogUtils.i(TAG, "page start: " + page);
    }

    public synchronized void onPageEnd(String page) {
        Long start = mPageStart.remove(page);
        long duration = start == null ? 0 : SystemClock.elapsedRealtime() - start;
        LogUtils.i(TAG, "page end: " + page + " (" + duration + " ms)");
    }

    public void onPage(String page) {
        LogUtils.i(TAG, "page: " + page);
    }

    public void onEventMessage(String event) {
        LogUtils.i(TAG, "event: " + event);
    }

    public void onEventMessage(String event, String value) {
        LogUtils.i(TAG, "event: " + event + " = " + value);
    }
}
