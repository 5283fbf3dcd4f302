/*
 * Loads the combined blood pressure and sugar data and shows the average reading in the fragment's
 * average label. The fetch runs on Dispatchers.IO, and the label is set after returning to the
 * caller's dispatcher.
 */
package app.health.coroutines

import app.health.coroutine.getBloodPressureSugarData
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.ui.fragment.WhctBloodPressureFragment
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.network.api.model.BloodPressureSugarDataResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodPressureDataLoader(
    private val fragment: WhctBloodPressureFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.run {
            val vm = combinedViewModel.value as BloodPressureSugarViewModel
            // Success data is cast to a nullable type, so null data gives "-/-", while values 120
            // and 80 give "120/80". A Failure changes nothing.
            when (val res = withContext(Dispatchers.IO) { vm.getBloodPressureSugarData() }) {
                is Success<*> -> (res.data as BloodPressureSugarDataResponse?).let {
                    // Shown as "systolic/diastolic"; a null value is shown as "-".
                    mDataBinding.tvAverageBloodPressure.text = "${it?.sbp_num ?: "-"}/${it?.dbp_num ?: "-"}"
                }

                is Failure -> {}
            }
        }
    }
}
