/*
 * Uploads one image file as a multipart form part through ApiCall, using the medicine dependencies
 * and the image upload handlers.
 */
package app.health.coroutine

import app.health.medicine.UploadHandlers
import api.ApiCall
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class UploadImageTask(
    private val file: File,
    private val model: MedicineViewModel,
) {
    suspend fun run() = with(model.medicineDeps.value) {
        // The whole file becomes the request body, labelled multipart/form-data.
        val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
        // The part is named "file" and carries the file's own name as its filename.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        ApiCall.call(apiCall.value, { uploadImage(body) }, null, UploadHandlers.image)
    }
}
