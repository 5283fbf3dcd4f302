/*
 * Fetches one month of blood pressure records and marks each dated record on the history calendar.
 * Every list entry that has info becomes a calendar scheme. It carries its date, a color from the
 * fragment's resolveStatusColor, the status name and both pressure numbers. All schemes are
 * collected in one map and handed to setSchemeDate in a single call. A Failure returns without
 * touching the calendar.
 */
package app.health.coroutines

import com.haibin.calendarview.Calendar as CalendarScheme
import com.haibin.calendarview.Calendar.Scheme as SchemeStyle
import app.health.util.DateUtils
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import app.health.coroutine.getCalendarData
import com.ralterix.android.health.ui.fragment.HistoryFragment

/**
 * 执行网络请求、接收返回数据，并将血压记录标记在日历上
 */
suspend fun loadHistoryCalendar(fragment: HistoryFragment, yearMonth: String) {
    val result = fragment.bloodPressureViewModel.getCalendarData(yearMonth)
    when (result) {
        is Success -> {
            val binding = fragment.mDataBinding
            // Entries whose toString keys match overwrite each other, so when two records share a
            // date the later one in the list wins.
            val schemes = HashMap<String, CalendarScheme>()
            val list = result.data.list
            // A null list, or one whose entries all lack info, still reaches setSchemeDate, but
            // with an empty map.
            if (list != null) {
                for (bean in list) {
                    val info = bean.info
                    if (info != null) {
                        val (year, month, day) = DateUtils.parseDate(info.to_date)
                        val color = fragment.resolveStatusColor(info.status_color, info.status)
                        val calendar = CalendarScheme()
                        calendar.year = year
                        calendar.month = month
                        calendar.day = day
                        calendar.schemeColor = color
                        // The scheme text is the day number as a string, for example "7" for the
                        // 7th.
                        calendar.scheme = day.toString()
                        calendar.addScheme(SchemeStyle())
                        calendar.statusName = info.status_name
                        calendar.sbpNum = info.sbp_num
                        calendar.dbpNum = info.dbp_num
                        // 以日期字符串为键
                        schemes[calendar.toString()] = calendar
                    }
                }
            }
            binding.calendarViewBloodPressure.setSchemeDate(schemes)
        }
        is Failure -> {
        }
    }
}
