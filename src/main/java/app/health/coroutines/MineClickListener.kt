/*
 * Routes each click on the Mine page to a screen, a dialog or a login check. The actionId fixed at
 * construction decides which, so one instance serves one clickable item. VIP center and settings
 * are gated by MineFragment.navigateToLoginIfNeeded and open only when it returns false. Logout
 * confirmation and contact service both hand ContactServiceListener instances onward, so their
 * follow-up work lives in that class. Any id not matched opens WriteOffActivity.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import app.dialog.click.VipPayDialog
import app.health.util.DialogHelper
import com.ralterix.android.health.dialog.ContactServiceDialog
import com.ralterix.android.health.ui.activity.AboutUsActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.FeedBackActivity
import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.health.ui.activity.WriteOffActivity
import com.ralterix.android.health.ui.fragment.MineFragment

/**
 * 点击监听器类
 */
class MineClickListener(private val fragment: MineFragment, private val actionId: Int) : (View) -> Unit {
    /**
     * invoke only forwards to onClick, so callers can use the listener as a (View) -> Unit value
     * or call onClick directly with the same effect.
     */
    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        when (actionId) {
            // Sugar records start with a plain Intent built from fragment.activity. Pressure
            // records in action 17 go through BloodPressureRecordActivity.start with -1 instead.
            18 -> {
                // 血糖记录点击
                fragment.startActivity(
                        Intent(
                                fragment.activity,
                                BloodSugarRecordActivity::class.java
                        )
                )
            }
            17 -> {
                // 血压记录点击
                BloodPressureRecordActivity.start(-1, fragment.requireContext())
            }
            16 -> {
                // VIP中心点击
                if (!MineFragment.navigateToLoginIfNeeded(fragment)) {
                        // The second argument is an empty lambda, so this page adds no handling
                        // when the pay dialog invokes it.
                        VipPayDialog(
                                fragment.requireContext(),
                                {}
                        )
                                .dialog
                                .show()
                }
            }
            13 -> {
                // 设置点击
                if (!MineFragment.navigateToLoginIfNeeded(fragment)) {
                    fragment.startActivity(
                            Intent(
                                    fragment.activity,
                                    SettingActivity::class.java
                            )
                    )
                }
            }
            // About and feedback open without any login check, unlike settings and the VIP center.
            15 -> fragment.startActivity(
                    Intent(
                            fragment.activity,
                            AboutUsActivity::class.java
                    )
            ) // 关于我们
            14 -> fragment.startActivity(
                    Intent(
                            fragment.activity,
                            FeedBackActivity::class.java
                    )
            ) // 意见反馈
            // Confirming the dialog runs ContactServiceListener action 6, which calls
            // MineFragment.checkLoginAsync (the logout).
            23 -> DialogHelper.showMessageDialog(
                    fragment.requireContext(),
                    "确认退出当前账号？",
                    ContactServiceListener(fragment, 6)
            )
            // The Boolean result is ignored here, because the call is made only for the login
            // navigation it performs.
            9 -> MineFragment.navigateToLoginIfNeeded(fragment) // 登录点击
            // The dialog receives ContactServiceListener action 4, which requests storage
            // permissions and passes action 3 on as the callback that saves the image.
            12 -> // 联系客服点击
                ContactServiceDialog(fragment.requireContext(),
                ContactServiceListener(fragment, 4)).show()
            else -> fragment.startActivity(
                Intent(
                    fragment.activity,
                    WriteOffActivity::class.java
                )
            ) // 注销账号
        }
    }
}
