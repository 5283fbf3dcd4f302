/*
 * Fetches one month of blood-sugar records through the fragment's view model, turns each record
 * into a marked calendar day and hands the whole map to the calendar view in one call. When
 * isCurrent is false, it also fills today's status, record time and reading from the record whose
 * date matches the calendar's current day, with placeholders when none does. The class only wraps
 * the function as a suspend (CoroutineScope) lambda so it can be launched, and the scope and
 * continuation go unused. A result that is not Result.Success leaves the views untouched.
 */
package app.health.coroutines

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.health.util.DateUtils
import com.ralterix.android.health.R
import com.haibin.calendarview.Calendar
import com.ralterix.android.health.ui.fragment.BloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodSugarCalendarResponse
import app.util.formatRecordTime
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadBloodSugarCalendar(
    private val f: BloodSugarFragment,
    private val month: String,
    private val isCurrent: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBloodSugarCalendar(f, month, isCurrent)
}

suspend fun loadBloodSugarCalendar(f: BloodSugarFragment, month: String, isCurrent: Boolean) {
    val result = (f.viewModel.value as BloodSugarViewModel).fetchBloodSugar(month)
    if (result is Result.Success<*>) {
        val data = result.data as BloodSugarCalendarResponse
        val binding = f.mDataBinding
        val calendarMap = HashMap<String, Calendar>()
        var todayStatus: String? = null
        var todayTime: String? = null
        var todayValue: String? = null
        
        val list = data.list
        if (list != null) {
            for (bean in list) {
                // Records without info are skipped entirely, so they add no marker and cannot
                // supply today's values.
                val info = bean.info ?: continue
                
                val (cYear, cMonth, cDay) = DateUtils.parseDate(info.to_date)
                
                // A non-empty status_color wins and must parse, or Color.parseColor throws.
                // Otherwise status 0 and 1 give the low color, 2 gives normal, and 3 or any other
                // value gives high, so status 2 with an empty color yields colorStatusNormal.
                val color = when {
                    !info.status_color.isNullOrEmpty() -> Color.parseColor(info.status_color)
                    info.status == 0 -> ContextCompat.getColor(f.requireContext(), R.color.colorStatusLow)
                    info.status == 1 -> ContextCompat.getColor(f.requireContext(), R.color.colorStatusLow)
                    info.status == 2 -> ContextCompat.getColor(f.requireContext(), R.color.colorStatusNormal)
                    info.status == 3 -> ContextCompat.getColor(f.requireContext(), R.color.colorStatusHigh)
                    else -> ContextCompat.getColor(f.requireContext(), R.color.colorStatusHigh)
                }
                
                // date parts, marker color and day label, then the status name and reading
                val calendar = Calendar().apply {
                    year = cYear
                    this.month = cMonth
                    day = cDay
                    schemeColor = color
                    scheme = cDay.toString()
                    addScheme(Calendar.Scheme())
                    statusName = info.status_name
                    mmolNum = info.mmol_num
                }
                
                // Records that produce the same key string overwrite earlier ones, so the last one
                // wins.
                calendarMap[calendar.toString()] = calendar
                
                // When several records match today, the last one's values are shown.
                if (!isCurrent && cYear == binding.calendarView.curYear && cMonth == binding.calendarView.curMonth && cDay == binding.calendarView.curDay) {
                    todayStatus = info.status_name
                    todayValue = info.mmol_num
                    todayTime = info.created_time
                }
            }
        }
        
        binding.calendarView.setSchemeDate(calendarMap)
        
        if (!isCurrent) {
            binding.statusText.text = todayStatus ?: "记录今天血糖"
            binding.root.findViewById<TextView>(R.id.timeText)?.text = "记录时间：" + (todayTime?.let { formatRecordTime(it) } ?: "--")
            binding.valueText.text = todayValue?.let { 
                // Truncates toward zero to one decimal, so "6.78" becomes 6.7 and "5" shows as
                // 5.0. A value that DateUtils.isNumeric rejects shows --.
                if (DateUtils.isNumeric(it)) BigDecimal(it).setScale(1, RoundingMode.DOWN).toDouble().toString() else "--"
            } ?: "--"
        }
    }
}
