/*
 * Requests blood sugar counts for the range from startDate to endDate and writes the total, normal
 * and warning counts into the fragment's counter views. A failed request leaves the previous
 * counts shown, and the completion argument is ignored.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.WhctBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class WhctBloodSugarInfoLoader(
    private val fragment: WhctBloodSugarFragment,
    private val startDate: String,
    private val endDate: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val viewModel = fragment.bloodSugarViewModel.value as BloodSugarViewModel
        when (val result = viewModel.updateBloodSugar(startDate, endDate)) {
            is Result.Failure -> Unit
            is Result.Success<*> -> {
                // Only this response type is expected on success. Any other data makes the cast
                // throw.
                val data = result.data as BloodPressureSugarInfoResponse
                with(fragment.mDataBinding) {
                    tvTotalCount.text = data.total_count.toString()
                    tvNormalCount.text = data.normal_count.toString()
                    // The warning count is the figure shown in the high-count view.
                    tvHighCount.text = data.warning_count.toString()
                }
            }
        }
    }
}
