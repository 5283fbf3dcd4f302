package status

import api.ApiCall
import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.MedicineResponse
import com.ralterix.android.repository.network.api.model.UploadMedicinePictureResponse
import okhttp3.MultipartBody
import com.ralterix.android.repository.network.api.service.MedicineService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Medicine repository. */
class StatusRepository : KoinComponent {
    /**
     * inject() is lazy. MedicineService and ApiCall are looked up on the first .value, not when
     * this repository is built.
     */
    val medicineService: Lazy<MedicineService> = inject()
    val apiCall: Lazy<ApiCall> = inject()

    /** One page of medicine records; [params] holds page, pageSize and an optional name. */
    suspend fun loadMedicine(params: HashMap<String, String>): ApiResponse<MedicineResponse> =
        medicineService.value.getMedicineList(params)

    /** Saves one medicine record (name, cate, image, weight, service_time). */
    suspend fun saveMedicine(params: HashMap<String, String>): ApiResponse<Any> = medicineService.value.saveMedicine(params)

    /**
     * Deletes one record by its id; the id is passed on as given.
     */
    suspend fun deleteMedicine(id: String): ApiResponse<Any> = medicineService.value.deleteMedicine(id)

    /** Uploads a medicine photo; the answer carries its url. */
    suspend fun uploadImage(file: MultipartBody.Part): ApiResponse<UploadMedicinePictureResponse> =
        medicineService.value.uploadMedicinePicture(file)
}
