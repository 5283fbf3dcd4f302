package app.health.coroutines

import app.health.result.Success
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
        if (result is Success) {
            val binding = fragment.mDataBinding
            // Entries are keyed by the calendar's toString(), so items that produce the same
            // string keep only the last one.
            val map = HashMap<String, c2.e>()
            val response = result.data as BloodSugarCalendarResponse
            // A null list or null info is skipped. The map is still passed to setSchemeDate, even
            // when it is empty.
            response.list?.forEach { item ->
                item.info?.let { info ->
                    val (y, m, d) = DateUtils.parseDate(info.to_date)
                    val color = fragment.resolveStatusColor(info.status_color, info.status)
                    val calendar = c2.e()
                    calendar.a = y
                    calendar.b = m
                    calendar.c = d
                    calendar.i = color
                    // h holds the day number as text; for example, d = 7 gives "7".
                    calendar.h = d.toString()
                    calendar.a(c2.d_2())
                    calendar.m = info.status_name
                    calendar.p = info.mmol_num
                    map[calendar.toString()] = calendar
                }
            }
            binding.calendarView.setSchemeDate(map)
        }
    }
}
