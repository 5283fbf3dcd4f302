/*
 * Runs one of two actions on the blood-sugar record fragment and returns the result as Any. Type 1
 * checks export preconditions and then exports, redirects or shows a toast, returning Unit. Any
 * other type builds a filter popup from the fragment's current filter state and returns that
 * PopupWindow.
 */
package app.health.coroutines

import android.content.Intent
import android.widget.PopupWindow
import app.dialog.click.BloodSugarFilterPopup
import app.health.handlers.PickerCallback
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.BloodSugarRecordFragment
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import toast.ToastHelper

/**
 * 1: 导出记录；其他: 创建筛选弹窗。
 */
class BloodSugarRecordAction(private val fragment: BloodSugarRecordFragment, private val type: Int) : () -> Any {
    override fun invoke(): Any = when (type) {
        1 -> {
            val adapter = fragment.mAdapter
            // Checks run in order: no records, then no date range selected (dateRangeIndex -1),
            // then VIP status. An empty list therefore toasts even when no range is picked.
            if (adapter.data.isEmpty()) {
                ToastHelper.show(fragment.requireContext(), "当前没有可导出的记录！")
            } else if (fragment.dateRangeIndex == -1) {
                ToastHelper.show(fragment.requireContext(), "请选择要导出的筛选时间")
            } else {
                val userDataStore = fragment.secondViewModel
                // A null VIP flag counts as non-VIP.
                val vip = (userDataStore.value as UserDataStoreImpl).isVip()
                if (vip == null || !vip) {
                    val mode = (fragment.thirdViewModel.value as AppDataSourceImpl).getExportCount()
                    // An export count of 1 lets non-VIP users export; any other value, or null,
                    // sends them to VIP or login.
                    if (mode == null || mode.toInt() != 1) {
                        // Only a guest flag that is definitely false leads to the VIP benefits
                        // page; true or null leads to login.
                        val visitor = (userDataStore.value as UserDataStoreImpl).isGuest()
                        if (visitor != null && !visitor) {
                            val activity = fragment.activity
                            fragment.startActivity(Intent(activity, VipBenefitsActivity::class.java))
                        } else {
                            val activity = fragment.activity
                            fragment.startActivity(Intent(activity, LoginActivity::class.java))
                        }
                    } else {
                        // A non-VIP user whose export count is 1 exports exactly as a VIP does.
                        BloodSugarRecordFragment.exportRecords(fragment)
                    }
                } else {
                    BloodSugarRecordFragment.exportRecords(fragment)
                }
            }
            Unit
        }

        else -> {
            val context = fragment.requireContext()
            // The !! throws if the fragment has no emptyLayout when the popup is built.
            val anchor = fragment.emptyLayout!!
            val timeIndex = fragment.dateRangeIndex
            val timeOptions = fragment.selectedStatuses
            val selectedType = fragment.mealFilterIndex
            val callback = PickerCallback(fragment, 1)
            val popup: PopupWindow =
                BloodSugarFilterPopup(context, anchor, timeIndex, timeOptions, selectedType, callback)
            // Dismiss is handled through BloodRecordDismissListener with type 1.
            popup.setOnDismissListener(BloodRecordDismissListener(fragment, 1))
            popup
        }
    }
}
