/*
 * Fetches blood-pressure records for the given date through the fragment's viewModel, turns each
 * record into a colored calendar marker and passes the whole set to the fragment's calendar view
 * in one call. When isMonthChange is false, the same pass also picks out the record that falls on
 * the calendar view's current day. It then fills the today card from that record, or switches the
 * card to its empty state if there is none. A Failure result changes nothing on screen.
 * loadBloodPressureCalendar returns the class as a suspend block, and because views are touched
 * after the fetch, the block has to run where view access is allowed.
 */
package app.health.coroutines

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.health.util.DateUtils
import com.haibin.calendarview.Calendar
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 加载 [date] 对应的日历血压标记；[isMonthChange] 为 false 时同时刷新今日血压卡片。
 */
class BloodPressureCalendarLoader(
    private val fragment: KSBloodPressureFragment,
    private val date: String,
    private val isMonthChange: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only Success and Failure are matched, and the fetch completes before any view is read or
        // changed.
        when (val result = fragment.viewModel.fetchBloodPressure(date)) {
            is Success<*> -> {
                val binding = fragment.mDataBinding
                // These four hold today's values: they are set inside the loop and read after it.
                // They stay null when isMonthChange is true or no record is dated today, which
                // sends the card to its empty branch.
                var statusName: String? = null
                // Keyed by calendar.toString(), so when two records produce the same string, only
                // the later one is kept.
                val map = HashMap<String, Calendar>()
                // The cast throws if a Success carries another payload type. A null list still
                // reaches setSchemeDate, with an empty map.
                val list = (result.data as BloodPressureCalendarResponse).list
                val calendarView = binding.calendarView
                var sbp: CharSequence? = null
                var dbp: String? = null
                var status: Int? = null
                if (list != null) {
                    for (bean in list) {
                        val info = bean.info
                        // A record without info gets no marker and cannot fill the today card.
                        if (info != null) {
                            // These values are compared below with curYear, curMonth and curDay,
                            // so parseDate must number them the same way the calendar view does.
                            val (year, month, day) = DateUtils.parseDate(info.to_date)
                            val statusColor = info.status_color
                            val infoStatus = info.status
                            // A non-empty status_color string wins and is parsed by
                            // Color.parseColor, which throws on a malformed value and aborts the
                            // whole load. Otherwise status 0 picks one color resource, 1 or 2 a
                            // second, and any other status, null included, a third. For example,
                            // status_color "" with status 2 gives the second resource.
                            val color = if (!statusColor.isNullOrEmpty()) {
                                Color.parseColor(statusColor)
                            } else {
                                when (infoStatus) {
                                    0 -> ContextCompat.getColor(fragment.requireContext(), 2131099750)
                                    1, 2 -> ContextCompat.getColor(fragment.requireContext(), 2131099751)
                                    3, 4, 5, 6 -> ContextCompat.getColor(fragment.requireContext(), 2131099747)
                                    else -> ContextCompat.getColor(fragment.requireContext(), 2131099747)
                                }
                            }
                            // The marker text is the day number, so day 7 shows "7".
                            val scheme = day.toString()
                            val infoStatusName = info.status_name
                            val infoSbp = info.sbp_num
                            val infoDbp = info.dbp_num
                            val calendar = Calendar()
                            calendar.year = year
                            calendar.month = month
                            calendar.day = day
                            calendar.schemeColor = color
                            calendar.scheme = scheme
                            calendar.addScheme(Calendar.Scheme())
                            calendar.statusName = infoStatusName
                            calendar.sbpNum = infoSbp
                            calendar.dbpNum = infoDbp
                            map[calendar.toString()] = calendar
                            // When several records fall on today, the last one in the list
                            // supplies the card values.
                            if (!isMonthChange && year == calendarView.curYear && month == calendarView.curMonth
                                && day == calendarView.curDay
                            ) {
                                statusName = info.status_name
                                sbp = info.sbp_num
                                dbp = info.dbp_num
                                status = info.status
                            }
                        }
                    }
                }
                calendarView.setSchemeDate(map)
                if (!isMonthChange) {
                    val tvStatus = binding.tvBpStatus
                    val ivStatus = binding.ivStatus
                    val tvAddBloodPressure2 = binding.tvAddBloodPressure2
                    val tvAddBloodPressure = binding.tvAddBloodPressure
                    val clRecord = binding.clRecord
                    val clHeader = binding.rlBloodPressureHeader
                    val tvDes = binding.tvDes
                    // Only sbp decides whether the card shows a record; dbp and status are
                    // displayed as they come.
                    if (!sbp.isNullOrEmpty()) {
                        clRecord.visibility = View.VISIBLE
                        tvAddBloodPressure.visibility = View.GONE
                        // Looked up inside the header, and the ?. skips the step if no view with
                        // that id is found. These two header views flip opposite to each other,
                        // mirroring tvAddBloodPressure and tvAddBloodPressure2.
                        clHeader.findViewById<View>(2131297721)?.visibility = View.GONE
                        tvAddBloodPressure2.visibility = View.VISIBLE
                        clHeader.findViewById<View>(2131297720)?.visibility = View.VISIBLE
                        tvDes.visibility = View.VISIBLE
                        ivStatus.setBackgroundResource(2131231788)
                        tvStatus.text = statusName ?: ""
                        binding.tvSystolic.text = sbp
                        binding.tvDiastolic.text = dbp
                        tvDes.visibility = View.VISIBLE
                        // Status 0 gives the low text, 1 the good text and 2 to 5 the high text.
                        // Any other status, null included, keeps whatever text tvDes already had.
                        when (status) {
                            0 -> tvDes.text = "您的血压较低，若有不适，请及时就医"
                            1 -> tvDes.text = "您今日的血压状况很好，尽量保持哦"
                            2, 3, 4, 5 -> tvDes.text = "您的血压偏高，若有不适，请及时就医"
                        }
                    } else {
                        // Empty state: hides the record block, shows the add entry with a fixed
                        // not-yet-recorded prompt, and hides the description.
                        clRecord.visibility = View.GONE
                        tvAddBloodPressure.visibility = View.VISIBLE
                        clHeader.findViewById<View>(2131297721)?.visibility = View.VISIBLE
                        tvAddBloodPressure2.visibility = View.GONE
                        clHeader.findViewById<View>(2131297720)?.visibility = View.GONE
                        ivStatus.setBackgroundResource(2131231801)
                        tvStatus.text = "您今日还未记录血压"
                        tvDes.visibility = View.GONE
                    }
                }
            }
            is Failure -> {}
        }
    }
}

/** The calendar job as KSBloodPressureFragment launches it. */
fun loadBloodPressureCalendar(fragment: KSBloodPressureFragment, date: String, isMonthChange: Boolean): suspend (CoroutineScope) -> Unit =
    BloodPressureCalendarLoader(fragment, date, isMonthChange)
