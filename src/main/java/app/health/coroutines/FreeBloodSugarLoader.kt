/*
 * Fetches blood sugar statistics for a date range, announces the total on the default EventBus,
 * and writes the total, normal and warning counts plus the status list into the fragment's views.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import event.TotalCountEvent
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import kotlin.coroutines.Continuation
import org.greenrobot.eventbus.EventBus

/**
 * 拉取血糖统计，发送总数事件并更新统计数字与状态列表。
 */
class FreeBloodSugarLoader(
    private val fragment: FreeBloodSugarFragment,
    private val startDate: String,
    private val endDate: String
) : suspend (CoroutineScope) -> Unit {
    /** As FreeBloodSugarFragment.loadBloodSugarStatistics hands it to launch: the range and no continuation. */
    constructor(fragment: FreeBloodSugarFragment, startDate: String, endDate: String, continuation: Continuation<*>?) :
        this(fragment, startDate, endDate)

    override suspend fun invoke(p1: CoroutineScope) {
        val viewModel2 = fragment.bloodSugarViewModel
        val updateBloodSugar = (viewModel2.value as BloodSugarViewModel).updateBloodSugar(startDate, endDate)
        // Only a Success result touches the UI, so a Failure or any other result returns without
        // changing the views or posting an event.
        if (updateBloodSugar is Success<*>) {
            val response = updateBloodSugar.value as BloodPressureSugarInfoResponse
            val binding = fragment.mDataBinding
            // The event is posted before the text views are updated, so subscribers receive the
            // new total_count even if a later line throws.
            EventBus.getDefault().post(TotalCountEvent(bloodSugarCount = response.total_count))
            binding.totalCountText.setText(response.total_count.toString())
            binding.normalCountText.setText(response.normal_count.toString())
            binding.warningCountText.setText(response.warning_count.toString())
            val statusList = response.status_list
            // A null status_list leaves the adapter's current contents as they are, while the
            // counts above are still refreshed.
            if (statusList != null) {
                fragment.mAdapter.r(statusList)
            }
        } else if (updateBloodSugar is Failure) {
        }
    }
}
