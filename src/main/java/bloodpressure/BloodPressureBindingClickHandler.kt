package bloodpressure

import android.view.View
import com.ralterix.android.health.databinding.FragmentBloodPressureBinding

/**
 * The blood pressure page's clicks that need only its views: 0 closes the VIP tip bar, 1 shows
 * the calendar's previous month and any other kind its next month.
 */
class BloodPressureBindingClickHandler(
    private val binding: FragmentBloodPressureBinding,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any kind other than 0 and 1 scrolls forward, so a new kind needs its own branch above
        // else.
        when (kind) {
            0 -> binding.llBloodPressureVipContainer.visibility = View.GONE
            1 -> binding.calendarView.scrollToPre()
            else -> binding.calendarView.scrollToNext()
        }
    }
}
