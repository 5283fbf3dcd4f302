/*
 * Shows a settings-screen message dialog wired to a SettingActionHandler, with text and handler
 * code chosen by action.
 */
package app.health.handlers

import android.view.View
import com.ralterix.android.health.ui.activity.SettingActivity
import app.health.util.DialogHelper

class LogoutDialogClickListener(
    val activity: SettingActivity,
    val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            // Action 1 passes no message and handler code 2; every other value asks about logging
            // out and uses code 3.
            1 -> {
                DialogHelper.showMessageDialog(
                    activity,
                    null,
                    SettingActionHandler(activity, 2)
                )
            }

            // Logout button action
            else -> {
                DialogHelper.showMessageDialog(
                    activity,
                    "是否退出登录？",
                    SettingActionHandler(activity, 3)
                )
            }
        }
    }
}
