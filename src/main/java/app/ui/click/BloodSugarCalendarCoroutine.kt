/*
 * Fetches the blood sugar calendar for dateString and finds the entry whose to_date matches the
 * fragment's selected year, month and day. It shows that entry's mmol value and status text,
 * coloured by status, or "--" and the unknown label when nothing matched. It must be called from a
 * coroutine, and on Failure no view changes.
 */
package app.ui.click

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment
import com.ralterix.android.repository.network.api.model.BloodSugarCalendarListBean
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodSugarCalendarResponse
import app.health.util.DateUtils

/**
 * NewBloodPressureFragment 中的血糖日历挂起函数
 */

suspend fun NewBloodPressureFragment.BloodSugarCalendarCoroutine(dateString: String) {
    val result = (bloodSugarViewModel.value as BloodSugarViewModel).fetchBloodSugar(dateString) as Result<BloodSugarCalendarResponse>
    when (result) {
        is Success -> {
            val binding = mDataBinding
            val data = result.data
            val dailyList: List<BloodSugarCalendarListBean>? = data.list

            // 查找当前选中日期的数据
            var statusName: String? = null
            var mmolNum: String? = null
            var status: Int? = null

            // Every entry is checked, so a later entry for the same date overwrites an earlier
            // one. Entries with null info are skipped.
            dailyList?.forEach { bean ->
                bean.info?.let { info ->
                    val (year, month, day) = DateUtils.parseDate(info.to_date)
                    if (year == selectedYear && month == selectedMonth && day == selectedDay) {
                        statusName = info.status_name
                        mmolNum = info.mmol_num
                        status = info.status
                    }
                }
            }

            // 更新 UI
            val sugarView = binding.tvSugarValue         // 血糖值
            val statusView = binding.tvSugarStatus        // 状态

            // Only mmolNum decides the branch. A matched entry with an empty value is shown the
            // same way as no match.
            if (!mmolNum.isNullOrEmpty()) {
                sugarView.text = mmolNum
                statusView.text = statusName ?: "未知"

                // 根据血糖状态设置颜色
                val color = when (status) {
                    // Status 1 uses a fixed hex colour and statuses 2 and 0 use colour resources.
                    // Any other value, including null, uses the fallback resource.
                    1 -> Color.parseColor("#78D0FF")
                    2 -> ContextCompat.getColor(requireContext(), 2131099836)
                    0 -> ContextCompat.getColor(requireContext(), 2131100724)
                    else -> ContextCompat.getColor(requireContext(), 2131100665)
                }
                statusView.setTextColor(color)
            } else {
                // These placeholders match the ones the blood pressure calendar uses for a missing
                // day.
                sugarView.text = "--"
                statusView.text = "未知"
                statusView.setTextColor(Color.parseColor("#999999"))
            }
        }
        is Failure -> {
        }
    }
}
