package app.health.coroutines

import android.view.View
import android.widget.PopupWindow
import com.ralterix.android.health.ui.fragment.BloodSugarRecordFragment
import helper.PermissionHelper

/**
 * Type 0 closes the filter popup if it is showing; any other type runs the export action behind a
 * permission check.
 */
class BloodSugarPopupClickListener(private val fragment: BloodSugarRecordFragment, private val type: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                // Reading value creates the popup if it does not exist yet.
                val popup = fragment.lazyFilterAdapter.value as PopupWindow
                if (popup.isShowing) {
                    popup.dismiss()
                }
            }

            else -> {
                val activity = fragment.requireActivity()
                PermissionHelper.runWithPermission(activity, BloodSugarRecordAction(fragment, 1))
            }
        }
    }
}
