/*
 * Retrofit calls for combined pressure-and-sugar records: one adds a reading's fields from a form
 * map, and one fetches the latest values of each kind.
 */
package com.ralterix.android.repository.network.api.service

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.BloodPressureSugarDataResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Both maps hold only strings, so numbers and the isAfterMeal and isDiabetes flags must be turned
 * into text first.
 */
interface BloodPressureSugarService {
    /** Keys sbpNum, dbpNum, mmolNum, isAfterMeal, isDiabetes, pulse. */
    @FormUrlEncoded
    @POST("bloodPressureSugar/add")
    suspend fun addBloodPressureSugarData(@FieldMap params: HashMap<String, String>): ApiResponse<Any>

    /** The latest values of each kind. */
    @FormUrlEncoded
    @POST("bloodPressureSugar/getData")
    suspend fun getBloodPressureSugarData(@FieldMap params: HashMap<String, String>): ApiResponse<BloodPressureSugarDataResponse>
}
