/*
 * Requests blood pressure counts for the start to end period through the view model. On Success it
 * posts a TotalCountEvent and writes the total, normal and warning counts into the fragment's text
 * views. Failure is ignored, and the views keep their previous values.
 */
package app.ui.click

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment
import event.TotalCountEvent
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import org.greenrobot.eventbus.EventBus

suspend fun NewBloodPressureFragment.BloodPressureSummaryCoroutine(start: String, end: String) {
    // 调用 updateBloodPressure 接口
    when (val result =
        (bloodPressureViewModel.value as BloodPressureViewModel).updateBloodPressure(start, end) as Result<BloodPressureSugarInfoResponse>) {
        is Success -> {
            val data = result.data
            // 更新 UI
            val binding = mDataBinding
            // The event is posted before the views are updated. It carries the total in the first
            // position and 6 as the last argument, while the sugar summary uses the second
            // position and 5.
            EventBus.getDefault().post(TotalCountEvent(data.total_count,0,0,6))
            binding.tvPressureTotal.text = data.total_count.toString()   // 总数
            binding.tvPressureNormal.text = data.normal_count.toString()   // 标准
            binding.tvPressureWarning.text = data.warning_count.toString()   // 警告
        }

        is Failure -> {
        }
    }
}
