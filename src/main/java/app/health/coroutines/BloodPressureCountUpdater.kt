/*
 * Fetches blood pressure counts between startDate and endDate and writes the total, normal and
 * warning counts into the fragment's three count labels. A Failure leaves the labels showing their
 * previous text.
 */
package app.health.coroutines

import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.ui.fragment.WhctBloodPressureFragment
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BloodPressureCountUpdater(
    private val fragment: WhctBloodPressureFragment,
    private val startDate: String,
    private val endDate: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.run {
            val vm = bloodPressureViewModel.value as BloodPressureViewModel
            // Unlike the loaders that wrap their call in withContext(Dispatchers.IO), this call
            // runs on whatever dispatcher invoked the block, and the labels are set on that same
            // dispatcher.
            val res = vm.updateBloodPressure(startDate, endDate)
            when (res) {
                is Success<*> -> (res.data as BloodPressureSugarInfoResponse).let {
                    mDataBinding.tvSevenDay.text = it.total_count.toString()
                    mDataBinding.tvNormalCount.text = it.normal_count.toString()
                    mDataBinding.tvHighCount.text = it.warning_count.toString()
                }

                is Failure -> {}
            }
        }
    }
}
