/*
 * Keeps health records in the health table, scoped to a user id taken from setUid or, if that was
 * never called, from UserDao. Saves and replacements each run in one transaction and then notify
 * HealthChangeManager once per affected type. Uploads select this user's unsent rows for one mac,
 * pass them to HealthDataSync and mark them sent only when it returns true. Downloads save only
 * server records that have no local row with the same user, type and time.
 */
package com.zenveria.commponent.module.data.impl

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.blankj.utilcode.util.Utils
import com.zenveria.common.HealthChangeManager
import com.zenveria.common.log.LogUtils
import com.zenveria.common.storage.UserDao
import com.zenveria.commponent.module.data.HealthConfig
import com.zenveria.commponent.module.data.HealthData
import com.zenveria.commponent.module.data.service.HealthDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Health records of the signed-in user in the local database; every change tells
 * HealthChangeManager which types changed. Records go up to the health-data server and come down
 * from it through HealthDataSync.
 */
class HealthDataServiceImpl : HealthDataService {
    private var context: Context? = null
    private var uid: Int? = null

    override fun init(context: Context?) {
        this.context = context?.applicationContext
    }

    private fun db(): SQLiteDatabase = HealthDatabase.get(context ?: Utils.getApp()).writableDatabase

    /**
     * Parses UserDao's id as a Long and then an Int, so a non-numeric id gives 0 and a value
     * beyond Int range keeps only its low 32 bits.
     */
    private fun uid(): Int = uid ?: (UserDao.getUid().toLongOrNull()?.toInt() ?: 0)

    override fun setUid(uid: Int) {
        this.uid = uid
    }

    override fun saveData(vararg datas: HealthData) = saveData(datas.toList())

