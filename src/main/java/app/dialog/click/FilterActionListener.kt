package app.dialog.click

import android.view.View

/**
 * Kind 0 resets every choice of the blood sugar popup and keeps it open; any other kind hands the
 * date range, the chosen statuses and the meal choice to the popup's callback and closes it.
 */
class FilterActionListener(
    private val popup: BloodSugarFilterPopup,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 clears the adapters and selections but leaves the popup open.
                BloodSugarFilterPopup.clearSelection(popup, popup.mealAdapter)
                BloodSugarFilterPopup.clearSelection(popup, popup.timeAdapter)
                BloodSugarFilterPopup.clearSelection(popup, popup.extraAdapter)
                // -1 is the cleared value of both single choices.
                popup.mealSelection = -1
                popup.timeSelection = -1
                popup.selectedIds.clear()
            }
            else -> {
                // The arguments go time, ids, meal; the popup is dismissed only after the callback
                // returns.
                popup.callback.invoke(popup.timeSelection, popup.selectedIds, popup.mealSelection)
                popup.dismiss()
            }
        }
    }
}
