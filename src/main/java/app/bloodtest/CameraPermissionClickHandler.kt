/*
 * Gates the camera-based blood pressure test behind the camera permission when a view in the
 * fragment is clicked. If the permission is already granted, a PermissionNavigator in mode 1
 * starts BloodPressureTestNewCameraActivity at once. Otherwise a cancellable permission dialog
 * appears, and its allow button hands that same navigator, wrapped in a DeleteCallback, to a
 * DialogButtonListener.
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
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewFragment

internal class CameraPermissionClickHandler(private val fragment: BloodPressureTestNewFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val navigator: () -> Unit = PermissionNavigator(fragment, 1)
        val context = fragment.requireContext()
        
        if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            navigator.invoke()
        } else {
            // Nothing is started in this branch until the allow button's listener invokes this
            // callback.
            val permissionCallback: () -> Any? = DeleteCallback(10, fragment, navigator)
            val permissionDialog = Dialog(context, R.style.style_common_dialog)
            val dialogView = LayoutInflater.from(context).inflate(R.layout.common_dialog_permission, null)
            
            // Mode 2 dismisses the dialog before invoking the callback, and the callback must not
            // be null.
            dialogView.findViewById<View>(R.id.allow)?.onClick(DialogButtonListener(permissionDialog, permissionCallback, 2))
            dialogView.findViewById<View>(R.id.deny)?.onClick(DialogDismissClickListener(permissionDialog, 7))
            
            permissionDialog.setContentView(dialogView)
            permissionDialog.setCanceledOnTouchOutside(true)
            permissionDialog.setCancelable(true)
            permissionDialog.show()
        }
    }
}
