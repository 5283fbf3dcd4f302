/*
 * Retrofit declarations for the user's medicine entries. Saving, paging and deleting are
 * suspending form-encoded POSTs, and the picture upload is a multipart POST. Each returns its
 * decoded body wrapped in ApiResponse.
 */
package com.ralterix.android.repository.network.api.service

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.MedicineResponse
import com.ralterix.android.repository.network.api.model.UploadMedicinePictureResponse
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MedicineService {
    /** Keys name, cate, image, weight, service_time. */
    @FormUrlEncoded
    @POST("medicine/add")
    suspend fun saveMedicine(@FieldMap params: HashMap<String, String>): ApiResponse<Any>

    /** Keys page, pageSize and an optional name to search for. */
    @FormUrlEncoded
    @POST("medicine/getList")
    suspend fun getMedicineList(@FieldMap params: HashMap<String, String>): ApiResponse<MedicineResponse>

    /**
     * The id goes out as a single form field, already turned into a string by the caller.
     */
    @FormUrlEncoded
    @POST("medicine/delete")
    suspend fun deleteMedicine(@Field("id") id: String): ApiResponse<Any>

    @Multipart
    @POST("medicine/uploadPicture")
    suspend fun uploadMedicinePicture(@Part file: MultipartBody.Part): ApiResponse<UploadMedicinePictureResponse>
}
