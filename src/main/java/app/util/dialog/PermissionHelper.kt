package app.util.dialog

import android.Manifest
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/** Runtime permission requests with an explanation first and a notice when they are refused. */
object PermissionHelper {
    /**
     * Both are requested together, and onGranted needs every one of them granted.
     */
    @JvmField
    val STORAGE_PERMISSIONS = arrayListOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    /** Asks for [permissions], explaining why with [reasonTitle] and [reasonText]; [onGranted] runs once all are granted. */
    @JvmStatic
    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        reasonTitle: String,
        reasonText: String,
        deniedText: String,
        onGranted: () -> Unit,
    ) {
        // The reason dialog comes before the system prompt. Refusing there ends with allGranted
        // false, which shows deniedText.
        PermissionX.init(activity)
            .permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "$reasonTitle\n$reasonText", "确定", "取消")
            }
            .request { allGranted, _, _ ->
                if (allGranted) onGranted() else Toast.makeText(activity, deniedText, Toast.LENGTH_SHORT).show()
            }
    }

    /** Asks for the camera (the tools page has explained why already); [onGranted] runs once it is granted. */
    @JvmStatic
    fun requestCamera(activity: FragmentActivity, onGranted: () -> Unit) {
        // No reason dialog is shown here, and any refusal shows the fixed flashlight notice
        // whatever the caller wanted the camera for.
        PermissionX.init(activity)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, _, _ ->
                if (allGranted) onGranted() else Toast.makeText(activity, "未获得相机权限，无法打开手电筒", Toast.LENGTH_SHORT).show()
            }
    }
}
