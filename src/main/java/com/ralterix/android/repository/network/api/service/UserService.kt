/*
 * Retrofit declarations for the user's own data, articles, feedback and buying VIP. Each is a
 * suspending form-encoded POST whose decoded body comes back in ApiResponse. Buying takes two
 * calls: order/create for a goods id and pay channel, then order/payment for an order number and
 * channel.
 */
package com.ralterix.android.repository.network.api.service

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.AssetInfo
import com.ralterix.android.repository.network.api.model.BodyDataResponse
import com.ralterix.android.repository.network.api.model.DiscoverResponse
import com.ralterix.android.repository.network.api.model.PayResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.repository.network.api.model.VipPayResponse
import com.ralterix.android.repository.network.api.model.VipResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserService {
    /**
     * With the default empty map, callers can ask for the current user's info without passing any
     * fields.
     */
    @FormUrlEncoded
    @POST("user/getUserInfo")
    suspend fun getUserInfo(@FieldMap params: HashMap<String, String> = HashMap()): ApiResponse<UserInfoResponse>

    @FormUrlEncoded
    @POST("article/getArticleList")
    suspend fun getArticleList(@FieldMap params: HashMap<String, String>): ApiResponse<DiscoverResponse>

    @FormUrlEncoded
    @POST("user/getAssetInfo")
    suspend fun getAssetInfo(@FieldMap params: HashMap<String, String>): ApiResponse<AssetInfo>

    @FormUrlEncoded
    @POST("user/getBodyData")
    suspend fun getBodyData(@FieldMap params: HashMap<String, String> = HashMap()): ApiResponse<BodyDataResponse>

    /**
     * The values are Any. Retrofit turns each one into its form string through its string
     * converter, which by default calls toString().
     */
    @FormUrlEncoded
    @POST("user/saveBodyData")
    suspend fun saveBodyData(@FieldMap params: HashMap<String, Any>): ApiResponse<Any>

    @FormUrlEncoded
    @POST("vip/getVipList")
    suspend fun getVipList(@Field("category") category: String): ApiResponse<VipResponse>

    /**
     * Creates an order for goodsId over the given channel; order/payment is a separate call.
     */
    @FormUrlEncoded
    @POST("order/create")
    suspend fun orderCreate(@Field("goodsId") goodsId: String, @Field("payChannel") channel: String): ApiResponse<VipPayResponse>

    /**
     * The orderId argument goes out under the form key orderNo.
     */
    @FormUrlEncoded
    @POST("order/payment")
    suspend fun payment(@Field("orderNo") orderId: String, @Field("payChannel") channel: String): ApiResponse<PayResponse>

    /**
     * Both fields are always sent, even when contact is an empty string.
     */
    @FormUrlEncoded
    @POST("user/feedback")
    suspend fun feedback(@Field("content") content: String, @Field("contact") contact: String): ApiResponse<Any>
}
