/*
 * Keeps a process-wide map from a data type code to its listeners. Callers may call notifyChange
 * from any thread; the listeners registered for that type then run later on the main looper. A
 * type with no listeners posts nothing.
 */
package com.zenveria.common;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells screens that local health data of a type (10000 steps, 10001 heart rate, ...) changed.
 * Listeners are called on the main thread.
 */
public class HealthChangeManager {
    private static final HealthChangeManager INSTANCE = new HealthChangeManager();
    private final Map<Integer, List<OnHealthChangeListener>> mListeners = new ConcurrentHashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnHealthChangeListener {
        void onDataChanged(int healthDataType);
    }

    public static HealthChangeManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(int type, OnHealthChangeListener listener) {
        List<OnHealthChangeListener> list = mListeners.get(type);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            mListeners.put(type, list);
        }
        // Registering the same listener twice (by equals) keeps a single entry.
        if (!list.contains(listener)) list.add(listener);
    }

    public void unregisterListener(int type, OnHealthChangeListener listener) {
        List<OnHealthChangeListener> list = mListeners.get(type);
        if (list != null) list.remove(listener);
    }

    public void notifyChange(int type) {
        List<OnHealthChangeListener> list = mListeners.get(type);
        if (list == null || list.isEmpty()) return;
        // The call is posted even when made on the main thread, so listeners run after the current
        // work. The list is read when the post runs, so a listener removed in between is not
        // called.
        mHandler.post(() -> {
            for (OnHealthChangeListener listener : list) {
                listener.onDataChanged(type);
            }
        });
    }
}
