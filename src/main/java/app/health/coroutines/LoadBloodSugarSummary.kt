/*
 * Requests the blood-sugar summary for a date range through the view model. On success, it posts a
 * TotalCountEvent on the default EventBus, writes the total, normal and warning counts into the
 * fragment's text views and hands status_list to the adapter. The class wraps the call as a
 * suspend lambda so it can be launched.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import event.TotalCountEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

class LoadBloodSugarSummary(
    private val f: BloodSugarFragment,
    private val startDate: String,
    private val endDate: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBloodSugarSummary(f, startDate, endDate)
}

suspend fun loadBloodSugarSummary(f: BloodSugarFragment, startDate: String, endDate: String) {
    val result = (f.viewModel.value as BloodSugarViewModel).updateBloodSugar(startDate, endDate)
    if (result is Result.Success<*>) {
        val data = result.data as BloodPressureSugarInfoResponse
        val binding = f.mDataBinding
        // The event goes out before any view is set.
        EventBus.getDefault().post(TotalCountEvent(0, data.total_count, 0, 5))
        
        binding.totalText.text = data.total_count.toString()
        binding.normalText.text = data.normal_count.toString()
        binding.warningText.text = data.warning_count.toString()
        // A null status_list keeps the adapter's current rows.
        data.status_list?.let { f.mAdapter.setList(it) }
    }
}
