package app.health.coroutines

import app.result.Failure
import app.result.Success
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment

suspend fun loadBloodSugarRecords(fragment: BloodPressureSugarFragment, beginDate: String, endDate: String) {
    val result = fragment.bloodSugarViewModel.updateBloodSugar(beginDate, endDate)
    // A Failure leaves the three counts showing their previous values.
    when (result) {
        is Success -> {
            val data = result.data
            // 更新统计数据
            fragment.mDataBinding.tvTotalCount.text = data.total_count.toString()
            fragment.mDataBinding.tvNormalCount.text = data.normal_count.toString()
            fragment.mDataBinding.tvWarningCount.text = data.warning_count.toString()
        }
        is Failure -> {
        }
    }
}
