/*
 * Opens the camera through PictureSelector to capture one image, saved under a HealthMonitor
 * folder in the app's external files directory. The folder is created if it is missing, and the
 * captured result goes to MedicinePickResultListener.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.model.PictureSelector
import java.io.File

class OpenCameraAction(private val activity: AddMedicineRecordActivity) :
    () -> Unit {

    override fun invoke() {
        PictureSelector.create(activity)
            .openCamera(MediaType.IMAGE)
            .setOutputImageDir(
                File(
                    activity.getExternalFilesDir("")?.absolutePath,
                    "HealthMonitor"
                ).let { if (!it.exists()) it.mkdirs(); it.absolutePath + File.separator }
            )
            .forResult(MedicinePickResultListener(activity))
    }
}
