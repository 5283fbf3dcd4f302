/*
 * Requests blood sugar statistics between beginDate and endDate through updateBloodSugar, then
 * shows the total, normal and warning counts in the fragment's text views. A Failure leaves the
 * previously shown counts in place. The class fixes both dates at construction, so the fragment
 * can launch the load as a suspend (CoroutineScope) -> Unit block.
 */
package app.health.coroutines

import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment

suspend fun loadBloodSugarRecords(fragment: BloodPressureSugarFragment, beginDate: String, endDate: String) {
    // Only Result is checked at runtime, because the BloodPressureSugarInfoResponse argument is
    // erased. A payload of the wrong type would therefore surface only when its count fields are
    // read.
    @Suppress("UNCHECKED_CAST")
    val result = fragment.bloodSugarViewModel.value.updateBloodSugar(beginDate, endDate) as Result<BloodPressureSugarInfoResponse>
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

/** The counts load as BloodPressureSugarFragment launches it: (fragment, begin, end, no continuation). */
class LoadBloodSugarRecordsCoroutine(
    private val fragment: BloodPressureSugarFragment,
    private val beginDate: String,
    private val endDate: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The dates come from construction, so showing a different range needs a new instance.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadBloodSugarRecords(fragment, beginDate, endDate)
}