    override fun saveData(dataList: List<HealthData>) {
        if (dataList.isEmpty()) return
        val db = db()
        // If any insert throws, endTransaction runs without setTransactionSuccessful and rolls
        // back every earlier row in the list.
        db.beginTransaction()
        try {
            dataList.forEach { insert(db, it) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        // Runs after the transaction, once per distinct type: five step records plus one sleep
        // record send two notifications, and a thrown insert sends none.
        dataList.map { it.type }.distinct().forEach { HealthChangeManager.getInstance().notifyChange(it) }
    }

    private fun insert(db: SQLiteDatabase, data: HealthData) {
        if (data.uid == 0) data.uid = uid()
        val values = ContentValues().apply {
            put("uid", data.uid)
            put("type", data.type)
            put("time", data.time)
            // The mac column is NOT NULL and part of the unique key, so a null mac is stored as
            // empty text; replaceData matches it the same way.
            put("mac", data.mac ?: "")
            put("value", data.valueF)
            put("other", data.otherValue)
            put("upload", data.upload)
        }
        // CONFLICT_REPLACE removes the row with the same uid, type, time and mac before inserting,
        // so the record gets a new id and its upload flag comes from data, not from the old row.
        data.id = db.insertWithOnConflict(HealthDatabase.HEALTH, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    override suspend fun queryData(config: HealthConfig): List<HealthData?> = withContext(Dispatchers.IO) {
        query(
            "uid = ? AND type = ? AND time >= ? AND time <= ?",
            arrayOf(uid().toString(), config.type.toString(), config.startTime.toString(), config.endTime.toString()),
            if (config.isDesc) "time DESC" else "time ASC"
        )
    }

    internal fun query(selection: String, args: Array<String>, order: String = "time ASC"): List<HealthData> {
        val list = ArrayList<HealthData>()
        db().query(HealthDatabase.HEALTH, null, selection, args, null, null, order).use { c ->
            while (c.moveToNext()) list.add(read(c))
        }
        return list
    }

    private fun read(c: Cursor) = HealthData().apply {
        id = c.getLong(c.getColumnIndexOrThrow("id"))
        uid = c.getInt(c.getColumnIndexOrThrow("uid"))
        type = c.getInt(c.getColumnIndexOrThrow("type"))
        time = c.getLong(c.getColumnIndexOrThrow("time"))
        mac = c.getString(c.getColumnIndexOrThrow("mac"))
        valueF = c.getDouble(c.getColumnIndexOrThrow("value"))
        otherValue = c.getString(c.getColumnIndexOrThrow("other"))
        upload = c.getInt(c.getColumnIndexOrThrow("upload"))
    }

    /**
     * Deletes by the old record's type, time and mac under the current uid rather than by id, then
     * inserts the new record in the same transaction even if nothing was deleted. Equal types
     * collapse in the set and are notified once.
     */
    override fun replaceData(oldData: HealthData, newData: HealthData) {
        val db = db()
        db.beginTransaction()
        try {
            db.delete(
                HealthDatabase.HEALTH, "uid = ? AND type = ? AND time = ? AND mac = ?",
                arrayOf(uid().toString(), oldData.type.toString(), oldData.time.toString(), oldData.mac ?: "")
            )
            insert(db, newData)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        setOf(oldData.type, newData.type).forEach { HealthChangeManager.getInstance().notifyChange(it) }
    }

    override fun deleteAllData() {
        db().delete(HealthDatabase.HEALTH, null, null)
    }

    override fun startUpload(mac: String, vararg dataType: Int) {
        // Adds one placeholder per requested type: types 10000 and 10001 append " AND type IN
        // (?,?)", and the args become uid, mac, "10000", "10001".
        val selection = StringBuilder("uid = ? AND upload = 0 AND mac = ?")
        val args = arrayListOf(uid().toString(), mac)
        if (dataType.isNotEmpty()) {
            selection.append(" AND type IN (").append(dataType.joinToString(",") { "?" }).append(")")
            dataType.forEach { args.add(it.toString()) }
        }
        val records = query(selection.toString(), args.toTypedArray())
        if (records.isEmpty()) return
        // Sends all matching records in one blocking request; on failure their upload flag stays
        // 0, so the next call selects them again.
        if (HealthDataSync.upload(records)) {
            val db = db()
            db.beginTransaction()
            try {
                records.forEach {
                    db.update(HealthDatabase.HEALTH, ContentValues().apply { put("upload", 1) }, "id = ?", arrayOf(it.id.toString()))
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } else {
            LogUtils.e(TAG, "upload failed, ${records.size} records kept for the next try")
        }
    }

    override fun startUpload(mac: String) = startUpload(mac, *IntArray(0))

    override suspend fun downloadOssData(startTime: Long, endTime: Long, healthType: Int) {
        val records = HealthDataSync.download(startTime, endTime, healthType)
        if (records.isEmpty()) return
        withContext(Dispatchers.IO) {
            // Checks each server record against local rows by uid, type and time across every mac,
            // so a local record at that time from any source keeps the downloaded copy out.
            val fresh = records.filter {
                query("uid = ? AND type = ? AND time = ?", arrayOf(uid().toString(), it.type.toString(), it.time.toString())).isEmpty()
            }
            fresh.forEach { it.upload = 1 }
            saveData(fresh)
        }
    }

    override suspend fun queryDataDay(type: Int, time: Long, mac: String): List<Long> = withContext(Dispatchers.IO) {
        val start = dayStart(time)
        // The end is one millisecond before the next local midnight, and adding a calendar day
        // keeps this right on 23- and 25-hour days.
        val end = Calendar.getInstance().apply { timeInMillis = start; add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis - 1
        query(
            "uid = ? AND type = ? AND mac = ? AND time >= ? AND time <= ?",
            arrayOf(uid().toString(), type.toString(), mac, start.toString(), end.toString())
        ).map { it.time }.distinct()
    }

    override suspend fun queryDataMonth(type: Int, time: Long, mac: String): List<Long> = withContext(Dispatchers.IO) {
        // A time on 17 March gives a range from 1 March 00:00 up to, but not including, 1 April
        // 00:00; each row is reduced to its day start, so three records on 5 March return one
        // entry.
        val cal = Calendar.getInstance().apply { timeInMillis = dayStart(time); set(Calendar.DAY_OF_MONTH, 1) }
        val start = cal.timeInMillis
        cal.add(Calendar.MONTH, 1)
        query(
            "uid = ? AND type = ? AND mac = ? AND time >= ? AND time < ?",
            arrayOf(uid().toString(), type.toString(), mac, start.toString(), cal.timeInMillis.toString())
        ).map { dayStart(it.time) }.distinct()
    }

    private fun dayStart(time: Long): Long = Calendar.getInstance().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    companion object {
        private const val TAG = "HealthDataService"
    }
}
