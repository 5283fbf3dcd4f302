package app.health.coroutines

import app.health.coroutine.Failure
import app.health.coroutine.Success
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.ui.fragment.WhctBloodPressureFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodPressureDataLoader(
    private val fragment: WhctBloodPressureFragment
) {
    /**
     * Loads combined pressure data off the main thread, then shows systolic and diastolic values.
     */
    suspend operator fun invoke() {
        fragment.run {
            val vm = combinedViewModel.value as BloodPressureSugarViewModel
            // Only vm.load runs on IO; the binding writes after it resume on the caller's context.
            when (val res = withContext(Dispatchers.IO) { vm.load() }) {
                is Success -> res.data.let {
                    // A null value is shown as "-".
                    binding.tvSbp.text = it.sbp_num ?: "-"
                    binding.tvDbp.text = it.dbp_num ?: "-"
                }

                is Failure -> {}
            }
        }
    }
}
