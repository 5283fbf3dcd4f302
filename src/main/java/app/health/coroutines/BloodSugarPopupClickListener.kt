/*
 * Handles two clicks on the blood-sugar record fragment. Type 0 closes the PopupWindow held in
 * lazyFilterAdapter if it is showing. Any other type requests storage permissions through
 * PermissionHelper, passing the export action as the callback.
 */
package app.health.coroutines

import android.view.View
import android.widget.PopupWindow
import com.ralterix.android.health.ui.fragment.BloodSugarRecordFragment
import app.util.dialog.PermissionHelper

class BloodSugarPopupClickListener(private val fragment: BloodSugarRecordFragment, private val type: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                val popup = fragment.lazyFilterAdapter.value as PopupWindow
                if (popup.isShowing) {
                    popup.dismiss()
                }
            }

            else -> {
                val activity = fragment.requireActivity()
                // The trailing lambda runs BloodSugarRecordAction with type 1, which is its export
                // branch.
                PermissionHelper.requestPermissions(
                    activity,
                    PermissionHelper.STORAGE_PERMISSIONS,
                    "文件读写权限说明",
                    "获取读写权限是为了导出记录文件到手机",
                    "文件读写权限已被拒绝，如需使用导出文件功能请去开启该权限",
                ) { BloodSugarRecordAction(fragment, 1)() }
            }
        }
    }
}
