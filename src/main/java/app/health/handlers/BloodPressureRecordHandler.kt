/*
 * One-argument callback shared by the blood pressure record screen, with type choosing the branch.
 * Types 4 and 8 take a View. Type 4 builds the filter dialog once, refreshes its status items and
 * shows it. Type 8 asks for storage permission and then runs export action 9. Types 5 and 7 export
 * only on the value -100. Type 9 shows a reward ad, and other types open VIP benefits or login
 * before running the given callback.
 */
package app.health.handlers

import android.content.Intent
import android.view.View
import ad.load.AdLoader
import app.date.DeleteCallback
import app.util.dialog.PermissionHelper
import com.ralterix.android.health.dialog.BloodPressureFilterDialog
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlin.jvm.internal.Lambda

// type selects which of the handlers shared by this class runs
class BloodPressureRecordHandler(
    val activity: BloodPressureRecordActivity,
    val type: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Unit {
        when (type) {
            4 -> onClick(p1 as View)
            7, 5 -> onDialogResult((p1 as Number).toInt())
            8 -> onClick(p1 as View)
            // Type 9 and every unlisted type share this cast and onResolved; onResolved then
            // splits them again by type.
            9 -> onResolved(p1 as () -> Unit)
            else -> onResolved(p1 as () -> Unit)
        }
    }

    fun onResolved(callback: () -> Unit): Unit {
        when (type) {
            9 -> {
                // The callback goes both to the DeleteCallback and to the trailing lambda, which
                // ignores its argument and simply runs it.
                AdLoader.loadRewardAd(
                    2,
                    activity,
                    DeleteCallback(4, activity, callback),
                    { _: Any? -> callback() }
                )
            }

            else -> {
                val isGuest = (activity.filterViewModel as UserDataStoreImpl).isGuest()
                // Only an explicit false opens VIP benefits; true and null both send the user to
                // login.
                if (isGuest != null && !isGuest) {
                    activity.startActivity(Intent(activity, VipBenefitsActivity::class.java))
                } else {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                }
                // startActivity does not wait for the started screen, so the callback runs right
                // away, before the user acts there.
                callback.invoke()
            }
        }
    }

    fun onClick(view: View): Unit {
        when (type) {
            4 -> {
                // The dialog is created once and reused afterwards, but its status items are
                // rebuilt from the current records on every show.
                if (activity.filterDialog == null) {
                    activity.filterDialog = BloodPressureFilterDialog(
                        activity,
                        activity.dateChoose,
                        activity.statusFilter,
                        BloodPressureFilterCallback(activity, 2)
                    )
                }
                (activity.filterDialog!!).updateStatusItems(activity.records)
                activity.filterDialog?.show()
            }

            else -> {
                // Type 8 asks for storage, then routes through the VIP-gated export path (action
                // type 9).
                PermissionHelper.requestPermissions(
                    activity, PermissionHelper.STORAGE_PERMISSIONS, "存储权限说明", "导出数据需要存储权限",
                    "存储权限已被拒绝，无法导出数据", BloodPressureRecordAction(activity, 9)
                )
            }
        }
    }

    fun onDialogResult(value: Int): Unit {
        when (type) {
            // -100 is the only value that triggers an export; every other value is ignored, and
            // both branches behave the same.
            7, 5 -> if (value == -100) activity.exportFile()
            else -> if (value == -100) activity.exportFile()
        }
    }
}
