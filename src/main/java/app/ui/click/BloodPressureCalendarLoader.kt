/*
 * Fetches blood pressure readings for one date string through the fragment's
 * BloodPressureViewModel and marks them on bpCalendarView. load suspends, so it must run in a
 * coroutine. On success, each entry with info becomes a colored calendar scheme keyed by its
 * string form, and the whole map goes to setSchemeDate in one call. A Failure result is ignored,
 * which leaves the calendar as it was.
 */
package app.ui.click

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar as CalendarScheme
import com.haibin.calendarview.Calendar.Scheme as SchemeStyle
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.Result
import app.health.util.DateUtils

class BloodPressureCalendarLoader(val fragment: NewRecordFragment, val date: String) {
    suspend fun load() {
        val fragment = this.fragment
        val responseResultState =
            (fragment.bloodPressureViewModel.value as BloodPressureViewModel).fetchBloodPressure(
                this.date
            ) as Result<BloodPressureCalendarResponse>
        when {

            responseResultState is Result.Success -> {
                val binding = fragment.mDataBinding
                val toAnnotations = responseResultState.value

                val schemes = HashMap<String, CalendarScheme>()

                // A null list still reaches setSchemeDate, with an empty map.
                toAnnotations.list?.forEach {

                    it.info?.let { keyBean ->
                        val calendar =
                            DateUtils.parseDate(keyBean.to_date)
                        val (year, month, day) = calendar

                        // Statuses 0, 1 and 3 take app color resources, and 2 and 4 take fixed
                        // colors. Status 5, status 6 and any unknown status share one dark red, so
                        // a new status code shows in that red.
                        var color =
                            when (keyBean.status) {
                                0 -> ContextCompat.getColor(fragment.requireContext(), 2131099750)
                                1 -> ContextCompat.getColor(fragment.requireContext(), 2131099751)
                                2 -> Color.parseColor("#1D94F8")
                                3 -> ContextCompat.getColor(
                                    fragment.requireContext(),
                                    2131099747
                                )

                                4 -> Color.parseColor("#FA5353")
                                5 -> Color.parseColor("#D81010")
                                6 -> Color.parseColor("#D81010")
                                else -> Color.parseColor("#D81010")
                            }
                        val scheme = CalendarScheme().apply {

                            this.year = year
                            this.month = month
                            this.day = day
                            schemeColor = color
                            schemeText = day.toString()
                            addScheme(SchemeStyle())
                            statusName = keyBean.status_name
                            sbpNum = keyBean.sbp_num
                            dbpNum = keyBean.dbp_num
                        }
                        // Entries whose toString() matches share one key, so a later reading for
                        // the same key replaces the earlier one.
                        schemes[scheme.toString()] = scheme
                    }
                }
                binding.bpCalendarView.setSchemeDate(schemes)
            }

            responseResultState is Result.Failure -> {}
        }
    }
}
