package com.ralterix.android.repository.network.api.service

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.LoginResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Login and registration; these four paths are public, so their fields go out unencrypted. */
interface LoginService {
    /**
     * params is sent as given; a null value in it makes Retrofit throw, so absent keys are left
     * out.
     */
    @FormUrlEncoded
    @POST("login/doRegisterTourist")
    suspend fun doRegisterTourist(@FieldMap params: HashMap<String, String>): ApiResponse<LoginResponse>

    @FormUrlEncoded
    @POST("login/sendVerifyCode")
    suspend fun sendVerifyCode(@Field("phone") phone: String): ApiResponse<Any>

    @FormUrlEncoded
    @POST("login/doRegisterByMobile")
    suspend fun doRegisterByMobile(@Field("phone") phone: String, @Field("code") code: String): ApiResponse<LoginResponse>

    @FormUrlEncoded
    @POST("login/doRegisterByWechat")
    suspend fun doRegisterByWechat(@Field("code") code: String): ApiResponse<LoginResponse>

    /** Ends this token's session; logout and write-off then go on as a tourist. */
    @FormUrlEncoded
    @POST("login/logout")
    suspend fun logout(@FieldMap params: HashMap<String, String> = HashMap()): ApiResponse<Any>
}
