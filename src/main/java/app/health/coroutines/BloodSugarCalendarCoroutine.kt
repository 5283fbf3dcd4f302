package app.health.coroutines

import androidx.lifecycle.lifecycleScope
import app.health.result.ApiResult
import app.health.util.DateUtils
import com.ralterix.android.health.ui.fragment.WhxmBloodSugarFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 按当前月份获取血糖日历，找到当天的记录后在主线程处理。
 */
suspend fun loadBloodSugarCalendar(fragment: WhxmBloodSugarFragment) {
    // Year, month and day all come from a single timestamp, so they cannot disagree if the call
    // runs across midnight.
    val timeInMillis = System.currentTimeMillis()
    val format = SimpleDateFormat("yyyy", Locale.getDefault()).format(timeInMillis)
    val format2 = SimpleDateFormat("MM", Locale.getDefault()).format(timeInMillis)
    val format3 = SimpleDateFormat("dd", Locale.getDefault()).format(timeInMillis)
    // The query key is year and month joined by a dash, for example "2024-05" with these two
    // patterns.
    val sugarResponse = fragment.viewModel.value.fetchBloodSugar("$format-$format2")
    // A failed result or a null list does nothing, and no error is reported.
    if (sugarResponse is ApiResult.Success) {
        val sugarCalendarResponse = sugarResponse.data
        val beanList = sugarCalendarResponse.list
        if (beanList != null) {
            for (calendarBean in beanList) {
                val bloodSugarInfo = calendarBean.info
                if (bloodSugarInfo != null) {
                    val date = DateUtils.parseDate(bloodSugarInfo.to_date)
                    // Only entries whose to_date matches today's year, month and day are handled.
                    // Each match launches a separate Main coroutine, so duplicate entries for
                    // today are each processed.
                    if (date.first == format.toInt() && date.second == format2.toInt() && date.third == format3.toInt()) {
                        fragment.lifecycleScope.launch(Dispatchers.Main, block = WhxmBloodSugarStatusCoroutine(fragment, bloodSugarInfo))
                    }
                }
            }
        }
    }
}
