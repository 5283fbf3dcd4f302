/*
 * Runs the last checks before blood oxygen records are exported, in this order: an empty list or a
 * dateChoose of -1 stops with a toast, and otherwise a VIP user or an export count of 1 goes
 * straight to exportFile.
 */
package app.health.handlers

import toast.ToastHelper
import com.ralterix.android.health.dialog.VipBenefitsDialog
import com.ralterix.android.health.ui.activity.BloodOxygenRecordActivity
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import com.ralterix.android.repository.datastore.UserDataStoreImpl

/**
 * 血氧记录导出前的检查：没有记录或未选择筛选时间时提示，
 * 非会员且未开放导出时弹出会员权益弹窗
 *
 */
class 血氧记录页面中实现导出功能最终检查(private val activity: BloodOxygenRecordActivity) : () -> Unit {
    override fun invoke() {
        if (activity.mAdapter.data.isEmpty()) {
            ToastHelper.show(activity, "当前没有可导出的记录！")
            return
        }
        if (activity.dateChoose == -1) {
            ToastHelper.show(activity, "请选择要导出的筛选时间")
            return
        }
        // A null isVip result counts as not VIP, as does a null export count below.
        if ((activity.userDataStore as UserDataStoreImpl).isVip() == true) {
            activity.exportFile()
        } else if ((activity.appDataSource as AppDataSourceImpl).getExportCount()?.toInt() == 1) {
            activity.exportFile()
        } else {
            // Anyone else gets the VIP benefits dialog, whose two buttons run
            // BloodOxygenRecordHandler codes 6 and 7.
            VipBenefitsDialog(
                activity,
                BloodOxygenRecordHandler(activity, 6),
                BloodOxygenRecordHandler(activity, 7)
            ).show()
        }
    }
}
