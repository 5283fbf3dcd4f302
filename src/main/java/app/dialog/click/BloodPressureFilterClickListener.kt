/*
 * Handles taps in the blood pressure filter dialog by type: 0 closes it without a result, 2 clears
 * every selection and keeps it open, and any other type sends the selection to the callback and
 * closes it.
 */
package app.dialog.click

import android.view.View
import com.ralterix.android.health.dialog.BloodPressureFilterDialog

class BloodPressureFilterClickListener(
    private val dialog: BloodPressureFilterDialog,
    private val type: Int,
) : (View) -> Unit {
    override fun invoke(v: View) = dialog.run {
        when (type) {
            0 -> {
                dismiss()
            }

            2 -> {
                // Both adapters are cleared and refreshed so the list matches the reset state.
                rangeAdapter.data.forEach { it.selected = false }
                rangeAdapter.notifyDataSetChanged()

                statusAdapter.data.forEach { it.selected = false }
                statusAdapter.notifyDataSetChanged()

                // -1 is the value selectedRange takes after a reset.
                selectedRange = -1
                selectedValues!!.clear()
            }

            else -> {
                // The callback gets the range and values only, with no status type, and runs
                // before the dialog is dismissed.
                callback(selectedRange, selectedValues!!)
                dismiss()
            }
        }
    }
}
