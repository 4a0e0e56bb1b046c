/*
 * Keeps a one-day tally of addCount calls in the cache, stored as JSON holding the day start time
 * and a count. addCount either bumps the tally or restarts it at 1. getCount reads it back and
 * gives 0 when nothing usable is stored or the stored day is not today.
 */
package com.zenveria.health.view.user.login

import android.text.TextUtils
import com.google.gson.Gson
import com.zenveria.common.storage.CacheManager
import com.zenveria.common.utils.DateUtil

/**
 * 统计一键登陆当日总次数
 */
object OneKeyLoginCountUtils {

    private val gson = Gson()
    private const val CACHE_KEY = "ONE_KEY_LOGIN_COUNT_KEY"
    fun addCount() {
        val dayStartTime = DateUtil.getDayStartTime()
        val strData = CacheManager.getString(CACHE_KEY)
        if (TextUtils.isEmpty(strData)) {
            val bean = Bean(dayStartTime, 1)
            CacheManager.saveString(CACHE_KEY, gson.toJson(bean))
            return
        }
        val bean = gson.fromJson(strData, Bean::class.java)
        if (bean == null) {
            val bean = Bean(dayStartTime, 1)
            CacheManager.saveString(CACHE_KEY, gson.toJson(bean))
            return
        }
        // A record from an earlier day is overwritten rather than incremented, so each new day
        // starts again at 1.
        if (dayStartTime != bean.time) {
            val bean = Bean(dayStartTime, 1)
            CacheManager.saveString(CACHE_KEY, gson.toJson(bean))
            return
        }
        bean.count += 1
        CacheManager.saveString(CACHE_KEY, gson.toJson(bean))
    }

    fun getCount() : Int {
        val dayStartTime = DateUtil.getDayStartTime()
        val strData = CacheManager.getString(CACHE_KEY)
        if (TextUtils.isEmpty(strData)) {
            return 0
        }
        val bean = gson.fromJson(strData, Bean::class.java)
        if (bean == null) {
            return 0
        }
        // Example: a record saved yesterday with count 5 gives 0 today, though it stays stored
        // until the next addCount.
        if (dayStartTime == bean.time) {
            return bean.count
        }
        return 0
    }

    private data class Bean(var time :Long, var count: Int)
}
