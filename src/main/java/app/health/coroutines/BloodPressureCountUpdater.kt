package app.health.coroutines

import app.health.coroutine.Failure
import app.health.coroutine.Success
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.ui.fragment.WhctBloodPressureFragment

/**
 * Fetches blood pressure counts for the given date range and writes the totals into the fragment's
 * binding.
 */
class BloodPressureCountUpdater(
    private val fragment: WhctBloodPressureFragment,
    private val startDate: String,
    private val endDate: String
) {
    suspend operator fun invoke() {
        fragment.run {
            // The cast fails at runtime if the lazy holds any other view model type.
            val vm = bloodPressureViewModel.value as BloodPressureViewModel
            val res = vm.updateBloodPressure(startDate, endDate)
            when (res) {
                is Success -> res.data.let {
                    binding.tvTotalCount.text = it.total_count.toString()
                    binding.tvNormalCount.text = it.normal_count.toString()
                    binding.tvWarningCount.text = it.warning_count.toString()
                }

                is Failure -> {}
            }
        }
    }
}
