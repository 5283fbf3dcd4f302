/*
 * Pages the binding's calendarView by one month on each click, chosen by the index fixed at
 * construction: 0 moves to the previous month, any other value to the next.
 */
package app.health.handlers

import android.view.View
import com.ralterix.android.health.databinding.ActivityCalendarBsBinding

internal class BindingClickListener(private val binding: ActivityCalendarBsBinding, private val index: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> if (index != 0) binding.calendarView.showNextMonth() else binding.calendarView.showPreviousMonth()
            else -> if (index != 0) binding.calendarView.showNextMonth() else binding.calendarView.showPreviousMonth()
        }
    }
}
