/*
 * Dispatches blood oxygen page events by an action code fixed at construction. Codes 4 and 5
 * receive the clicked View, and every other code receives the dismiss function passed by the VIP
 * benefits dialog. Code 4 shows the filter dialog and 5 asks for storage permission before running
 * the export checks. Code 6 loads a reward ad, and any other code opens the VIP or login page and
 * then dismisses.
 */
package app.health.handlers

import android.content.Intent
import android.view.View
import ad.load.AdLoader
import app.date.DeleteCallback
import app.util.dialog.PermissionHelper
import com.ralterix.android.health.dialog.BloodOxygenFilterDialog
import com.ralterix.android.health.ui.activity.BloodOxygenRecordActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl

/**
 * 血氧记录页面的点击处理：4 打开筛选弹窗，5 导出记录；
 * 其余为会员权益弹窗的按钮回调（6 看激励广告，其他跳转会员或登录页面）
 *
 */
class BloodOxygenRecordHandler(
    private val activity: BloodOxygenRecordActivity,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (action) {
            // The argument is cast without a check, so codes 4 and 5 must be paired with a View
            // and the rest with a function, or the cast throws.
            4, 5 -> onViewClick(arg as View)
            else -> {
                @Suppress("UNCHECKED_CAST")
                onDialogAction(arg as () -> Unit)
            }
        }
    }

    private fun onViewClick(view: View) {
        when (action) {
            4 -> {
                // The dialog is built once and kept on the activity, so only its first
                // construction receives the filter values; later opens reuse the same dialog.
                if (activity.filterDialog == null) {
                    activity.filterDialog = BloodOxygenFilterDialog(
                        activity,
                        activity.dateChoose,
                        activity.statusFilter,
                        activity.afterMealFilter,
                        OxygenFilterCallback(activity, 2)
                    )
                }
                // Status items are refreshed from activity.records on every open, not just when
                // the dialog is first built.
                activity.filterDialog!!.updateStatusItems(activity.records)
                activity.filterDialog?.show()
            }
            else -> {
                // Storage is asked for first; the export checks run once it is granted.
                PermissionHelper.requestPermissions(
                    activity, PermissionHelper.STORAGE_PERMISSIONS, "存储权限说明", "导出数据需要存储权限",
                    "存储权限已被拒绝，无法导出数据", 血氧记录页面中实现导出功能最终检查(activity)
                )
            }
        }
    }

    private fun onDialogAction(dismiss: () -> Unit) {
        when (action) {
            6 -> {
                // dismiss goes both to DeleteCallback with code 3 and to the second lambda, which
                // ignores its argument and only dismisses.
                AdLoader.loadRewardAd(
                    2,
                    activity,
                    DeleteCallback(3, activity, dismiss),
                    { _: Any? -> dismiss() }
                )
            }
            else -> {
                // isGuest() == false treats a null result like a guest, so such users are sent to
                // login.
                if ((activity.userDataStore as UserDataStoreImpl).isGuest() == false) {
                    activity.startActivity(
                        Intent(activity, VipBenefitsActivity::class.java)
                    )
                } else {
                    activity.startActivity(
                        Intent(activity, LoginActivity::class.java)
                    )
                }
                // The dialog is dismissed after either page is started.
                dismiss()
            }
        }
    }
}
