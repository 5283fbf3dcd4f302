/*
 * Fetches blood sugar calendar data for queryDate through the activity's BloodSugarViewModel. It
 * builds one colored scheme per returned day and hands the whole map to the calendar view in one
 * call. A color comes from the item's status_color string when one is present; otherwise the
 * numeric status is mapped to a green, orange or red resource. Each scheme also carries the item's
 * status_name and mmol_num. A non-success result leaves the calendar untouched.
 */
package app.health.handlers

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.repository.network.api.model.BloodSugarCalendarResponse
import java.util.HashMap
import com.ralterix.android.repository.Result
import app.health.util.DateUtils
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 按 queryDate 拉取血糖日历数据，按状态/颜色生成日期标记并写入日历控件
 */
class CalendarBsLoadCoroutine(
    private val activity: CalendarBSActivity,
    private val queryDate: String,
    private val includeToday: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** CalendarBSActivity launches this object as the coroutine's block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Reached directly or through invoke. The view updates after the fetch run on whatever
     * dispatcher the calling coroutine uses.
     */
    suspend fun run() {
        val viewModel = activity.viewModelLazy.value as BloodSugarViewModel
        val result = viewModel.fetchBloodSugar(queryDate)
        if (result is Result.Success<*>) {
            val binding = activity.mDataBinding
            // Keys are each scheme's toString(), so two items that give the same string keep only
            // the later one.
            val schemeMap = HashMap<String, Calendar>()
            val list = (result.data as BloodSugarCalendarResponse).list
            val calendarView = binding.calendarView
            // A null list, or an item whose info is null, adds nothing. setSchemeDate is still
            // called, with an empty map if no item was added.
            if (list != null) {
                for (item in list) {
                    val detail = item.info
                    if (detail != null) {
                        // parseDate returns a Triple whose parts are cast to Int; a part of any
                        // other type throws ClassCastException.
                        val dateTriple = DateUtils.parseDate(
                            detail.to_date
                        )
                        val year = dateTriple.first as Int
                        val month = dateTriple.second as Int
                        val day = dateTriple.third as Int
                        val statusColorStr = detail.status_color
                        val status = detail.status
                        val color = when {
                            // A null or empty status_color falls back to status: 0 and 1 give
                            // green, 2 gives orange, and 3 or any other value gives red. A
                            // non-empty string goes to Color.parseColor, which throws
                            // IllegalArgumentException if it is not a valid color.
                            statusColorStr == null || statusColorStr.length == 0 -> {
                                when (status) {
                                    0, 1 -> ContextCompat.getColor(
                                        activity,
                                        R.color.blood_sugar_color_green
                                    )
                                    2 -> ContextCompat.getColor(
                                        activity,
                                        R.color.blood_sugar_color_orange
                                    )
                                    3 -> ContextCompat.getColor(
                                        activity,
                                        R.color.blood_sugar_color_red
                                    )
                                    else -> ContextCompat.getColor(
                                        activity,
                                        R.color.blood_sugar_color_red
                                    )
                                }
                            }
                            else -> Color.parseColor(statusColorStr)
                        }
                        // scheme holds the day number as text, so day 7 gives "7", and one empty
                        // Calendar.Scheme is added to each date.
                        val scheme = Calendar().apply {
                            this.year = year
                            this.month = month
                            this.day = day
                            schemeColor = color
                            scheme = day.toString()
                            addScheme(Calendar.Scheme())
                            statusName = detail.status_name
                            mmolNum = detail.mmol_num
                        }
                        schemeMap.put(scheme.toString(), scheme)
                        val isToday =
                            year == calendarView.curYear && month == calendarView.curMonth && day == calendarView.curDay
                        if (!includeToday && isToday) {
                            detail.status_name
                            detail.mmol_num
                        }
                    }
                }
            }
            // Called once after the loop, so the view receives every mark together.
            calendarView.setSchemeDate(schemeMap)
        } else {
            val failure = result is Result.Failure
        }
    }
}
