/*
 * Opens a history filter dialog: index 0 opens the blood sugar dialog and any other index opens
 * the blood pressure one. Each dialog is built once, cached in the fragment's field, and reused on
 * later calls. Before each show, the cached dialog gets the fragment's current record list.
 */
package app.health.coroutines

import app.health.handlers.FilterResultListener
import app.health.handlers.PickerCallback
import com.ralterix.android.health.dialog.BloodPressureFilterDialog
import com.ralterix.android.health.dialog.BloodSugarFilterDialog
import com.ralterix.android.health.ui.fragment.HistoryFragment

class HistoryFilterDialogHandler(
    private val fragment: HistoryFragment,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        if (index == 0) {
            // The filter index, values and type reach the constructor only on first creation.
            // Later calls reuse the cached dialog and do not pass them again.
            if (fragment.bloodSugarFilterDialog == null) {
                fragment.bloodSugarFilterDialog = BloodSugarFilterDialog(
                    fragment.requireContext(),
                    fragment.bloodSugarFilterIndex,
                    fragment.bloodSugarFilterValues.map { it.toInt() },
                    fragment.bloodSugarFilterType,
                    PickerCallback(fragment, 2)
                )
            }
            // The records are refreshed on every open, so the dialog reflects the latest list that
            // HistoryStatusLoader filled.
            fragment.bloodSugarFilterDialog?.updateStatusItems(fragment.bloodSugarRecords)
            fragment.bloodSugarFilterDialog?.show()
        } else {
            if (fragment.bloodPressureFilterDialog == null) {
                fragment.bloodPressureFilterDialog = BloodPressureFilterDialog(
                    fragment.requireContext(),
                    fragment.bloodPressureFilterIndex,
                    fragment.bloodPressureFilterValues.map { it.toInt() },
                    FilterResultListener(fragment, 2)
                )
            }
            // Like the sugar branch, the records are pushed on each open while the constructor
            // arguments stay as first built.
            fragment.bloodPressureFilterDialog?.updateStatusItems(fragment.bloodPressureRecords)
            fragment.bloodPressureFilterDialog?.show()
        }
    }
}
