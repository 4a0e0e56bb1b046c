/*
 * Stores usage events in the event table of the shared HealthDatabase and returns them in time
 * order. saveEventData writes each new row id back onto the event object, and deleteEventData
 * deletes by that id. An event is therefore deleted individually only if it came from a save or a
 * query.
 */
package com.zenveria.commponent.module.data.impl

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.blankj.utilcode.util.Utils
import com.zenveria.commponent.module.data.EventData
import com.zenveria.commponent.module.data.service.EventDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Usage events queued in the local database, oldest first, until they are sent and deleted.
 */
class EventDataServiceImpl : EventDataService {
    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context?.applicationContext
    }

    /**
     * Falls back to the application from Utils when init was never called or was given null.
     */
    private fun db(): SQLiteDatabase = HealthDatabase.get(context ?: Utils.getApp()).writableDatabase

    override fun saveEventData(vararg dataArray: EventData?) {
        val db = db()
        dataArray.filterNotNull().forEach { data ->
            val values = ContentValues().apply {
                put("event", data.event)
                put("data", data.data)
                put("time", data.time)
            }
            // insert returns -1 when the row cannot be written, and that -1 then becomes the
            // event's id.
            data.id = db.insert(HealthDatabase.EVENT, null, values)
        }
    }

    override suspend fun queryEventData(limit: Int): List<EventData?> = withContext(Dispatchers.IO) {
        val list = ArrayList<EventData>()
        // id breaks ties between equal times, so repeated queries return events in the same order.
        db().query(HealthDatabase.EVENT, null, null, null, null, null, "time ASC, id ASC", limit.toString()).use { c ->
            while (c.moveToNext()) {
                list.add(EventData().apply {
                    id = c.getLong(c.getColumnIndexOrThrow("id"))
                    event = c.getString(c.getColumnIndexOrThrow("event"))
                    data = c.getString(c.getColumnIndexOrThrow("data"))
                    time = c.getLong(c.getColumnIndexOrThrow("time"))
                })
            }
        }
        list
    }

    override fun deleteEventData(vararg dataArray: EventData?) {
        val db = db()
        dataArray.filterNotNull().forEach { db.delete(HealthDatabase.EVENT, "id = ?", arrayOf(it.id.toString())) }
    }

    override fun deleteAllEventData() {
        db().delete(HealthDatabase.EVENT, null, null)
    }
}
