/*
 * Retrofit calls for blood-oxygen readings: adding one, a paged and filtered list, a calendar for
 * a date, and the status list. Each call is a form-encoded POST run from a coroutine, and each
 * answer comes wrapped in ApiResponse.
 */
package com.ralterix.android.repository.network.api.service

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.BloodOxygenCalendarResponse
import com.ralterix.android.repository.network.api.model.BloodOxygenResponse
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BloodOxygenService {
    /**
     * rate and createdTime go as strings, so the caller formats them; the answer's data is typed
     * Any.
     */
    @FormUrlEncoded
    @POST("bloodOxygen/add")
    suspend fun addBloodOxygenData(@Field("rate") rate: String, @Field("createdTime") createdTime: String): ApiResponse<Any>

    /** Keys page, pageSize, beginDate, endDate, status. */
    @FormUrlEncoded
    @POST("bloodOxygen/getList")
    suspend fun getBloodOxygenList(@FieldMap params: HashMap<String, Any?>): ApiResponse<BloodOxygenResponse>

    /**
     * date is sent exactly as the caller passes it.
     */
    @FormUrlEncoded
    @POST("bloodOxygen/getCalendar")
    suspend fun getBloodOxygenCalendar(@Field("date") date: String): ApiResponse<BloodOxygenCalendarResponse>

    /**
     * Every entry of params becomes one form field, and the caller chooses the keys.
     */
    @FormUrlEncoded
    @POST("bloodOxygen/getStatusList")
    suspend fun getStatusList(@FieldMap params: HashMap<String, String>): ApiResponse<BloodStatusResponse>
}
