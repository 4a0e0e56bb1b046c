/*
 * Declares the Retrofit calls for the account's watches: binding, listing, firmware checks, dials
 * and the watch app market. Each call returns an RxJava Observable of BasicResponse, and paths are
 * relative to the base URL of the Retrofit instance that builds the interface. Request bodies are
 * string maps whose keys are listed in the method comments.
 */
package com.zenveria.common.network.api

import com.zenveria.common.network.entity.BasicResponse
import com.zenveria.common.network.entity.device.DialMarketShowListModel
import com.zenveria.common.network.entity.device.DialModel
import com.zenveria.common.network.entity.mine.ApplicationModel
import com.zenveria.common.network.entity.other.DeviceUpdataModel
import com.zenveria.common.storage.model.DeviceModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The account's watches, their firmware, dials and app market (not the BLE service of the same name).
 */
interface DeviceService {
    /** mac, bluetoothName, code, version, license. */
    @POST("device/bind")
    fun bindDevice(@Body body: Map<String, String?>): Observable<BasicResponse<String>>

    /** bluetoothName, mac, code, version. */
    @POST("device/untie")
    fun untieDevice(@Body body: Map<String, String?>): Observable<BasicResponse<String>>

    @GET("device/list")
    fun getUserDeviceList(): Observable<BasicResponse<List<DeviceModel>>>

    /** mac, bandVersionCode, otaVersionCode, isOta. 10008 = already the latest. */
    @POST("device/firmware/check")
    fun getDeviceUpdate(@Body body: Map<String, String?>): Observable<BasicResponse<DeviceUpdataModel>>

    /**
     * Each argument fills one path segment, and Retrofit URL-encodes it. The non-null types rule
     * out a null segment, which Retrofit would reject.
     */
    @GET("auth/infoGround/getdialshow/{lang}/{code}/{bleName}")
    fun getDialShow(@Path("lang") lang: String, @Path("code") code: String, @Path("bleName") bleName: String): Observable<BasicResponse<List<DialModel>>>

    /**
     * Retrofit leaves out any query parameter whose value is null, so code, device and mac are
     * each optional.
     */
    @GET("dial/market")
    fun getDialMarketShowList(@Query("code") code: String?, @Query("device") device: String?, @Query("mac") mac: String?): Observable<BasicResponse<DialMarketShowListModel>>

    /**
     * type and page are non-null Ints and are always sent, while code is left out when null.
     */
    @GET("dial/type")
    fun getDialTypeList(@Query("code") code: String?, @Query("type") type: Int, @Query("page") page: Int): Observable<BasicResponse<List<DialModel>>>

    /**
     * The dial id goes in the path, and mac is an optional query parameter.
     */
    @GET("dial/detail/{id}")
    fun getDialdescById(@Path("id") id: String, @Query("mac") mac: String?): Observable<BasicResponse<DialModel>>

    /**
     * With a null mac the request carries no query at all.
     */
    @GET("dial/mine")
    fun getMyDialList(@Query("mac") mac: String?): Observable<BasicResponse<List<DialModel>>>

    /** deviceType, id, equipmentId, mac, price, sourceType. */
    @POST("dial/install")
    fun installDial(@Body body: Map<String, String?>): Observable<BasicResponse<String>>

    /** dialId, exchangeCode. */
    @POST("dial/exchange")
    fun exchangeDial(@Body body: Map<String, String?>): Observable<BasicResponse<String>>

    /**
     * Both query parameters are dropped when null.
     */
    @GET("device/appMarket")
    fun getApplicationMarketList(@Query("code") code: String?, @Query("bluetoothName") bluetoothName: String?): Observable<BasicResponse<List<ApplicationModel>>>
}
