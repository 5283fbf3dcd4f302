/*
 * Handles clicks in the camera test screen. Mode 0 closes BloodPressureTestNewCameraActivity
 * outright, while any other mode first shows an exit dialog whose cancel and ok buttons are both
 * wired to DialogDismissClickListener, with codes 4 and 5.
 */
package app.bloodtest

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import app.health.handlers.DialogDismissClickListener
import common.ViewExtensions.onClick
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity

internal class CameraTestClickListener(
    private val activity: BloodPressureTestNewCameraActivity,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        handleClick(view)
    }

    private fun handleClick(view: View) {
        when (mode) {
            0 -> activity.finish()
            else -> {
                // Each click builds and shows a new dialog, which can be dismissed by a touch
                // outside or the back key as well as by its buttons.
                val exitDialog = Dialog(activity, R.style.style_common_dialog)
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.common_dialog_exit, null)
                
                dialogView.findViewById<View>(R.id.cancel)?.onClick(DialogDismissClickListener(exitDialog, 4))
                dialogView.findViewById<View>(R.id.ok)?.onClick(DialogDismissClickListener(exitDialog, 5))
                
                exitDialog.setContentView(dialogView)
                exitDialog.setCanceledOnTouchOutside(true)
                exitDialog.setCancelable(true)
                exitDialog.show()
            }
        }
    }
}
