package com.zenveria.commponent.module.friends

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import com.zenveria.common.network.entity.friend.FriendHomeBean
import com.zenveria.common.utils.StringUtils
import com.zenveria.health.R
import java.util.Locale

/**
 * Texts of the friends screens: how long ago a location was taken, the location line and the
 * sleep duration.
 */
object OtherTool {

    /** e.g. "just now", "5 min ago", "3 h ago", "2 d ago" for a time in milliseconds. */
    fun getAgoTime(timeMs: Long): String {
        val minutes = (System.currentTimeMillis() - timeMs).coerceAtLeast(0) / 60_000
        return when {
            minutes < 1 -> StringUtils.getString(R.string.friend_ago_now)
            minutes < 60 -> StringUtils.getString(R.string.friend_ago_minutes, minutes)
            minutes < 24 * 60 -> StringUtils.getString(R.string.friend_ago_hours, minutes / 60)
            else -> StringUtils.getString(R.string.friend_ago_days, minutes / (24 * 60))
        }
    }

    fun getAddressString(isMe: Boolean, location: FriendHomeBean.FriendLocationBean?): CharSequence {
        if (location == null) {
            return StringUtils.getString(if (isMe) R.string.friend_locating else R.string.friend_no_location)
        }
        return String.format(Locale.US, "%.5f, %.5f", location.latitude, location.longitude)
    }

    fun getAgoString(isMe: Boolean, location: FriendHomeBean.FriendLocationBean?): CharSequence {
        if (location == null || location.locationTimestamp <= 0) return ""
        return getAgoTime(location.locationTimestamp * 1000L)
    }

    /** sleepMinutes as text ("--" when unknown) shown as hours and minutes with small unit labels. */
    fun getSleepStringBuilder(context: Context, sleepMinutes: String): CharSequence {
        val total = sleepMinutes.toIntOrNull() ?: return sleepMinutes
        val builder = SpannableStringBuilder()
        appendValue(builder, (total / 60).toString(), context.getString(R.string.home_xiaoshi))
        appendValue(builder, (total % 60).toString(), context.getString(R.string.shuimian_fenzhong))
        return builder
    }

    private fun appendValue(builder: SpannableStringBuilder, value: String, unit: String) {
        builder.append(value)
        val start = builder.length
        builder.append(unit)
        builder.setSpan(RelativeSizeSpan(0.6f), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
