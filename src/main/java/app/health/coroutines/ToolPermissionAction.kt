/*
 * Turns an integer kind into one tool-page action. The action either opens the flashlight,
 * screen-light or glow-stick screen, or steps through a camera-permission flow that builds a new
 * ToolPermissionAction with a lower kind as its follow-up. Because the object is itself the
 * callback, instances chain into one another.
 */
package app.health.coroutines

import android.Manifest
import app.util.dialog.PermissionHelper
import com.permissionx.guolindev.PermissionX
import app.health.util.DialogHelper
import com.ralterix.android.health.ui.activity.FlashLightActivity
import com.ralterix.android.health.ui.activity.GlowStickActivity
import com.ralterix.android.health.ui.activity.ScreenLightActivity
import com.ralterix.android.health.ui.fragment.ToolFragment

internal class ToolPermissionAction(
    private val fragment: ToolFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = perform()

    /**
     * 执行对应的实际行为。
     */
    private fun perform() {
        // Every branch calls requireContext or requireActivity, so running this after the fragment
        // has detached throws IllegalStateException.
        when (kind) {
            0 -> FlashLightActivity.start(fragment.requireContext())
            // 先申请相机权限，授予后再打开闪光灯
            1 -> PermissionHelper.requestCamera(
                    fragment.requireActivity(),
                    ToolPermissionAction(fragment, 0),
                )
            // Kind 2 starts a three-step chain when the camera permission is not granted: the
            // dialog's action is kind 1, kind 1 hands kind 0 to the request, and kind 0 opens the
            // flashlight.
            2 -> {
                if (PermissionX.isGranted(fragment.requireContext(), Manifest.permission.CAMERA)) {
                    FlashLightActivity.start(fragment.requireContext())
                } else {
                    DialogHelper.showConfirmDialog(
                        fragment.requireContext(),
                        "权限提示",
                        "打开闪光灯功能需要相机权限，请授予相机权限",
                        ToolPermissionAction(fragment, 1),
                    )
                }
            }
            3 -> FlashLightActivity.start(fragment.requireContext())
            // Kinds 3 and 4 repeat the pair of kinds 0 and 1, with kind 4 passing kind 3 as its
            // follow-up.
            4 -> PermissionHelper.requestCamera(
                    fragment.requireActivity(),
                    ToolPermissionAction(fragment, 3),
                )
            // Kind 5 opens the screen-light screen, and any other kind opens the glow-stick
            // screen.
            5 -> ScreenLightActivity.start(fragment.requireContext())
            else -> GlowStickActivity.start(fragment.requireContext())
        }
    }
}
