/*
 * Routed service contract for storing EventData: save or delete several records at once, clear
 * all, and query a limited batch asynchronously.
 */
package com.zenveria.commponent.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.zenveria.commponent.module.data.EventData

interface EventDataService : IProvider {
    fun saveEventData(vararg dataArray: EventData?)
    suspend fun queryEventData(limit: Int): List<EventData?>
    fun deleteEventData(vararg dataArray: EventData?)
    fun deleteAllEventData()

}
