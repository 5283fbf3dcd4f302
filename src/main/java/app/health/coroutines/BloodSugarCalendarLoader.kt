/*
 * Fetches blood sugar records for the given date and marks each recorded day on the calendar in a
 * colour for its status. Unless selectedToday is true, it also fills the status panel from the
 * record for the calendar's current day (curYear, curMonth, curDay). A single pass over the list
 * builds the markers and collects the panel values together. A failed fetch leaves both untouched.
 * When it runs as a coroutine block it just calls load, and the completion argument is ignored.
 */
package app.health.coroutines

import android.view.View
import androidx.core.content.ContextCompat
import app.health.util.DateUtils
import com.haibin.calendarview.Calendar
import com.ralterix.android.repository.Result
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.repository.network.api.model.BloodSugarCalendarResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BloodSugarCalendarLoader(
    private val fragment: KSBloodSugarFragment,
    private val date: String,
    private val selectedToday: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        when (val result = fragment.getViewModel().fetchBloodSugar(date)) {
            is Result.Failure -> Unit
            is Result.Success<*> -> {
                with(fragment.mDataBinding) {
                    var bloodSugarStatus: String? = null
                    var bloodSugarValue: String? = null
                    var bloodSugarType: Int? = null
                    // Keyed by each marker's string form, so a second record for the same day
                    // replaces the first.
                    val map = HashMap<String, Calendar>()
                    (result.data as BloodSugarCalendarResponse).list?.forEach {
                        // Records without info get no marker and cannot set the panel.
                        val info = it.info ?: return@forEach
                        val (year, month, day) = DateUtils.parseDate(info.to_date)
                        // Status 0 and 1 share the low colour and 2 uses the normal colour. Any
                        // other value, including ones above 3, falls to the high colour.
                        val color = when (info.status) {
                            0, 1 -> ContextCompat.getColor(fragment.requireContext(), R.color.status_low_normal)
                            2 -> ContextCompat.getColor(fragment.requireContext(), R.color.status_normal_normal)
                            else -> ContextCompat.getColor(fragment.requireContext(), R.color.status_high_normal)
                        }
                        val scheme = Calendar().also { s ->
                            s.year = year
                            s.month = month
                            s.day = day
                            s.schemeColor = color
                            // The marker text is the day number, for example 7 for a record dated
                            // on the 7th.
                            s.scheme = day.toString()
                            s.addScheme(Calendar.Scheme())
                            s.statusName = info.status_name
                            s.mmolNum = info.mmol_num
                        }
                        map[scheme.toString()] = scheme
                        // With selectedToday true, each record stops here. The three panel
                        // variables stay null, and the panel block below is skipped.
                        if (selectedToday) return@forEach
                        // 与日历当前日期是同一天的话 取出显示
                        if (year == cvBloodSugarCalendar.curYear && month == cvBloodSugarCalendar.curMonth && day == cvBloodSugarCalendar.curDay) {
                            bloodSugarStatus = info.status_name
                            bloodSugarValue = info.mmol_num
                            bloodSugarType = info.status
                        }
                    }
                    // Set after the loop so the calendar receives every marker in one call.
                    cvBloodSugarCalendar.setSchemeDate(map)
                    if (!selectedToday) {
                        // A null or empty value both count as no reading. The record card and
                        // description are hidden, and the first status child is shown instead of
                        // the second.
                        if (bloodSugarValue.isNullOrEmpty()) {
                            dateSelector.text = "您今日还未记录血糖"
                            clRecord.visibility = View.GONE
                            layoutStatus.findViewById<View>(2131297568)?.visibility = View.VISIBLE
                            layoutStatus.findViewById<View>(2131297569)?.visibility = View.GONE
                            tvDes.visibility = View.GONE
                            ivStatus.setBackgroundResource(R.drawable.icon_no_text_blood)
                        } else {
                            clRecord.visibility = View.VISIBLE
                            layoutStatus.findViewById<View>(2131297568)?.visibility = View.GONE
                            layoutStatus.findViewById<View>(2131297569)?.visibility = View.VISIBLE
                            tvDes.visibility = View.VISIBLE
                            ivStatus.setBackgroundResource(R.drawable.icon_normal_value_blood)
                            tvValue.text = bloodSugarValue
                            // The header shows the status name, or nothing if the record has none.
                            dateSelector.text = bloodSugarStatus ?: ""
                        }

                        // Picks the description by the same status codes as the marker colour. A
                        // status outside 0 to 3, or none, leaves the previous text. With no
                        // reading the text is still set here, but tvDes was hidden above.
                        if (bloodSugarType == 0 || bloodSugarType == 1) {
                            // 血糖较低
                            tvDes.text = "您的血糖较低，请补充含糖食物并及时检测"
                        } else if (bloodSugarType == 2) {
                            // 血糖一般
                            tvDes.text = "您今日的血糖状况很好，尽量保持哦"
                        } else if (bloodSugarType == 3) {
                            // 血糖较高
                            tvDes.text = "您今日的血糖较高，请遵医嘱进行管理"
                        }
                    }
                }
            }
        }
    }
}
