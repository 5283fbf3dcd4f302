package api

import com.ralterix.android.extrainfo.api.ExtraInfoResponse
import com.ralterix.android.repository.network.api.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The extra lines of the About page (filing number and the like) of one project and client. */
interface ExtraInfoApi {
    /**
     * Both values go out as form fields in the POST body, not as query parameters.
     */
    @FormUrlEncoded
    @POST("extraInfo/getExtraInfo")
    suspend fun getExtraInfo(
        @Field("projectId") projectId: String,
        @Field("appClient") appClient: String
    ): ApiResponse<ExtraInfoResponse>
}
