package app.health.handlers

import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.repository.network.api.model.UploadMedicinePictureResponse
import java.io.File

suspend fun UploadPictureCoroutine(activity: AddMedicineRecordActivity, file: File?) {
    val result = activity.viewModel.uploadMedicinePicture(file)
    when (result) {
        is Result.Success<*> -> {
            // Loading is dismissed on every outcome, before the result is handled.
            AddMedicineRecordActivity.dismissLoading(activity)
            val url = (result.value as UploadMedicinePictureResponse).url
            // A null URL is passed on as an empty string.
            AddMedicineRecordActivity.onUploadComplete(activity, url ?: "")
        }
        is Result.Failure -> {
            AddMedicineRecordActivity.dismissLoading(activity)
            ToastHelper.show(activity, result.error.message)
        }
        else -> AddMedicineRecordActivity.dismissLoading(activity)
    }
}
