/*
 * Handles the two buttons of a blood pressure filter popup: kind 0 clears every selection, and any
 * other kind reports the current selection and closes the popup.
 */
package app.dialog.click

import android.view.View

class FilterButtonClickListener(
    val popup: BloodPressureFilterPopup,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        onClick(arg as View)
    }

    fun onClick(view: View) {
        when (kind) {
            0 -> {
                popup.singleAdapter.data.forEach { it.selected = false }
                popup.singleAdapter.notifyDataSetChanged()

                popup.multiAdapter.data.forEach { it.selected = false }
                popup.multiAdapter.notifyDataSetChanged()

                // -1 marks no single choice. selectedValues must be non-null here and in the else
                // branch, or !! throws.
                popup.selectedIndex = -1
                popup.selectedValues!!.clear()
            }
            else -> {
                popup.callback.invoke(
                    popup.selectedIndex,
                    popup.selectedValues!!
                )
                popup.dismiss()
            }
        }
    }
}
