/*
 * Handles tool-page clicks and the results that follow them, with one class serving both roles by
 * mode. Modes 1 and 3, and any value outside 0 to 4, are clicks that start a reward ad through
 * AdLoader. Each click passes a PermissionAction and a new ToolClickHandler in result mode 0, 2 or
 * 4. On -100 that result handler opens the flashlight, screen-light or glow-stick screen, and the
 * flashlight path checks camera permission first.
 */
package app.health.coroutines

import android.view.View
import ad.load.AdLoader
import app.health.util.DialogHelper
import com.permissionx.guolindev.PermissionX
import com.ralterix.android.health.ui.activity.FlashLightActivity
import com.ralterix.android.health.ui.activity.GlowStickActivity
import com.ralterix.android.health.ui.activity.ScreenLightActivity
import com.ralterix.android.health.ui.fragment.ToolFragment

/**
 * 工具页点击与回调处理
 */
class ToolClickHandler(
    private val fragment: ToolFragment,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (mode) {
            // The mode decides the cast: 0, 2 and 4 expect an Int result and all others a View, so
            // a handler built for one role throws if given the other kind.
            0, 2, 4 -> onResult(p1 as Int)
            else -> onClick(p1 as View)
        }
    }

    fun onResult(result: Int) {
        when (mode) {
            0 -> {
                // 手电筒权限检测回调
                if (result == -100) {
                    // Camera permission is checked at result time. When it is missing, the user
                    // gets a confirm dialog whose action is PermissionAction kind 4, and the
                    // flashlight screen is not opened.
                    if (PermissionX.isGranted(
                                    fragment.requireContext(),
                                    android.Manifest.permission.CAMERA
                            )
                    ) {
                        FlashLightActivity.start(fragment.requireContext())
                    } else {
                        DialogHelper.showConfirmDialog(
                                fragment.requireContext(),
                                "权限提示",
                                "打开闪光灯功能需要相机权限，请授予相机权限",
                                PermissionAction(
                                        fragment,
                                        4
                                )
                        )
                    }
                }
            }

            2 -> {
                // 屏幕手电筒权限检测回调
                if (result == -100) {
                    // Unlike mode 0, the screen-light and glow-stick paths start without any
                    // permission check.
                    ScreenLightActivity.start(fragment.requireContext())
                }
            }

            else -> {
                // 荧光棒权限检测回调
                if (result == -100) {
                    GlowStickActivity.start(fragment.requireContext())
                }
            }
        }
    }

    fun onClick(view: View) {
        when (mode) {
            // Each click pairs a PermissionAction kind with the result mode that handles the ad
            // outcome: mode 1 pairs 2 with 0, mode 3 pairs 5 with 2, and the rest pair 6 with 4.
            1 -> {
                // 手电筒点击
                AdLoader.loadRewardAd(
                        2,
                        fragment.requireActivity(),
                        PermissionAction(
                                fragment,
                                2
                        ),
                        ToolClickHandler(
                                fragment,
                                0
                        )
                )
            }

            3 -> {
                // 屏幕手电筒点击
                AdLoader.loadRewardAd(
                        2,
                        fragment.requireActivity(),
                        PermissionAction(
                                fragment,
                                5
                        ),
                        ToolClickHandler(
                                fragment,
                                2
                        )
                )
            }

            else -> {
                // 荧光棒点击
                AdLoader.loadRewardAd(
                        2,
                        fragment.requireActivity(),
                        PermissionAction(
                                fragment,
                                6
                        ),
                        ToolClickHandler(
                                fragment,
                                4
                        )
                )
            }
        }
    }
}
