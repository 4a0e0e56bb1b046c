package com.zenveria.common.network.api

import com.zenveria.common.network.entity.BasicResponse
import com.zenveria.common.storage.model.UserModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sign-in, SMS codes, passwords and phone binding. Bodies are JSON objects with the named keys.
 */
interface AccountService {
    /** phone, type (SmsCodeEnum: "1" login, "2" password, "3" bind phone, "4" cancel account). */
    @POST("account/sms/send")
    suspend fun sendSmsCode(@Body body: Map<String, String>): BasicResponse<String>

    /** phone, password. */
    @POST("account/login/password")
    suspend fun loginByPassword(@Body body: Map<String, String>): BasicResponse<UserModel>

    /** phone, code. Creates the account on first sign-in. */
    @POST("account/login/sms")
    suspend fun loginBySms(@Body body: Map<String, String>): BasicResponse<UserModel>

    /** phone, code, password. */
    @POST("account/password/reset")
    suspend fun resetPassword(@Body body: Map<String, String>): BasicResponse<String>

    /** code, password: for the signed-in user. */
    @POST("account/password/update")
    suspend fun updatePassword(@Body body: Map<String, String>): BasicResponse<String>

    /** phone, code: binds a phone to the signed-in account; 10006/10007/10009 if it belongs to another. */
    @POST("account/phone/bind")
    suspend fun bindPhone(@Body body: Map<String, String>): BasicResponse<String>

    /** phone, password: the first password of the signed-in account that just bound phone. */
    @POST("account/phone/bindAccount")
    suspend fun bindAccount(@Body body: Map<String, String>): BasicResponse<UserModel>

    /** phone, keep ("1" keep the phone's account, "2" keep this one). */
    @POST("account/phone/forceBind")
    suspend fun forceBind(@Body body: Map<String, String>): BasicResponse<String>

    /** code: deletes the signed-in account. */
    @POST("account/cancel")
    suspend fun cancelAccount(@Body body: Map<String, String>): BasicResponse<String>
}
