/*
 * Runs the blood sugar export from the history screen. The upload call with the filter map runs
 * first, and a non-Success result ends silently. The checks then run in order: a missing filter
 * shows a toast, an empty list shows a toast, and a non-VIP user gets the VIP dialog. Only a VIP
 * user with records reaches the export.
 */
package app.health.coroutines

import com.ralterix.android.repository.Result.Success
import toast.ToastHelper
import com.ralterix.android.health.dialog.VipBenefitsDialog
import com.ralterix.android.health.ui.fragment.HistoryFragment
import com.ralterix.android.repository.network.api.model.BloodSugarResponse

class HistoryExportContinuation(
    private val fragment: HistoryFragment,
    private val filterMap: HashMap<String, Any>
) {

    suspend fun export() {
        val result = fragment.getBloodSugarViewModel().uploadBloodSugar(filterMap)
        if (result !is Success<*>) return
        // This cast assumes the success payload is a BloodSugarResponse; any other type throws
        // ClassCastException.
        val list = (result.data as BloodSugarResponse).list
        // An index of -1 means no filter is chosen. The check runs after the network call, so the
        // request is made even then.
        if (fragment.bloodSugarFilterIndex == -1) {
            ToastHelper.showToast(fragment, "请选择要导出的筛选时间")
            return
        }
        if (list.isEmpty()) {
            ToastHelper.showToast(fragment, "当前没有可导出的记录！")
            return
        }
        if (!HistoryFragment.isVipUser(fragment)) {
            VipBenefitsDialog(
                fragment.requireContext(),
                HistoryClickAction(fragment, 7),
                HistoryClickAction(fragment, 8)
            ).show()
            return
        }
        HistoryFragment.showBloodSugarExport(fragment)
    }
}
