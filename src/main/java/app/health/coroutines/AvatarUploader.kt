/*
 * Saves an image to the device gallery through the view model in bloodSugarStore$delegate, naming
 * the file after the current epoch milliseconds plus ".jpg", and shows the saved-to-album toast
 * only when saveQrCodeToGallery returns a non-null result.
 */
package app.health.coroutines

import app.health.coroutine.saveQrCodeToGallery
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.MineFragment
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import toast.ToastHelper

/**
 * 保存图片到相册的协程
 */
suspend fun uploadAvatar(fragment: MineFragment) {
    val bitmap = (fragment.`bloodSugarStore$delegate`.value as UserInfoViewModel).saveQrCodeToGallery(fragment.requireContext(), System.currentTimeMillis().toString() + ".jpg")
    if (bitmap != null) {
        ToastHelper.showToast(fragment.requireContext(), fragment.context!!.resources.getText(R.string.picture_saved_to_album))
    }
}
