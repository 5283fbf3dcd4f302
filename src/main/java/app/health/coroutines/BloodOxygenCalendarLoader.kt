/*
 * Loads the blood oxygen records for the given date and marks them on the fragment's calendar
 * view, then, unless refresh is set, fills the status and rate labels from today's record. The
 * view model call runs on Dispatchers.IO, and the result is handled after withContext returns to
 * the caller's dispatcher, so the binding updates happen off the IO thread. A Failure result is
 * dropped, and the calendar and labels keep what they showed before.
 */
package app.health.coroutines

import app.health.coroutine.load
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.health.util.DateUtils
import com.ralterix.android.health.ui.fragment.BloodOxygenFragment
import com.haibin.calendarview.Calendar
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.network.api.model.BloodOxygenCalendarResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap
import kotlin.coroutines.Continuation

class BloodOxygenCalendarLoader(
    private val fragment: BloodOxygenFragment,
    private val date: String,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.run {
            val vm = `viewModel$delegate`.value as BloodOxygenViewModel
            // These are filled only from the entry dated today and only when refresh is false. If
            // several entries share today's date, the last one wins, and both stay null when none
            // matches.
            var tips: String? = null
            var rate: String? = null
            when (val res = withContext(Dispatchers.IO) { vm.load(date) }) {
                is Success<*> -> {
                    with(mDataBinding) {
                        val map = HashMap<String, Calendar>()
                        (res.data as BloodOxygenCalendarResponse).list?.forEach { beaklyEntity ->
                            beaklyEntity.info?.let { info ->
                                val cale = DateUtils.parseDate(info.to_date)
                                val year = cale.first
                                val month = cale.second
                                val day = cale.third
                                // explicit status color first, otherwise a color by status
                                val schemeColor: Int = if (!info.status_color.isNullOrEmpty())
                                    // Any status other than 0, including null, gets the same color
                                    // resource as status 1.
                                    Color.parseColor(info.status_color!!)
                                else if (info.status == 0) ContextCompat.getColor(requireContext(), 2131099753)
                                else if (info.status == 1) ContextCompat.getColor(requireContext(), 2131099754)
                                else ContextCompat.getColor(requireContext(), 2131099754)
                                val scheme = Calendar()
                                scheme.year = year
                                scheme.month = month
                                scheme.day = day
                                scheme.schemeColor = schemeColor
                                scheme.scheme = day.toString()
                                scheme.addScheme(Calendar.Scheme())
                                scheme.statusName = info.status_name
                                scheme.mmolNum = info.rate
                                // Entries are keyed by the scheme's toString(), so a later entry
                                // with the same key replaces an earlier one. setSchemeDate then
                                // receives the whole map at once.
                                map[scheme.toString()] = scheme
                                if (!refresh
                                    && year == calendarView.curYear && month == calendarView.curMonth && day == calendarView.curDay
                                ) {
                                    tips = info.status_name
                                    rate = info.rate
                                }
                            }
                        }
                        calendarView.setSchemeDate(map)
                        if (!refresh) {
                            tvStatus.text = tips ?: "记录今天血氧"
                            // A rate of "97" shows as "97%", and with no record for today it shows
                            // "--%".
                            tvRate.text = "${rate ?: "--"}%"
                        }
                    }
                }

                is Failure -> {}
            }
        }
    }
}
