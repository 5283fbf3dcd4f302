/*
 * Fetches blood sugar readings for one date through BloodSugarViewModel inside a coroutine and
 * paints them on bsCalendarView. Each list entry with info is parsed into year, month and day,
 * given a color by status and stored in a map keyed by the scheme's string form. The full map is
 * handed to the calendar once. Failures are ignored.
 */
package app.ui.click

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar as CalendarScheme
import com.haibin.calendarview.Calendar.Scheme as SchemeStyle
import com.ralterix.android.repository.network.api.model.BloodSugarCalendarResponse
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.Result
import app.health.util.DateUtils

class BloodSugarCalendarLoader(val fragment: NewRecordFragment, val date: String) {
    suspend fun load() {

        val responseResultState =
            ( fragment.bloodSugarViewModel.value as BloodSugarViewModel).fetchBloodSugar(
                this.date
            ) as Result<BloodSugarCalendarResponse>
        when {

            responseResultState is Result.Success -> {
                val binding = fragment.mDataBinding
                val toAnnotations = responseResultState.value

                val schemes = HashMap<String, CalendarScheme>()

                toAnnotations.list?.forEach {

                    it.info?.let { keyBean ->

                        val calendar =
                            DateUtils.parseDate(keyBean.to_date)
                        val (year, month, day) = calendar

                        // Statuses 0 and 2 use color resources and 1 uses a fixed light blue.
                        // Status 3 and any other value share one resource, so unknown codes look
                        // like status 3.
                        var color = when (keyBean.status) {
                            0 -> ContextCompat.getColor(fragment.requireContext(), 2131100724)
                            1 -> Color.parseColor("#78D0FF")

                            2 -> ContextCompat.getColor(fragment.requireContext(), 2131099836)

                            3 -> ContextCompat.getColor(fragment.requireContext(), 2131100665)

                            else -> ContextCompat.getColor(fragment.requireContext(), 2131100665)

                        }

                        val scheme = CalendarScheme().apply {

                            this.year = year
                            this.month = month
                            this.day = day
                            schemeColor = color
                            schemeText = day.toString()
                            addScheme(SchemeStyle())
                            statusName =keyBean.status_name
                            // Unlike the pressure scheme, only the mmol reading is stored next to
                            // the status name.
                            mmolNum = keyBean.mmol_num

                        }
                        // A repeated key overwrites the earlier scheme, so only one mark per key
                        // survives.
                        schemes.put(scheme.toString(), scheme)
                    }
                }
                binding.bsCalendarView.run {
                    setSchemeDate(schemes)
                }

            }

            responseResultState is Result.Failure -> {}
        }

    }
}
