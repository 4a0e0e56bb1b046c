package com.zenveria.common.network.api

import com.zenveria.common.network.entity.BasicResponse
import com.zenveria.common.network.entity.health.HealthDataRecord
import com.zenveria.common.network.entity.health.HealthUserCalculateDataBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Health measurements synced from the watch (health-data host) and their summaries (report host).
 */
interface HealthService {
    /** Stores the records; returns how many were new. */
    @POST("data/upload")
    suspend fun uploadHealthData(@Body records: List<@JvmSuppressWildcards HealthDataRecord>): BasicResponse<Int>

    /** Records of one type between start and end (seconds, inclusive). */
    @GET("data/query")
    suspend fun queryHealthData(@Query("type") type: Int, @Query("start") start: Long, @Query("end") end: Long): BasicResponse<List<HealthDataRecord>>

    /** Today's summary of a user (the signed-in one when userId is empty). */
    @GET("data/calculate")
    suspend fun getCalculateData(@Query("userId") userId: String?): BasicResponse<HealthUserCalculateDataBean>
}
