package app.health.coroutines

import com.ralterix.android.health.ui.fragment.HomeFragment
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import event.TotalCountEvent
import org.greenrobot.eventbus.EventBus
import com.ralterix.android.repository.Result.Success

/**
 * Companion to BloodPressureSummaryLoader for blood sugar: loads the summary
 * for the given date range, posts the total count and fills the blood sugar
 * counters plus the status list adapter.
 */
class BloodSugarSummaryLoader(
    private val fragment: HomeFragment,
    private val startDate: String,
    private val endDate: String,
) {
    /**
     * A non-Success result leaves the previous counters and list in place.
     */
    suspend fun load() {
        val vm = fragment.bloodSugarViewModel.value
        val result = vm.updateBloodSugar(startDate, endDate)
        if (result is Success<*>) {
            val response = result.value as BloodPressureSugarInfoResponse
            val binding = fragment.mDataBinding
            // Only bloodSugarCount is set, so listeners that combine totals take the pressure
            // count from BloodPressureSummaryLoader's separate event.
            EventBus.getDefault().post(TotalCountEvent(bloodSugarCount = response.total_count))
            binding.tvBsTotalCount.text = response.total_count.toString()
            binding.tvBsNormalCount.text = response.normal_count.toString()
            binding.tvBsWarningCount.text = response.warning_count.toString()
            // A null status_list leaves the adapter's items unchanged.
            response.status_list?.let { fragment.bloodSugarAdapter?.r(it) }
        }
    }
}
