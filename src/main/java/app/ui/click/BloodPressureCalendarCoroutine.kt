/*
 * Fetches the blood pressure calendar for dateString through the fragment's view model and picks
 * the entry whose to_date matches selectedYear, selectedMonth and selectedDay. It then shows that
 * entry's systolic value, diastolic value and status text, coloured by status. If no entry
 * matches, it shows placeholders instead. As a suspend extension it must run in a coroutine, and
 * the selected date fields should be set before the call. On Failure the views are left as they
 * were.
 */
package app.ui.click

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarListBean
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse
import app.health.util.DateUtils

/**
 * NewBloodPressureFragment 中的挂起函数扩展
 */

suspend fun NewBloodPressureFragment.BloodPressureCalendarCoroutine(dateString: String) {
    val result = (bloodPressureViewModel.value as BloodPressureViewModel).fetchBloodPressure(dateString) as Result<BloodPressureCalendarResponse>
    when (result) {
        is Success -> {
            val binding = mDataBinding
            val data = result.data
            val dailyList: List<BloodPressureCalendarListBean>? = data.list

            // 查找当前选中日期的数据
            var statusName: String? = null
            var sbpNum: String? = null
            var dbpNum: String? = null
            var status: Int? = null

            // The loop never stops early, so if several entries parse to the selected date, the
            // last one wins. Entries whose info is null are skipped.
            dailyList?.forEach { bean ->
                bean.info?.let { info ->
                    val (year, month, day) = DateUtils.parseDate(info.to_date)
                    if (year == selectedYear && month == selectedMonth && day == selectedDay) {
                        statusName = info.status_name
                        sbpNum = info.sbp_num
                        dbpNum = info.dbp_num
                        status = info.status
                    }
                }
            }

            // 更新 UI
            val diastolicView = binding.tvDiastolic      // 舒张压
            val systolicView = binding.tvSystolic       // 收缩压
            val statusView = binding.tvPressureStatus         // 状态

            // Only sbpNum decides which branch runs. If sbpNum is present but dbpNum is null, the
            // diastolic view still receives that null.
            if (!sbpNum.isNullOrEmpty()) {
                statusView.text = statusName ?: "未知"
                systolicView.text = sbpNum
                diastolicView.text = dbpNum

                // Statuses 0, 1 and 3 take colour resources, while 2 and 4 use fixed hex colours.
                // Any other value, including a null status, falls to the last colour.
                val color = when (status) {
                    0 -> ContextCompat.getColor(requireContext(), 2131099750)
                    1 -> ContextCompat.getColor(requireContext(), 2131099751)
                    2 -> Color.parseColor("#1D94F8")
                    3 -> ContextCompat.getColor(requireContext(), 2131099747)
                    4 -> Color.parseColor("#FA5353")
                    else -> Color.parseColor("#D81010")
                }
                statusView.setTextColor(color)
            } else {
                // Reached when no entry matched the date or the matched systolic value was empty.
                statusView.text = "未知"
                systolicView.text = "--"
                diastolicView.text = "--"
                statusView.setTextColor(Color.parseColor("#999999"))
            }
        }
        is Failure -> {
        }
    }
}
