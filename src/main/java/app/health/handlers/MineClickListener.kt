/*
 * Dispatches clicks on the profile screen by an action code fixed at construction, mostly by
 * starting another activity. MineActivity.checkLogin gates the settings and VIP benefits pages:
 * they open only when it returns false. Codes not matched below, including 0, fall to the blood
 * glucose history branch.
 */
package app.health.handlers

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.AboutUsActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.ContactServiceActivity
import com.ralterix.android.health.ui.activity.FeedBackActivity
import com.ralterix.android.health.ui.activity.MineActivity
import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity

class MineClickListener(
    val activity: MineActivity,
    val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            // Only calls checkLogin and ignores its result; no screen is started here.
            1 -> MineActivity.checkLogin(activity)

            // Contact service
            2 -> {
                activity.startActivity(Intent(activity, ContactServiceActivity::class.java))
            }

            // Settings
            3 -> {
                // A true result from checkLogin stops navigation, so settings stay closed.
                if (!MineActivity.checkLogin(activity)) {
                    activity.startActivity(Intent(activity, SettingActivity::class.java))
                }
            }

            // Feedback
            4 -> {
                activity.startActivity(Intent(activity, FeedBackActivity::class.java))
            }

            // About us
            5 -> {
                activity.startActivity(Intent(activity, AboutUsActivity::class.java))
            }

            // VIP benefits
            6 -> {
                // Gated by checkLogin exactly as the settings branch is.
                if (!MineActivity.checkLogin(activity)) {
                    activity.startActivity(
                        Intent(activity, VipBenefitsActivity::class.java)
                    )
                }
            }

            // Blood pressure history
            7 -> {
                // Opens blood pressure history with -1, the full date range.
                BloodPressureRecordActivity.start(-1, activity)
            }

            // Blood glucose history
            else -> {
                // Reached by 8 and by any code other than 1 to 7, e.g. 0 or 9.
                activity.startActivity(
                    Intent(activity, BloodSugarRecordActivity::class.java)
                )
            }
        }
    }
}
