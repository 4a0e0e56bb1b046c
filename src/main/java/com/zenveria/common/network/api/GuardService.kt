/*
 * Declares the health-warning calls. Reading and editing thresholds are suspend functions, and the
 * paged warning history is an Observable.
 */
package com.zenveria.common.network.api

import com.zenveria.common.network.entity.BasicResponse
import com.zenveria.common.network.entity.healthwarning.HealthWaring
import com.zenveria.common.network.entity.healthwarning.HealthWaringHistoryBean
import com.zenveria.common.network.entity.healthwarning.HealthWarningInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Health warnings: their thresholds and the warnings raised from uploaded data.
 */
interface GuardService {
    /**
     * The thresholds are read with POST and a HealthWaring body. The HealthWarningInfo returned
     * here has the same type that editHealthWarning sends back.
     */
    @POST("guard/warning/config")
    suspend fun getHealthWarning(@Body request: HealthWaring): BasicResponse<HealthWarningInfo>

    @POST("guard/warning/config/edit")
    suspend fun editHealthWarning(@Body info: HealthWarningInfo): BasicResponse<HealthWarningInfo>

    /**
     * History is fetched one page at a time, with the page number as a query parameter.
     */
    @GET("guard/warning/history")
    fun getWarningHistory(@Query("page") page: Int): Observable<BasicResponse<List<HealthWaringHistoryBean>>>
}
