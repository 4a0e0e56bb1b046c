/*
 * read returns null both for a missing key and for JSON that fails to parse, so callers treat bad
 * data as absent. write uses apply: the value is visible at once and written in the background.
 * writeNow uses commit and blocks until the value is on disk. In both, a null value removes the
 * key instead of storing "null". The single GSON instance is also used by AppConfigManager to copy
 * configs.
 */
package com.zenveria.common.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Shared plumbing of the storage classes: one SharedPreferences file per store, values as Gson JSON.
 */
final class StoreUtils {
    static final Gson GSON = new Gson();

    private StoreUtils() {
    }

    static SharedPreferences sp(String name) {
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static <T> T read(String file, String key, Type type) {
        String json = sp(file).getString(key, null);
        if (json == null) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    static void write(String file, String key, Object value) {
        if (value == null) {
            sp(file).edit().remove(key).apply();
        } else {
            sp(file).edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    static void writeNow(String file, String key, Object value) {
        if (value == null) {
            sp(file).edit().remove(key).commit();
        } else {
            sp(file).edit().putString(key, GSON.toJson(value)).commit();
        }
    }
}
