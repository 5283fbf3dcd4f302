/*
 * Retrofit declarations for the blood sugar endpoints; Retrofit generates the implementation. Each
 * method is a suspending POST whose arguments go out as form-url-encoded fields, and whose decoded
 * body comes back wrapped in ApiResponse. The @FieldMap calls take their keys from the caller's
 * map, so a key the caller leaves out is simply not sent.
 */
package com.ralterix.android.repository.network.api.service

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import com.ralterix.android.repository.network.api.model.BloodSugarCalendarResponse
import com.ralterix.android.repository.network.api.model.BloodSugarResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BloodSugarService {
    /** Sent in the order the add-record screen passes them: value, meal, diabetes, record time. */
    @FormUrlEncoded
    @POST("bloodSugar/add")
    suspend fun addBloodSugarData(
        @Field("mmolNum") bloodSugarTime: String,
        @Field("isAfterMeal") bloodSugarValue: String,
        @Field("isDiabetes") lunchTime: String,
        @Field("createdTime") createTime: String
    ): ApiResponse<Any>

    /** Keys page, pageSize, beginDate, endDate, status, isAfterMeal. */
    @FormUrlEncoded
    @POST("bloodSugar/getList")
    suspend fun getBloodSugarList(@FieldMap params: HashMap<String, String>): ApiResponse<BloodSugarResponse>

    /**
     * Sends one form field, date; the caller decides the format of that string.
     */
    @FormUrlEncoded
    @POST("bloodSugar/getCalendar")
    suspend fun getBloodSugarCalendar(@Field("date") date: String): ApiResponse<BloodSugarCalendarResponse>

    /** The summary of the records from date to id (both "yyyy-MM-dd"). */
    @FormUrlEncoded
    @POST("bloodSugar/getInfo")
    suspend fun getBloodSugarInfo(
        @Field("beginDate") date: String,
        @Field("endDate") id: String
    ): ApiResponse<BloodPressureSugarInfoResponse>

    @FormUrlEncoded
    @POST("bloodSugar/getStatusList")
    suspend fun getStatusList(@FieldMap params: HashMap<String, String>): ApiResponse<BloodStatusResponse>
}
