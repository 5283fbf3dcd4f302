package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import result.Failure
import result.Success

/**
 * 加载血压血糖的信息
 */
suspend fun loadBloodPressureSugarInfo(fragment: BloodPressureSugarFragment,startTime:String, endTime:String) {
    val value = fragment.bloodPressureViewModel.value
    val result = value.updateBloodPressure(startTime, endTime)
    // A failed request leaves the three counters showing their previous values.
    if (result is Success) {
        val info = result.value as BloodPressureSugarInfoResponse
        // The counts are written to the views directly, so this must run on the main thread.
        fragment.mDataBinding.tvTotalCount.text = info.total_count.toString()
        fragment.mDataBinding.tvNormalCount.text = info.normal_count.toString()
        fragment.mDataBinding.tvWarningCount.text = info.warning_count.toString()
    } else if (result is Failure) {

    }
}
