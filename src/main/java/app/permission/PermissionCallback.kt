package app.permission

import android.app.Dialog
import com.permissionx.guolindev.callback.RequestCallback

/**
 * Result of a camera permission request started with an explanation dialog. [host] tells the
 * requesting screen apart (3 test activity, 4 camera activity).
 */
class PermissionCallback(
    val dialog: Dialog,
    val onGranted: Function0<*>,
    val host: Int,
) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // The explanation dialog is closed on every result.
        dialog.dismiss()
        if (allGranted) {
            onGranted.invoke()
        }
    }
}
