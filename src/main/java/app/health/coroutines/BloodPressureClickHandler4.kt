/*
 * Handles taps and follow-up actions on the blood pressure record page. BloodPressureClickHandler4
 * either closes the filter popup or asks PermissionHelper for storage permission and then runs
 * BloodPressureExportAction. BloodPressureExportAction builds the filter popup for action 0,
 * seeded with the fragment's date range index and selected statuses. For any other action it
 * decides whether an export may start.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import app.dialog.click.BloodPressureFilterPopup
import app.health.handlers.FilterResultListener
import app.util.dialog.PermissionHelper
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import toast.ToastHelper

class BloodPressureClickHandler4(
    private val fragment: BloodPressureRecordFragment,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                // Action 0 only closes an already visible popup and never shows one.
                val popup = fragment.`dateAdapter$delegate`.value as BloodPressureFilterPopup
                if (popup.isShowing) {
                    popup.dismiss()
                }
            }
            else -> {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the tap arrives.
                val activity = fragment.requireActivity()
                // Action 2 in BloodPressureExportAction reaches its export branch, since every
                // non-zero action does.
                PermissionHelper.requestPermissions(
                    activity,
                    PermissionHelper.STORAGE_PERMISSIONS,
                    "文件读写权限说明",
                    "获取读写权限是为了导出记录文件到手机",
                    "文件读写权限已被拒绝，如需使用导出文件功能请去开启该权限",
                ) { BloodPressureExportAction(fragment, 2)() }
            }
        }
    }
}

class BloodPressureExportAction(
    private val fragment: BloodPressureRecordFragment,
    private val action: Int
) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                val popup: PopupWindow = BloodPressureFilterPopup(
                    fragment.requireContext(),
                    fragment.filterContainer!!,
                    fragment.dateRangeIndex,
                    fragment.selectedStatuses,
                    FilterResultListener(fragment, 1)
                )
                // The dismiss listener is attached before the popup is returned, so every later
                // dismissal of this popup reaches BloodRecordDismissListener(fragment, 0).
                popup.setOnDismissListener(BloodRecordDismissListener(fragment, 0))
                return popup
            }
            else -> {
                // Members and users with export rights export directly; others go to the VIP page or to login
                when {
                    // The conditions are checked top to bottom and the first true one wins. An
                    // empty record list therefore shows its toast even for a VIP. Comparing with
                    // true and false means a null result matches neither branch and falls through
                    // to the next one.
                    fragment.adapter.data.isEmpty() -> ToastHelper.show(fragment.requireContext(), "当前没有可导出的记录！")
                    // A dateRangeIndex of -1 stops here with a toast, before any membership or
                    // export-count check.
                    fragment.dateRangeIndex == -1 -> ToastHelper.show(fragment.requireContext(), "请选择要导出的筛选时间")
                    (fragment.`dateFilter$delegate`.value as UserDataStoreImpl).isVip() == true -> BloodPressureRecordFragment.showExportDialog(fragment)
                    (fragment.`statusFilter$delegate`.value as AppDataSourceImpl).getExportCount() == 1 -> BloodPressureRecordFragment.showExportDialog(fragment)
                    (fragment.`dateFilter$delegate`.value as UserDataStoreImpl).isGuest() == false -> fragment.startActivity(Intent(fragment.activity, VipBenefitsActivity::class.java))
                    else -> fragment.startActivity(Intent(fragment.activity, LoginActivity::class.java))
                }
                return Unit
            }
        }
    }
}
