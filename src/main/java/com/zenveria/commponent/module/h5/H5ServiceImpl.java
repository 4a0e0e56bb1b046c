/*
 * Implements H5Service by parking each config in a static map under a new id and starting
 * H5Activity with only that id as an Intent extra. The activity later removes the config with
 * take. Access to the map is synchronized on the map itself, and ids come from an AtomicInteger
 * starting at 1.
 */
package com.zenveria.commponent.module.h5;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenveria.common.log.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts H5Activity for a config. The config (with its JS interfaces, which cannot travel in an
 * Intent) waits here under an id until the activity takes it.
 */
public class H5ServiceImpl implements H5Service {

    private static final String TAG = "H5Service";
    static final String EXTRA_CONFIG_ID = "h5_config_id";

    private static final H5ServiceImpl INSTANCE = new H5ServiceImpl();
    private static final Map<Integer, H5Config> PENDING = new HashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public static H5ServiceImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void open(Context context, H5Config config) {
        // A config with neither a URL nor HTML content is dropped with a log line, and no screen
        // starts.
        if (context == null || config == null || (TextUtils.isEmpty(config.getUrl()) && TextUtils.isEmpty(config.getContent()))) {
            LogUtils.w(TAG, "open ignored: no context or url");
            return;
        }
        int id = NEXT_ID.incrementAndGet();
        synchronized (PENDING) {
            PENDING.put(id, config);
        }
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(EXTRA_CONFIG_ID, id);
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a non-activity context, such as the application, requires
            // a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static H5Config take(int id) {
        synchronized (PENDING) {
            return PENDING.remove(id);
        }
    }
}
