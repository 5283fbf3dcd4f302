/*
 * Retrofit declarations for the food catalogue. Each is a suspending form-encoded POST whose
 * decoded body comes back in ApiResponse.
 */
package com.ralterix.android.repository.network.api.service

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.FoodDetailResponse
import com.ralterix.android.repository.network.api.model.FoodListResponse
import com.ralterix.android.repository.network.api.model.FoodTypeResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FoodService {
    /**
     * With the default empty map, callers can pass nothing and the request then carries no form
     * fields.
     */
    @FormUrlEncoded
    @POST("food/getTypeList")
    suspend fun getFoodTypeList(@FieldMap params: HashMap<String, String> = HashMap()): ApiResponse<FoodTypeResponse>

    /** Keys page, pageSize, typeUuid. */
    @FormUrlEncoded
    @POST("food/getList")
    suspend fun getFoodList(@FieldMap params: HashMap<String, String>): ApiResponse<FoodListResponse>

    @FormUrlEncoded
    @POST("food/getDetail")
    suspend fun getFoodDetail(@Field("uuid") uuid: String?): ApiResponse<FoodDetailResponse>
}
