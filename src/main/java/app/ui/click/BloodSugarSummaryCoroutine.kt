/*
 * Requests blood sugar counts for the start to end period. On Success it posts a TotalCountEvent
 * and fills the sugar total, normal and warning views. Failure leaves everything unchanged.
 */
package app.ui.click

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment
import event.TotalCountEvent
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import org.greenrobot.eventbus.EventBus

suspend fun NewBloodPressureFragment.BloodSugarSummaryCoroutine(start: String, end: String) {
    // 调用 updateBloodSugar 接口
    when (val result =
        (bloodSugarViewModel.value as BloodSugarViewModel).updateBloodSugar(start, end) as Result<BloodPressureSugarInfoResponse>) {
        is Success -> {
            val data = result.data
            // 更新 UI
            val binding = mDataBinding
            // The total goes in the second position and the last argument is 5, mirroring the
            // blood pressure summary, which uses the first position and 6.
            EventBus.getDefault().post(TotalCountEvent(0,data.total_count,0,5))
            binding.tvSugarTotal.text = data.total_count.toString()   // 总数
            binding.tvSugarNormal.text = data.normal_count.toString()   // 标准
            binding.tvSugarWarning.text = data.warning_count.toString()   // 警告
        }

        is Failure -> {
        }
    }
}
