/*
 * Moves the calendar in the binding back or forward by one month per click, with the direction
 * fixed by the actionId given at construction.
 */
package app.health.handlers

import android.view.View
import com.ralterix.android.health.databinding.ActivityCalendarBpBinding

/**
 * ActivityCalendarBpBinding 上的翻页点击：0 显示上个月，其余显示下个月。
 */
class CalendarBpClickHandler(
    private val binding: ActivityCalendarBpBinding,
    private val actionId: Int,
) : (View) -> Unit {

    /**
     * Any actionId other than 0 pages forward.
     */
    override fun invoke(v: View) {
        when (actionId) {
            0 -> binding.calendarView.showPreviousMonth()
            else -> binding.calendarView.showNextMonth()
        }
    }
}
