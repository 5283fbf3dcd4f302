/*
 * Turns clicks on the new-record screen into date-selector steps chosen by caseIndex. Cases 0 and
 * 2 step the first or second selector back, and 1 and 3 step it forward. Any other index goes to
 * the VIP-required handler.
 */
package app.ui.click

import android.view.View
import app.storage.DateFormats
import app.util.ViewExtensions
import com.ralterix.android.health.databinding.FragmentNewRecordBinding

class RecordClickListener(
    private val binding: FragmentNewRecordBinding,
    private val caseIndex: Int
) : Function1<View, Unit> {

    override fun invoke(view: View): Unit = onClick(view)

    fun onClick(view: View) {
        when (caseIndex) {
            0 -> binding.firstDateSelector.previous()
            1 -> {
                val endDate = binding.firstDateLabel.text
                // only step forward while the label differs from the current date
                if (endDate != DateFormats.currentDate()) {
                    binding.firstDateSelector.next()
                }
            }
            2 -> binding.secondDateSelector.previous()
            3 -> {
                val endTime = binding.secondDateLabel.text
                // Uses the same guard as the first selector, checked against the second label, so
                // forward steps stop once that label shows the current date.
                if (endTime != DateFormats.currentDate()) {
                    binding.secondDateSelector.next()
                }
            }
            else -> ViewExtensions.onVipRequired(binding.mustVipAny)
        }
    }
}
