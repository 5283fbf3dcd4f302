/*
 * Marks one month's blood pressure readings on the calendar view. The task passes the date string
 * and the dialog flag to loadCalendarBPScheme, which fetches the month through the view model.
 * Each returned item that has info becomes a Calendar scheme coloured by its status and is stored
 * under the scheme's string form. The finished map is then handed to the view in one call. A
 * failed fetch leaves the calendar untouched.
 */
package app.health.handlers

import com.ralterix.android.repository.Result

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.CalendarBPActivity

import app.health.util.DateUtils
import com.haibin.calendarview.Calendar
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap
import kotlin.coroutines.Continuation

/** The job CalendarBPActivity launches for one month's marks; the trailing continuation slot is unused. */
class CalendarBPSchemeLoader(
    private val activity: CalendarBPActivity,
    private val dateStr: String,
    private val showDialog: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadCalendarBPScheme(dateStr, showDialog)
}

suspend fun CalendarBPActivity.loadCalendarBPScheme(dateStr: String, showDialog: Boolean) {
    val viewModel = viewModel.value as BloodPressureViewModel
    when (val result = viewModel.fetchBloodPressure(dateStr)) {
        is Result.Success<*> -> {
            val calendarView = mDataBinding.calendarView
            val schemeDate = HashMap<String, Calendar>()
            // A null list skips the loop, and setSchemeDate is still called with an empty map.
            val list = (result.data as BloodPressureCalendarResponse).list
            if (list != null) {
                for (item in list) {
                    // Items without info are skipped and get no mark.
                    val info = item.info ?: continue

                    // 解析日期
                    val date = info.to_date
                    // Each slot of the parsed triple is cast to Int, so a parse result holding
                    // another type throws ClassCastException and aborts the load.
                    val parsed = DateUtils.parseDate(date)
                    val year = parsed.first as Int
                    val month = parsed.second as Int
                    val day = parsed.third as Int

                    // 解析状态颜色，如果为空则使用状态
                    val statusColor = info.status_color
                    // A non-empty status_color from the server takes precedence over the status
                    // code. Color.parseColor throws IllegalArgumentException on text it cannot
                    // parse, and that ends the load before any marks are set.
                    val color = if (!statusColor.isNullOrEmpty()) {
                        Color.parseColor(statusColor)
                    } else {
                        // With no colour given, status codes 0 to 5 each pick a fixed colour
                        // resource, and any other code falls back to the same colour as status 3.
                        when (info.status) {
                            0 -> ContextCompat.getColor(
                                this,
                                R.color.color_no_record
                            )

                            1 -> ContextCompat.getColor(
                                this,
                                R.color.color_normal
                            )

                            2 -> ContextCompat.getColor(
                                this,
                                R.color.color_mild_high
                            )

                            3 -> ContextCompat.getColor(
                                this,
                                R.color.color_bp_high
                            )

                            4 -> ContextCompat.getColor(
                                this,
                                R.color.color_low
                            )

                            5 -> ContextCompat.getColor(
                                this,
                                2131099745
                            )

                            else -> ContextCompat.getColor(
                                this,
                                R.color.color_bp_high
                            )
                        }
                    }

                    // Year, month and day come from the parsed date. scheme holds the day number
                    // as text, for example "7" for the 7th, and one empty Scheme is added. Status
                    // name and both readings travel on the Calendar.
                    val scheme = Calendar().apply {
                        this.year = year
                        this.month = month
                        this.day = day
                        schemeColor = color
                        this.scheme = day.toString()
                        addScheme(Calendar.Scheme())
                        statusName = info.status_name
                        sbpNum = info.sbp_num
                        dbpNum = info.dbp_num
                    }

                    // Entries are keyed by the Calendar's toString, so a later item whose Calendar
                    // yields the same string replaces the earlier one.
                    schemeDate[scheme.toString()] = scheme
                    if (!showDialog && year == calendarView.curYear && month == calendarView.curMonth && day == calendarView.curDay) {
                        info.status_name
                        info.sbp_num
                        info.dbp_num
                    }
                }
            }

            // Called once, after every item has been processed.
            calendarView.setSchemeDate(schemeDate)
        }

        is Result.Failure -> {

        }
    }
}
