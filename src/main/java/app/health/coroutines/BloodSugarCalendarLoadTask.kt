/*
 * Loads blood-sugar entries for the given date and marks each one as a coloured day on the
 * calendar view. Each item with non-null info becomes a Calendar: its date comes from to_date, its
 * colour from resolveStatusColor, and it also carries the status name and mmol value. The days are
 * collected into a map and handed to the view in one call.
 */
package app.health.coroutines

import com.ralterix.android.repository.Result.Success
import com.haibin.calendarview.Calendar
import app.health.util.DateUtils
import com.ralterix.android.health.ui.fragment.HistoryFragment
import com.ralterix.android.repository.network.api.model.BloodSugarCalendarResponse

class BloodSugarCalendarLoadTask(
    private val fragment: HistoryFragment,
    private val date: String
) {
    suspend fun run() {
        val vm = fragment.bloodSugarViewModel
        val result = vm.fetchBloodSugar(date)
        if (result is Success<*>) {
            val binding = fragment.mDataBinding
            val map = HashMap<String, Calendar>()
            val response = result.data as BloodSugarCalendarResponse
            // A null list, or an item whose info is null, adds no mark.
            response.list?.forEach { item ->
                item.info?.let { info ->
                    val (y, m, d) = DateUtils.parseDate(info.to_date)
                    val color = fragment.resolveStatusColor(info.status_color, info.status)
                    val calendar = Calendar()
                    calendar.year = y
                    calendar.month = m
                    calendar.day = d
                    calendar.schemeColor = color
                    // scheme holds the day number as text; for example, d = 7 gives "7".
                    calendar.scheme = d.toString()
                    calendar.addScheme(Calendar.Scheme())
                    calendar.statusName = info.status_name
                    calendar.mmolNum = info.mmol_num
                    // The map key is the calendar's toString, so two items with the same key keep
                    // only the later one.
                    map[calendar.toString()] = calendar
                }
            }
            // This call is only made on Success, so a failed fetch leaves the previous marks on
            // screen.
            binding.calendarViewBloodSugar.setSchemeDate(map)
        }
    }
}
