package com.realthread.persimwear.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the PersimWear SDK's watch-app manager (native code, not served): it keeps the ids
 * of the apps installed through it and reports them as the SDK's {"values":[{"id":..}]} answer.
 */
public final class ApplicationManager {
    private static final Set<String> installed = new LinkedHashSet<>();

    private ApplicationManager() {
    }

    public static Call<JSONObject> syncAppInfo() {
        Call<JSONObject> call = new Call<>();
        try {
            JSONArray values = new JSONArray();
            synchronized (installed) {
                for (String id : installed) {
                    values.put(new JSONObject().put("id", id));
                }
            }
            call.value = new JSONObject().put("values", values);
        } catch (JSONException e) {
            call.failure = e;
        }
        return call;
    }

    /** Installs the app file on the watch; the stand-in records the id once the file exists. */
    public static Call<String> installApp(String appId, String filePath) {
        Call<String> call = new Call<>();
        if (appId == null || filePath == null || !new java.io.File(filePath).isFile()) {
            call.failure = new IllegalArgumentException("no app file: " + filePath);
        } else {
            synchronized (installed) {
                installed.add(appId);
            }
            call.value = appId;
        }
        return call;
    }

    /** A finished SDK call: then() gets the value, error() the failure. */
    public static final class Call<T> {
        private T value;
        private Throwable failure;

        public Call<T> then(Callback<T> callback) {
            if (failure == null) {
                callback.on(value);
            }
            return this;
        }

        public Call<T> error(Callback<Throwable> callback) {
            if (failure != null) {
                callback.on(failure);
            }
            return this;
        }
    }

    public interface Callback<T> {
        void on(T value);
    }
}
