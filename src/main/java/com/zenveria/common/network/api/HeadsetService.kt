/*
 * Declares Retrofit calls to list, bind and unbind the account's headsets, each returning an
 * Observable of BasicResponse.
 */
package com.zenveria.common.network.api

import com.zenveria.common.network.entity.BasicResponse
import com.zenveria.common.network.entity.headset.HeadSetDeviceInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Headsets bound to the account.
 */
interface HeadsetService {
    @GET("headset/list")
    fun getRecordDeviceList(): Observable<BasicResponse<List<HeadSetDeviceInfo>>>

    /**
     * The headset to bind is sent as the JSON body, and the reply carries a HeadSetDeviceInfo.
     */
    @POST("headset/bind")
    fun bindHeadSetDevice(@Body info: HeadSetDeviceInfo): Observable<BasicResponse<HeadSetDeviceInfo>>

    /**
     * The serial number is a path segment. The payload is typed Any, so the caller gets no typed
     * data back.
     */
    @POST("headset/unbind/{sn}")
    fun unBoundHeadSetDevice(@Path("sn") sn: String): Observable<BasicResponse<Any>>
}
