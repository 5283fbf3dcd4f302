package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodSugarFragment
import event.TotalCountEvent
import org.greenrobot.eventbus.EventBus

/**
 * Loads totals for the date range, broadcasts the total count and fills the summary counters and
 * status list.
 */
suspend fun loadBloodSugarSummary(f: BloodSugarFragment, startDate: String, endDate: String) {
    f.viewModel.updateBloodSugar(startDate, endDate).handle { data ->
        val binding = f.mDataBinding
        // Posted before the views are updated, so subscribers see the count even if a view update
        // below fails.
        EventBus.getDefault().post(TotalCountEvent(0, data.total_count, 0, 5))
        
        binding.totalText.text = data.total_count.toString()
        binding.normalText.text = data.normal_count.toString()
        binding.warningText.text = data.warning_count.toString()
        // A null status list leaves the adapter's previous contents in place.
        data.status_list?.let { f.mAdapter.r(it) }
    }
}
