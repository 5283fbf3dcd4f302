package app.health.coroutines

import android.view.View
import com.ralterix.android.health.databinding.FragmentKsBloodPressureBinding
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment

internal class BloodPressureClickAction(
    private val fragment: KSBloodPressureFragment,
    private val binding: FragmentKsBloodPressureBinding,
    private val mode: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // The last-month arrow (0) steps back, the next-month arrow forward; the calendar's
        // month-change callback relabels the header and loads that month's marks.
        when (mode) {
            0 -> binding.calendarView.scrollToPre()
            else -> binding.calendarView.scrollToNext()
        }
    }
}
