/*
 * Handles taps in the blood sugar filter dialog by type: 0 closes it, 2 resets the meal, range and
 * status selections and keeps it open, and any other type reports the selection to the callback
 * and closes it.
 */
package app.dialog.click

import android.view.View
import com.ralterix.android.health.dialog.BloodSugarFilterDialog

class BloodSugarFilterClickListener2(
    private val dialog: BloodSugarFilterDialog,
    private val type: Int,
) : (View) -> Unit {
    override fun invoke(v: View) = dialog.run {
        when (type) {
            0 -> {
                dismiss()
            }

            2 -> {
                // 重置逻辑
                BloodSugarFilterPopup.clearSelection(null, mealAdapter)
                // All three adapters go through the same clearSelection call, each with null as
                // its first argument.
                BloodSugarFilterPopup.clearSelection(null, rangeAdapter)
                BloodSugarFilterPopup.clearSelection(null, statusAdapter)

                // The meal type is reset here as well, since the callback reports it along with
                // the range.
                selectedMealType = -1
                selectedRange = -1
                selectedValues!!.clear()
            }

            else -> {
                // The `!!` throws NullPointerException if selectedValues is null; the callback
                // runs before dismiss.
                callback(selectedRange, selectedValues!!, selectedMealType)
                dismiss()
            }
        }
    }
}
