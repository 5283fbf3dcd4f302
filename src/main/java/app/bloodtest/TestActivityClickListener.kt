/*
 * Handles clicks in BloodPressureTestNewActivity by mode: 0 finishes the activity, 1 shows an exit
 * confirmation dialog, and any other mode starts the camera. Starting the camera depends on the
 * camera permission. When it is granted, startCamera runs immediately. Otherwise a permission
 * dialog is shown, and its allow button runs startCamera through a DeleteCallback after dismissing
 * the dialog. The flow mirrors CameraPermissionClickHandler, but it calls a method on the activity
 * instead of opening another screen.
 */
package app.bloodtest

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import app.date.DeleteCallback
import app.health.handlers.DialogDismissClickListener
import common.ViewExtensions.onClick
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity

internal class TestActivityClickListener(
    private val activity: BloodPressureTestNewActivity,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        handleClick(view)
    }

    private fun handleClick(view: View) {
        when (mode) {
            0 -> activity.finish()
            1 -> {
                val exitDialog = Dialog(activity, R.style.style_common_dialog)
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.common_dialog_exit, null)
                
                dialogView.findViewById<View>(R.id.cancel)?.onClick(DialogDismissClickListener(exitDialog, 1))
                dialogView.findViewById<View>(R.id.ok)?.onClick(DialogDismissClickListener(exitDialog, 2))
                
                exitDialog.setContentView(dialogView)
                exitDialog.setCanceledOnTouchOutside(true)
                exitDialog.setCancelable(true)
                exitDialog.show()
            }
            else -> {
                // The bound reference captures this activity, so the callback later runs
                // startCamera on the same instance that built the dialog.
                val startCamera = activity::startCamera
                
                if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    startCamera.invoke()
                } else {
                    val callback: () -> Any? = DeleteCallback(8, activity, startCamera)
                    val permissionDialog = Dialog(activity, R.style.style_common_dialog)
                    val dialogView = LayoutInflater.from(activity).inflate(R.layout.common_dialog_permission, null)
                    
                    // Mode 0 dismisses the dialog first and then invokes the callback, which must
                    // not be null.
                    dialogView.findViewById<View>(R.id.allow)?.onClick(DialogButtonListener(permissionDialog, callback, 0))
                    dialogView.findViewById<View>(R.id.deny)?.onClick(DialogDismissClickListener(permissionDialog, 3))
                    
                    permissionDialog.setContentView(dialogView)
                    permissionDialog.setCanceledOnTouchOutside(true)
                    permissionDialog.setCancelable(true)
                    permissionDialog.show()
                }
            }
        }
    }
}
