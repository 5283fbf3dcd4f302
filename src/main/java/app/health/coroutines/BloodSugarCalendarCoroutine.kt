/*
 * Loads the current month's blood sugar calendar through the page's view model and, for each entry
 * dated today, starts the status handler on the main thread. BloodSugarCalendarCoroutine only
 * adapts this function to a coroutine body.
 */
package app.health.coroutines

import androidx.lifecycle.lifecycleScope
import com.ralterix.android.repository.Result
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodSugarCalendarResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.health.util.DateUtils
import com.ralterix.android.health.ui.fragment.WhxmBloodSugarFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/** loadBloodSugarCalendar as WhxmBloodSugarFragment.refreshData hands it to launch: the page and no continuation. */
class BloodSugarCalendarCoroutine(private val fragment: WhxmBloodSugarFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBloodSugarCalendar(fragment)
}

/**
 * 按当前月份获取血糖日历，找到当天的记录后在主线程处理。
 */
suspend fun loadBloodSugarCalendar(fragment: WhxmBloodSugarFragment) {
    val timeInMillis = System.currentTimeMillis()
    // Year, month and day come from one timestamp, so all three describe the same instant. The
    // request key is year and two-digit month joined by a hyphen.
    val format = SimpleDateFormat("yyyy", Locale.getDefault()).format(timeInMillis)
    val format2 = SimpleDateFormat("MM", Locale.getDefault()).format(timeInMillis)
    val format3 = SimpleDateFormat("dd", Locale.getDefault()).format(timeInMillis)
    val sugarResponse = (fragment.viewModel.value as BloodSugarViewModel).fetchBloodSugar("$format-$format2")
    // Any result other than Success ends the load silently, and so does a null list. An entry with
    // null info is skipped.
    if (sugarResponse is Result.Success<*>) {
        val sugarCalendarResponse = sugarResponse.data as BloodSugarCalendarResponse
        val beanList = sugarCalendarResponse.list
        if (beanList != null) {
            for (calendarBean in beanList) {
                val bloodSugarInfo = calendarBean.info
                if (bloodSugarInfo != null) {
                    val date = DateUtils.parseDate(bloodSugarInfo.to_date)
                    // toInt drops leading zeros, so a parsed month of 7 matches the formatted
                    // "07".
                    if (date.first == format.toInt() && date.second == format2.toInt() && date.third == format3.toInt()) {
                        // One status coroutine is launched for each matching entry, so two entries
                        // dated today start two of them.
                        fragment.lifecycleScope.launch(Dispatchers.Main, block = WhxmBloodSugarStatusCoroutine(fragment, bloodSugarInfo, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
        }
    }
}
