/*
 * Sends params through the fragment's viewModel.uploadBloodPressure and, on Success, replaces the
 * adapter's entire list with the response list. Any other result leaves the adapter unchanged.
 * loadBloodPressureList returns the class as a suspend block.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.network.api.model.BloodPressureResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BloodPressureListLoader2(
    private val fragment: KSBloodPressureFragment,
    private val params: HashMap<String, Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = fragment.viewModel.uploadBloodPressure(params)
        if (result is Success<*>) {
            // toMutableList gives the adapter its own mutable list. The cast throws if the payload
            // isn't a BloodPressureResponse.
            fragment.mAdapter.setNewInstance((result.data as BloodPressureResponse).list.toMutableList())
        }
    }
}

/** The page job as KSBloodPressureFragment launches it. */
fun loadBloodPressureList(fragment: KSBloodPressureFragment, params: HashMap<String, Any>): suspend (CoroutineScope) -> Unit =
    BloodPressureListLoader2(fragment, params)
