/*
 * Turns a month's blood pressure entries into colored marks on the calendar. Unless isRecordTime
 * is set, it also fills the summary for the calendar's current day. LoadRecordsCoroutine runs
 * loadRecordsCoroutine with its date and flag. Each entry with info becomes a Calendar scheme in a
 * map, and the map goes to calendarView in one call after the loop. The entry matching
 * calendarView's current year, month and day feeds the status, pressure and record-time views and
 * updateTopView.
 */
package app.health.coroutines

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.health.util.DateUtils
import app.util.formatRecordTime
import com.ralterix.android.health.R
import com.haibin.calendarview.Calendar
import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.network.api.model.BloodPressureBean
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 获取血压记录的逻辑
 */
class LoadRecordsCoroutine(
    private val fragment: BloodPressureFragment,
    private val date: String,
    private val isRecordTime: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadRecordsCoroutine(date, isRecordTime)
}

suspend fun BloodPressureFragment.loadRecordsCoroutine(date: String, isRecordTime: Boolean) {
    val model = viewModel
    when (val d = model.fetchBloodPressure(date)) {
        is Success<*> -> {
            // The map is keyed by each scheme's toString(); entries that give the same key keep
            // only the later one.
            val map: HashMap<String, Calendar> = HashMap<String, Calendar>()
            val list = (d.data as BloodPressureCalendarResponse).list
            var currentDateInfo: BloodPressureBean? = null
            list?.forEach { apt ->
                val info = apt.info
                info?.let {
                    val (calYear, calMonth, calDay) = DateUtils.parseDate(info.to_date)

                    // Determine color based on status_color or status
                    val statusColor = info.status_color
                    // A non-empty status_color wins and goes through Color.parseColor. Otherwise
                    // status 0 maps to the low theme color, 1–2 to green, 3–6 to red, and any
                    // other value to gray.
                    val color = when {
                        !statusColor.isNullOrEmpty() -> Color.parseColor(statusColor)
                        else -> when (info.status) {
                            0 -> ContextCompat.getColor(requireContext(), R.color.theme_color_low)
                            1, 2 -> ContextCompat.getColor(requireContext(), R.color.colorGreen)
                            3, 4, 5, 6 -> ContextCompat.getColor(requireContext(), R.color.colorRed)
                            else -> ContextCompat.getColor(requireContext(), R.color.colorGray)
                        }
                    }

                    val scheme = Calendar()
                    scheme.year = calYear
                    scheme.month = calMonth
                    scheme.schemeColor = color

                    scheme.day = calDay
                    // The scheme text is the day number, e.g. day 7 gives "7".
                    scheme.scheme = calDay.toString()

                    scheme.addScheme(Calendar.Scheme())

                    scheme.statusName = info.status_name
                    scheme.sbpNum = info.sbp_num //收缩压
                    scheme.dbpNum = info.dbp_num //舒张压

                    map[scheme.toString()] = scheme

                    if (!isRecordTime) {
                        if (calYear == mDataBinding.calendarView.curYear && calMonth == mDataBinding.calendarView.curMonth && calDay == mDataBinding.calendarView.curDay) {
                            // If several entries fall on the current day, the last one in the list
                            // is kept.
                            currentDateInfo = info
                        }
                    }
                }
            }
            mDataBinding.calendarView.setSchemeDate(map)
            if (!isRecordTime) {
                // Update current date info including status_name, sbp_num, dbp_num
                val statusName = currentDateInfo?.status_name
                val sbp = currentDateInfo?.sbp_num
                val dbp = currentDateInfo?.dbp_num
                val recordTime = currentDateInfo?.created_time

                // With no entry for the current day, each field falls back: the status shows
                // "记录今天血压" and each pressure shows "--".
                mDataBinding.tvStatusName.text = statusName ?: "记录今天血压"
                mDataBinding.tvSbp.text = sbp ?: "--"
                mDataBinding.tvDbp.text = dbp ?: "--"

                val createdTime = if (recordTime != null) formatRecordTime(recordTime) else "--"
                // The record-time view is looked up inside recordLayout and skipped if it is
                // absent.
                mDataBinding.recordLayout.findViewById<TextView?>(R.id.tv_record_time)?.text = "记录时间：$createdTime"
                // Missing values reach updateTopView as empty strings.
                BloodPressureFragment.updateTopView(this, 0, statusName.orEmpty(), sbp.orEmpty(), dbp.orEmpty(), 0)

            }
        }

        is Failure -> {

        }
        else -> {}
    }
}
