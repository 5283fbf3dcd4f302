package app.ui.click

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment
import app.event.TotalCountEvent
import app.util.Success
import app.util.Failure

/**
 * On Failure the event is not posted and the counts stay unchanged.
 */
suspend fun NewBloodPressureFragment.BloodPressureSummaryCoroutine(start: String, end: String) {
    // 调用 updateBloodPressure 接口
    when (val result =
        bloodPressureViewModel.updateBloodPressure(start, end)) {
        is Success -> {
            val data = result.data
            // 更新 UI
            val binding = mDataBinding
            // The event is posted before the views update. Only the first count slot is filled
            // here.
            l5.e.b().f(TotalCountEvent(data.total_count,0,0,6))
            binding.tvPressureTotal.text = data.total_count.toString()   // 总数
            binding.tvPressureNormal.text = data.normal_count.toString()   // 标准
            binding.tvPressureWarning.text = data.warning_count.toString()   // 警告
        }

        is Failure -> {
        }
    }
}
