package com.zenveria.commponent.module.health

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date helpers of the menstrual card.
 */
object MenstrualUtils {
    /** A "yyyy-MM-dd" date as ms at the start of that day; 0 when it does not parse. */
    fun getTime(date: String?): Long {
        if (date.isNullOrEmpty()) return 0L
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }
}
