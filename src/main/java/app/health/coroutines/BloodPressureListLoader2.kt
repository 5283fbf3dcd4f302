package app.health.coroutines

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.network.api.model.BloodPressureResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Replaces the adapter's items with the fetched page; a failed request leaves the current list
 * untouched.
 */
class BloodPressureListLoader2(
    private val fragment: KSBloodPressureFragment,
    private val params: HashMap<String, Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model's list request is written in Java, continuation-passing style.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { fragment.viewModel.uploadBloodPressure(params, it) }
        if (result is Success<*>) {
            fragment.adapter.setNewInstance((result.data as BloodPressureResponse).list.toMutableList())
        }
    }
}
