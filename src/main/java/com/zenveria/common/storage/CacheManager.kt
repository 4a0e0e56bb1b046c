/*
 * Each access looks up the "cache_db" SharedPreferences file from the app context rather than
 * holding it. Missing keys read as false, 0, 0L or null. Every save uses apply, so the value is
 * visible at once and reaches disk in the background. Saving a null string removes the key.
 */
package com.zenveria.common.storage

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * Small key-value cache of flags, counters, day stamps and JSON strings.
 */
object CacheManager {
    private val sp: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("cache_db", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = sp.getBoolean(key, false)

    fun saveBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getInt(key: String): Int = sp.getInt(key, 0)

    fun saveInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun getLong(key: String): Long = sp.getLong(key, 0L)

    fun saveLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    fun getString(key: String): String? = sp.getString(key, null)

    fun saveString(key: String, value: String?) = sp.edit().putString(key, value).apply()
}
