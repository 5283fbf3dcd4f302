/*
 * Decides what an export request leads to: a toast, the VIP benefits dialog, or the blood-pressure
 * export screen. run sends params through the fragment's blood-pressure view model and returns
 * without any feedback unless the result is a Success. It then checks filter selection, empty list
 * and VIP status in that order.
 */
package app.health.coroutines

import toast.ToastHelper
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.health.dialog.VipBenefitsDialog
import com.ralterix.android.health.ui.fragment.HistoryFragment
import com.ralterix.android.repository.network.api.model.BloodPressureResponse

class BloodPressureExportTask(
    private val fragment: HistoryFragment,
    private val params: HashMap<String, Any>
) {
    suspend fun run() {
        val result = fragment.bloodPressureViewModel.uploadBloodPressure(params)
        if (result !is Success<*>) return
        val response = result.data as BloodPressureResponse
        val list = response.list
        // A filter index of -1 is checked first, so a missing filter is reported even when the
        // list is also empty.
        if (fragment.bloodPressureFilterIndex == -1) {
            ToastHelper.showToast(fragment, "请选择要导出的筛选时间")
        } else if (list.isEmpty()) {
            ToastHelper.showToast(fragment, "当前没有可导出的记录！")
        } else if (!fragment.isVipUser()) {
            VipBenefitsDialog(fragment.requireContext(),
                VipDialogCallback(fragment, 5),
                VipDialogCallback(fragment, 6)
            ).show()
        } else {
            fragment.showBloodPressureExport()
        }
    }
}
