package com.zenveria.common.network.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Reports failed requests: url, code, message, time.
 */
interface ErrorUpService {
    @POST("error/upload")
    fun upload(@Body body: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>
}
