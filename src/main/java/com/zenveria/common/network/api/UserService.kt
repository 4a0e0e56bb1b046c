/*
 * Declares Retrofit calls for the signed-in user's profile, grade, points, ranking, workouts and
 * medals. Most are suspend functions, and getUserInfoRx and getGrade return Observables for RxJava
 * callers.
 */
package com.zenveria.common.network.api

import com.zenveria.common.network.entity.BasicResponse
import com.zenveria.common.network.entity.MovementModel
import com.zenveria.common.network.entity.RankingModel
import com.zenveria.common.network.entity.sport.SportMedalModel
import com.zenveria.common.network.entity.user.GradeModel
import com.zenveria.common.network.entity.user.UserIntegralRecordModel
import com.zenveria.common.storage.model.UserModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed-in user's profile, grade, points and records.
 */
interface UserService {
    /**
     * Same endpoint and query as getUserInfo, offered as an Observable for RxJava code.
     */
    @GET("user/auth/info")
    fun getUserInfoRx(@Query("timestamp") timestamp: String): Observable<BasicResponse<UserModel>>

    @GET("user/auth/info")
    suspend fun getUserInfo(@Query("timestamp") timestamp: String): BasicResponse<UserModel>

    /** Body: any of the UserModel profile fields to change. Returns the updated user. */
    @POST("user/auth/edit")
    suspend fun editUser(@Body body: Map<String, @JvmSuppressWildcards Any?>): BasicResponse<UserModel>

    /**
     * n fills the path segment after getgradeInfo.
     */
    @GET("user/auth/grade/getgradeInfo/{n}")
    fun getGrade(@Path("n") n: Int): Observable<BasicResponse<GradeModel>>

    @GET("user/auth/integral/records")
    suspend fun getIntegralRecords(@Query("page") page: Int): BasicResponse<List<UserIntegralRecordModel>>

    /**
     * The task type is a path segment, and the reply payload is an Int.
     */
    @POST("user/auth/integral/task/{type}")
    suspend fun integralTaskDone(@Path("type") type: Int): BasicResponse<Int>

    /**
     * Ranking is paged by the page query parameter.
     */
    @GET("user/auth/rank")
    suspend fun getRank(@Query("page") page: Int): BasicResponse<RankingModel>

    /** Workouts from monthStart (seconds) to the end of that month. */
    @GET("user/auth/movement")
    suspend fun getMovements(@Query("monthStart") monthStart: Long): BasicResponse<List<MovementModel>>

    /**
     * Shares its path with getMovements; the two are told apart only by POST versus GET.
     */
    @POST("user/auth/movement")
    suspend fun uploadMovement(@Body movement: MovementModel): BasicResponse<String>

    @GET("user/auth/medal")
    suspend fun getSportMedal(): BasicResponse<List<SportMedalModel>>
}
