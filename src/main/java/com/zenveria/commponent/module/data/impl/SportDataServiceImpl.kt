/*
 * Stores workouts in the sport table per user, taken from setUid or otherwise from UserDao, and
 * uploads unsent ones to the user API one at a time. Each upload builds a MovementModel whose
 * syncId joins the mac and start time with an underscore; querySport splits a syncId the same way
 * to find the row again. The model's numeric fields come from value(), which reads the details
 * JSON with defaults.
 */
package com.zenveria.commponent.module.data.impl

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenveria.common.log.LogUtils
import com.zenveria.common.network.RetrofitManager
import com.zenveria.common.network.entity.MovementModel
import com.zenveria.common.storage.UserDao
import com.zenveria.commponent.module.data.SportData
import com.zenveria.commponent.module.data.service.SportDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Workouts synced from the watch, kept locally until the server has them. A workout's details
 * JSON may carry "duration" (s), "distance", "kcal" and "step".
 */
class SportDataServiceImpl : SportDataService {
    private var context: Context? = null
    private var uid: Int? = null

    override fun init(context: Context?) {
        this.context = context?.applicationContext
    }

    private fun db(): SQLiteDatabase = HealthDatabase.get(context ?: Utils.getApp()).writableDatabase

    private fun uid(): Int = uid ?: (UserDao.getUid().toLongOrNull()?.toInt() ?: 0)

    override fun setUid(uid: Int) {
        this.uid = uid
    }

    /**
     * A row with the same uid, start_time and mac is replaced, so a workout that arrives twice
     * leaves one row, with a new id.
     */
    override suspend fun save(data: SportData) = withContext(Dispatchers.IO) {
        if (data.uid == 0) data.uid = uid()
        val values = ContentValues().apply {
            put("uid", data.uid)
            put("sport_type", data.sportType)
            put("start_time", data.startTime)
            put("end_time", data.endTime)
            put("mac", data.mac ?: "")
            put("data", data.data)
            put("upload", data.upload)
        }
        data.id = db().insertWithOnConflict(HealthDatabase.SPORT, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun query(selection: String, args: Array<String>): List<SportData> {
        val list = ArrayList<SportData>()
        db().query(HealthDatabase.SPORT, null, selection, args, null, null, "start_time ASC").use { c ->
            while (c.moveToNext()) {
                list.add(SportData().apply {
                    id = c.getLong(c.getColumnIndexOrThrow("id"))
                    uid = c.getInt(c.getColumnIndexOrThrow("uid"))
                    sportType = c.getInt(c.getColumnIndexOrThrow("sport_type"))
                    startTime = c.getLong(c.getColumnIndexOrThrow("start_time"))
                    endTime = c.getLong(c.getColumnIndexOrThrow("end_time"))
                    mac = c.getString(c.getColumnIndexOrThrow("mac"))
                    data = c.getString(c.getColumnIndexOrThrow("data"))
                    upload = c.getInt(c.getColumnIndexOrThrow("upload"))
                })
            }
        }
        return list
    }

    /** Workouts that started within [start, end] (ms). */
    fun querySportData(start: Long, end: Long): List<SportData> =
        query("uid = ? AND start_time >= ? AND start_time <= ?", arrayOf(uid().toString(), start.toString(), end.toString()))

    /** The workout of a server sync id ("mac_startTime"). */
    fun querySport(syncId: String): SportData? {
        // Splits at the last underscore so a mac containing underscores stays whole:
        // "AA_BB_1700000000000" gives mac "AA_BB" and start 1700000000000. A syncId with no
        // underscore, or with a non-numeric tail, returns null.
        val split = syncId.lastIndexOf('_')
        if (split < 0) return null
        val start = syncId.substring(split + 1).toLongOrNull() ?: return null
        return query("uid = ? AND mac = ? AND start_time = ?", arrayOf(uid().toString(), syncId.substring(0, split), start.toString()))
            .firstOrNull()
    }

    /**
     * A response that is not a success skips that workout and moves on; an exception ends the
     * whole pass, leaving the remaining workouts unsent for the next call.
     */
    override suspend fun uploadDevice() = withContext(Dispatchers.IO) {
        for (sport in query("uid = ? AND upload = 0", arrayOf(uid().toString()))) {
            try {
                val response = RetrofitManager.getInstance().apiUser().uploadMovement(toMovement(sport))
                if (!response.isSuccess) continue
                db().update(HealthDatabase.SPORT, ContentValues().apply { put("upload", 1) }, "id = ?", arrayOf(sport.id.toString()))
            } catch (e: Exception) {
                LogUtils.e(TAG, "upload error: ${e.message}")
                return@withContext
            }
        }
    }

    private fun toMovement(sport: SportData): MovementModel = MovementModel().apply {
        // The start time stays in milliseconds here, while startTime and endTime below are sent in
        // seconds.
        syncId = "${sport.mac}_${sport.startTime}"
        movementType = sport.sportType
        startTime = sport.startTime / 1000
        endTime = sport.endTime / 1000
        // toInt drops any fraction, so a duration of 95.7 s is sent as 95.
        duration = value(sport, "duration").toInt()
        distance = value(sport, "distance").toFloat()
        kcal = value(sport, "kcal").toFloat()
        step = value(sport, "step").toInt()
    }

    /** A number of the workout's details; "duration" (s) falls back to end minus start. */
    fun value(sport: SportData, key: String): Double {
        val detail = try {
            // Null data parses as an empty object, and text that is not a JSON object throws and
            // is also treated as empty.
            JsonParser.parseString(sport.data ?: "{}").asJsonObject
        } catch (e: Exception) {
            JsonObject()
        }
        // Only primitives count; Gson's asDouble also reads numeric text such as "3.5", while
        // booleans and non-numeric text fail inside runCatching and give null.
        val value = detail.get(key)?.takeIf { it.isJsonPrimitive }?.let { runCatching { it.asDouble }.getOrNull() }
        // A missing duration becomes end minus start in whole seconds, so 10:00:00 to 10:30:30
        // gives 1830.0; any other missing key gives 0.0.
        return value ?: if (key == "duration") ((sport.endTime - sport.startTime) / 1000).toDouble() else 0.0
    }

    companion object {
        private const val TAG = "SportDataService"
    }
}
