/*
 * Sends the record page's calendar callbacks either to a result dialog or to a month reload. A
 * click on a day with a scheme shows that day's stored values in a dialog. Any other selection,
 * such as the calendar moving to another month, writes the landed-on date into the panel's label.
 * It then starts the matching month loader in its view model's scope. Kind 0 takes the pressure
 * path, and every other kind takes the sugar path.
 */
package app.ui.click

import androidx.lifecycle.viewModelScope
import app.health.util.DateUtils
import app.health.util.DialogHelper
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import kotlinx.coroutines.launch

/**
 * The calendars of NewRecordFragment (kind 0 pressure, 1 sugar): a tapped marked day shows its
 * reading; a month change shows the date it lands on in the panel's date label and loads
 * the month's marks.
 */
class RecordCalendarSelectListener(private val fragment: NewRecordFragment, private val kind: Int) :
    CalendarView.OnCalendarSelectListener {

    /**
     * Dates outside the calendar's range are ignored.
     */
    override fun onCalendarOutOfRange(calendar: Calendar) {
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        if (isClick) {
            // Only days that carry a scheme hold a reading, so a tap on any other day does
            // nothing.
            if (!calendar.hasScheme()) return
            if (kind == 0) {
                DialogHelper.showValueResultDialog(fragment.requireContext(), calendar.statusName,
                    calendar.sbpNum, calendar.schemeColor, calendar.dbpNum)
            } else {
                DialogHelper.showNumberResultDialog(fragment.requireContext(), calendar.schemeColor,
                    calendar.statusName, calendar.mmolNum)
            }
            // Returning here keeps a tap from also relabelling the panel and reloading the month.
            return
        }
        // The same month text becomes the label's prefix and the loader's argument.
        val month = DateUtils.formatYearMonth(calendar.year, calendar.month)
        val binding = fragment.binding
        if (kind == 0) {
            binding.e.text = month + "-" + DateUtils.formatTwoDigits(calendar.day)
            (fragment.bloodPressureViewModel.value as BloodPressureViewModel).viewModelScope.launch {
                BloodPressureCalendarLoader(fragment, month).load()
            }
        } else {
            binding.j.text = month + "-" + DateUtils.formatTwoDigits(calendar.day)
            (fragment.bloodSugarViewModel.value as BloodSugarViewModel).viewModelScope.launch {
                BloodSugarCalendarLoader(fragment, month).load()
            }
        }
    }
}
