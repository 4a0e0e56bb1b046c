package com.zenveria.common.network.api

import com.zenveria.common.network.entity.BasicResponse
import com.zenveria.common.network.entity.friend.ContactInviteUserListBean
import com.zenveria.common.network.entity.friend.FamilyMemberModel
import com.zenveria.common.network.entity.friend.FriendHomeBean
import com.zenveria.common.network.entity.friend.FriendUserAllDataBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Friends: finding users, applications, sharing permissions, locations and shared data.
 */
interface FriendService {
    /** key: a user id or a phone number. */
    @GET("user/find")
    fun findUserInformation(@Query("key") key: String): Observable<BasicResponse<FamilyMemberModel>>

    /** Number of applications waiting for the user's answer. */
    @GET("apply/count")
    fun getHandleNumber(): Observable<BasicResponse<Int>>

    @GET("apply/list")
    suspend fun getApplyList(): BasicResponse<List<FamilyMemberModel>>

    /** userId, dataFunctionIds: applies to follow a user, sharing the given sections. */
    @POST("apply/add")
    suspend fun addAttention(@Body body: Map<String, String?>): BasicResponse<String>

    /** userId, agree ("1"/"0"), dataFunctionIds. */
    @POST("apply/handle")
    suspend fun handleApply(@Body body: Map<String, String?>): BasicResponse<String>

    @GET("home")
    suspend fun getFriendHome(): BasicResponse<FriendHomeBean>

    @GET("data")
    suspend fun getFriendUserAllData(@Query("userId") userId: Long): BasicResponse<FriendUserAllDataBean>

    /** userId, dataFunctionIds. */
    @POST("permission/edit")
    suspend fun editPermission(@Body body: Map<String, String?>): BasicResponse<String>

    /** userId, name. */
    @POST("remark/edit")
    suspend fun editRemark(@Body body: Map<String, String?>): BasicResponse<String>

    /** userId. */
    @POST("delete")
    suspend fun deleteFriend(@Body body: Map<String, String?>): BasicResponse<String>

    /** latitude, longitude (WGS-84), timestamp (seconds). */
    @POST("location/upload")
    suspend fun uploadLocation(@Body body: Map<String, @JvmSuppressWildcards Any?>): BasicResponse<String>

    /** The phone's contacts: phone to local name. */
    @POST("contact/invite")
    suspend fun contactInvite(@Body contacts: Map<String, String>): BasicResponse<List<ContactInviteUserListBean>>
}
