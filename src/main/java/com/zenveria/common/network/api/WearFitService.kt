package com.zenveria.common.network.api

import com.tencent.mm.opensdk.modelpay.PayReq
import com.zenveria.common.network.entity.AdModel
import com.zenveria.common.network.entity.BasicRequest
import com.zenveria.common.network.entity.BasicResponse
import com.zenveria.common.network.entity.PayOrderModel
import com.zenveria.common.storage.model.AdvEntity
import com.zenveria.common.storage.model.UserModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The main app endpoints. RetrofitManager binds it to several hosts: the main one (download link,
 * banners), the home-page one (ranking praise, dialog ads, steps) and the pay one (orders).
 */
interface WearFitService {
    @GET("app/downloadUrl/{lang}")
    suspend fun downloadUrl(@Path("lang") lang: String): BasicResponse<String>

    @POST("adv/banner")
    suspend fun loadAdBannerRetrofit(@Body data: BasicRequest.AdData): BasicResponse<List<AdModel>>

    /** JSON {operate ("1" praise, "0" withdraw), userId}. Returns the new praise count. */
    @POST("rank/praise")
    suspend fun rankPraise(@Body body: RequestBody): BasicResponse<String>

    @GET("adv/dialog")
    suspend fun getAdv(): BasicResponse<Map<String, List<AdvEntity>>>

    @POST("step/save")
    suspend fun saveHealthStep(@Body body: BasicRequest.SaveStep): BasicResponse<String>

    /** payType (DIAL, VIP, GUARDIAN, NOVEL), goodsId. Pay host. */
    @POST("order/alipay")
    fun aliPay(@Body body: Map<String, String?>): Observable<BasicResponse<PayOrderModel>>

    @POST("order/wechat")
    fun weChatAppPay(@Body body: Map<String, String?>): Observable<BasicResponse<PayReq>>

    @POST("order/paypal")
    fun paypal(@Body body: Map<String, String?>): Observable<BasicResponse<BasicResponse.PaypalResponse>>

    /** Confirms a dial order once paid. */
    @POST("order/sync/{orderNo}")
    fun syncOrder(@Path("orderNo") orderNo: String): Observable<BasicResponse<String>>

    @POST("order/vip/sync/{orderNo}")
    fun membersPayed(@Path("orderNo") orderNo: String): Observable<BasicResponse<UserModel>>

    @POST("order/guard/sync/{orderNo}")
    fun guradPayCallback(@Path("orderNo") orderNo: String): Observable<BasicResponse<Any>>

    @POST("order/app/sync/{orderNo}")
    fun syncAppPayOrder(@Path("orderNo") orderNo: String): Observable<BasicResponse<BasicResponse.SyncAppPayOrderData>>

    @GET("order/list")
    fun getOrderList(): Observable<BasicResponse<List<PayOrderModel>>>
}
