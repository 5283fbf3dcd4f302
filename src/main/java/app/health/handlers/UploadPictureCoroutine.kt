/*
 * Uploads the chosen medicine picture through the medicine view model and closes the loading
 * dialog whatever the outcome. On success it saves the record with the returned URL. On failure it
 * shows the error message as a toast.
 */
package app.health.handlers

import app.health.coroutine.uploadMedicinePicture
import toast.ToastHelper
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.repository.network.api.model.UploadMedicinePictureResponse
import java.io.File

suspend fun UploadPictureCoroutine(activity: AddMedicineRecordActivity, file: File?) {
    val result = (activity.viewModelLazy.value as MedicineViewModel).uploadMedicinePicture(file)
    when (result) {
        is Result.Success<*> -> {
            activity.loadingDialog?.dismiss()
            val url = (result.data as UploadMedicinePictureResponse).url
            // A null URL is passed on as an empty string, so the record is still saved without a
            // picture address.
            AddMedicineRecordActivity.saveRecord(activity, url ?: "")
        }
        is Result.Failure -> {
            activity.loadingDialog?.dismiss()
            ToastHelper.show(activity, result.error.message)
        }
        else -> activity.loadingDialog?.dismiss()
    }
}
