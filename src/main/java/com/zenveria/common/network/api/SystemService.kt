/*
 * Declares Retrofit calls for app-wide data: switches, push items, menstruation data, version
 * check, forced logout, regulation text, the RTT app market and feedback. Some are suspend
 * functions and some return Observables, so callers use coroutines for the former and RxJava for
 * the latter.
 */
package com.zenveria.common.network.api

import com.zenveria.common.network.entity.BasicResponse
import com.zenveria.common.network.entity.UpAppModel
import com.zenveria.common.network.entity.other.MenstruationModel
import com.zenveria.common.network.entity.other.PushOtherModel
import com.zenveria.common.network.entity.other.RttApplicationMarketModel
import com.zenveria.common.network.entity.other.SwitchesInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * App-wide settings and documents: switches, app version, regulations, feedback.
 */
interface SystemService {
    @GET
    suspend fun getSwitchesInfo(@Url url: String): SwitchesInfo

    @GET("system/push/other")
    suspend fun getPushOtherList(): BasicResponse<List<PushOtherModel>>

    /**
     * month is a path segment, and timestamp is an Int query value.
     */
    @GET("user/auth/menstruation/{month}")
    suspend fun getMenstruation(@Path("month") month: String, @Query("timestamp") timestamp: Int): BasicResponse<MenstruationModel>

    /**
     * The reply's UpAppModel describes the update for the given platform and versionCode.
     */
    @GET("system/app/version")
    fun checkApk(@Query("platform") platform: String, @Query("versionCode") versionCode: Int): Observable<BasicResponse<UpAppModel>>

    /**
     * A GET call, with the timestamp sent as a string query value.
     */
    @GET("user/auth/forceLogout")
    fun forceUserLogout(@Query("timestamp") timestamp: String): Observable<BasicResponse<String>>

    /**
     * The regulation kind is a path segment, and the text comes back as the String payload.
     */
    @GET("system/regulations/{type}")
    fun getRegulations(@Path("type") type: Int): Observable<BasicResponse<String>>

    @GET("system/rtt/appMarket")
    fun getRttAppMarket(@Query("timestamp") timestamp: String): Observable<BasicResponse<RttApplicationMarketModel>>

    /** Body: problemType, typeName, content, images (uploaded keys), equipmentType. Returns the issue code. */
    @POST("system/feedback")
    suspend fun feedback(@Body body: Map<String, @JvmSuppressWildcards Any?>): BasicResponse<String>
}
