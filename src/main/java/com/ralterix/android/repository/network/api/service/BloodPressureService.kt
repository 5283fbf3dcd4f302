/*
 * Retrofit calls for blood-pressure readings: adding an sbpNum and dbpNum pair, the paged list, a
 * month's calendar, the info for a date range, the status list and the banner list. All are
 * form-encoded POSTs made from coroutines, and each answer comes wrapped in ApiResponse.
 */
package com.ralterix.android.repository.network.api.service

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.BloodBannerResponse
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse
import com.ralterix.android.repository.network.api.model.BloodPressureResponse
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BloodPressureService {
    /**
     * Both values and createdTime are strings, so the caller formats and checks them; the answer's
     * data is typed Any.
     */
    @FormUrlEncoded
    @POST("bloodPressure/add")
    suspend fun addBloodPressureData(
        @Field("sbpNum") sbpNum: String,
        @Field("dbpNum") dbpNum: String,
        @Field("createdTime") createdTime: String
    ): ApiResponse<Any>

    /** Keys page, pageSize, beginDate, endDate, status. */
    @FormUrlEncoded
    @POST("bloodPressure/getList")
    suspend fun getBloodPressureList(@FieldMap params: HashMap<String, Any?>): ApiResponse<BloodPressureResponse>

    /** date is a month, "yyyy-MM". */
    @FormUrlEncoded
    @POST("bloodPressure/getCalendar")
    suspend fun getBloodPressureCalendar(@Field("date") date: String): ApiResponse<BloodPressureCalendarResponse>

    /**
     * beginDate and endDate are sent as given, as two separate form fields bounding the range.
     */
    @FormUrlEncoded
    @POST("bloodPressure/getInfo")
    suspend fun getBloodPressureInfo(
        @Field("beginDate") beginDate: String,
        @Field("endDate") endDate: String
    ): ApiResponse<BloodPressureSugarInfoResponse>

    /**
     * Every entry of params becomes one form field, so the caller picks the filter keys.
     */
    @FormUrlEncoded
    @POST("bloodPressure/getStatusList")
    suspend fun getStatusList(@FieldMap params: HashMap<String, String>): ApiResponse<BloodStatusResponse>

    /**
     * The empty default map lets Kotlin callers omit params and send the POST with no extra
     * fields.
     */
    @FormUrlEncoded
    @POST("bloodPressure/getBannerList")
    suspend fun getBannerList(@FieldMap params: HashMap<String, String> = HashMap()): ApiResponse<BloodBannerResponse>
}
