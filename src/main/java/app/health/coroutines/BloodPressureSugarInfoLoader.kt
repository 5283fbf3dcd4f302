/*
 * Fetches the blood pressure and sugar summary for a time range through the fragment's view model
 * and writes the total, normal and warning counts into the bound text views. The class wraps that
 * one call as a suspend lambda over a CoroutineScope.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 加载血压血糖的信息
 */
suspend fun loadBloodPressureSugarInfo(fragment: BloodPressureSugarFragment,startTime:String, endTime:String) {
    val value = fragment.bloodPressureViewModel.value
    val result = value.updateBloodPressure(startTime, endTime)
    // Only a Success fills the views, and its value is cast to the response type. A Failure leaves
    // the three counts showing whatever they held before.
    if (result is Success<*>) {
        val info = result.value as BloodPressureSugarInfoResponse
        fragment.mDataBinding.tvTotalCount.text = info.total_count.toString()
        fragment.mDataBinding.tvNormalCount.text = info.normal_count.toString()
        fragment.mDataBinding.tvWarningCount.text = info.warning_count.toString()
    } else if (result is Failure) {

    }
}

/** The counts load as BloodPressureSugarFragment launches it: (fragment, begin, end, no continuation). */
class BloodPressureSugarInfoLoader(
    private val fragment: BloodPressureSugarFragment,
    private val startTime: String,
    private val endTime: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation runs a fresh load for the range fixed at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadBloodPressureSugarInfo(fragment, startTime, endTime)
}
