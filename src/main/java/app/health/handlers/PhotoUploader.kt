package app.health.handlers

import app.util.toast.showTip
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.ContactServiceActivity
import com.ralterix.android.health.veiwmodel.UserInfoViewModel

internal object PhotoUploader {
    suspend inline fun upload(activity: ContactServiceActivity) {
        val vm = activity.userInfoViewModelLazy.value as UserInfoViewModel
        // A millisecond timestamp names the file, so two saves within the same millisecond produce
        // the same name.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val uri = vm.saveQrCodeToGallery(activity, fileName)
        // A null uri means nothing was saved, and no message is shown.
        if (uri != null)
            activity.showTip(activity.resources.getText(R.string.save_success_txt), 2, 1500L, null)
    }
}
