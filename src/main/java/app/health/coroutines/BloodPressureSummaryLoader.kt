package app.health.coroutines

import com.ralterix.android.health.ui.fragment.HomeFragment
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import event.TotalCountEvent
import org.greenrobot.eventbus.EventBus
import com.ralterix.android.repository.Result.Success

/**
 * Loads the blood pressure summary for the given date range, posts the total
 * count as an event and fills the three summary counters (total / normal /
 * warning) plus the status list adapter.
 */
class BloodPressureSummaryLoader(
    private val fragment: HomeFragment,
    private val startDate: String,
    private val endDate: String,
) {
    /**
     * Nothing is shown or posted unless the result is Success; any other result leaves the
     * previous counters and list on screen.
     */
    suspend fun load() {
        val vm = fragment.bloodPressureViewModel.value
        val result = vm.updateBloodPressure(startDate, endDate)
        if (result is Success<*>) {
            val response = result.value as BloodPressureSugarInfoResponse
            // The event carries only the blood pressure count, so listeners get bloodPressureCount
            // set here and the blood sugar count comes from the sibling loader.
            EventBus.getDefault().post(TotalCountEvent(bloodPressureCount = response.total_count))
            fragment.mDataBinding.tvBpTotalCount.text = response.total_count.toString()
            fragment.mDataBinding.tvBpNormalCount.text = response.normal_count.toString()
            fragment.mDataBinding.tvBpWarningCount.text = response.warning_count.toString()
            // A null status_list leaves the adapter's current items untouched rather than clearing
            // them.
            response.status_list?.let { fragment.bloodPressureAdapter?.r(it) }
        }
    }
}
