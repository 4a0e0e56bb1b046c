package com.zenveria.common.network.entity.other

/** The feature switches JSON (the config file named in AppLauncher). */
data class SwitchesInfo(
    val annual_reports: AnnualReports? = null,
    val android_find: Int = 1,
    val android_youtube: Int = 0
)

data class AnnualReports(val android_tracking_number: String = "")

/** A package whose notifications are forwarded under "Other". */
data class PushOtherModel(val packageName: String = "")

/** The user's menstrual cycle: last start date (yyyy-MM-dd), period length and cycle in days. */
data class MenstruationModel(val lastDate: String = "", val len: Int = 0, val intervals: Int = 0)
