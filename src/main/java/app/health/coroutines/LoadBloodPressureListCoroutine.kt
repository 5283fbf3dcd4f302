/*
 * Loads the blood pressure list for the given request params and passes it to the fragment's
 * adapter through r. Any result other than Success passes an empty mutable list instead. The class
 * wraps the call as a suspend (CoroutineScope) -> Unit block for the fragment to launch.
 */
package app.health.coroutines

import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment

suspend fun loadBloodPressureList(fragment: BloodPressureSugarFragment, params: HashMap<String, String>) {
    // Because of type erasure, the runtime check covers only Result and not the
    // BloodPressureResponse argument.
    @Suppress("UNCHECKED_CAST")
    val result = fragment.bloodPressureViewModel.value.uploadBloodPressure(params) as Result<BloodPressureResponse>
    when (result) {
        is Success -> {
            val bloodPressureList = result.data.list
            // The adapter is nullable, so if it has not been set yet the loaded list is dropped.
            fragment.bloodPressureAdapter?.r(bloodPressureList)
        }
        else -> {
            fragment.bloodPressureAdapter?.r(mutableListOf())
        }
    }
}

/** The list load as BloodPressureSugarFragment launches it: (fragment, params, no continuation). */
class LoadBloodPressureListCoroutine(
    private val fragment: BloodPressureSugarFragment,
    private val params: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBloodPressureList(fragment, params)
}
