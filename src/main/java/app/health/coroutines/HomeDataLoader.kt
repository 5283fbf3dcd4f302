package app.health.coroutines

import com.ralterix.android.health.ui.fragment.HomeFragment
import app.health.coroutine.getBloodPressureSugarData
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.network.api.model.BloodPressureSugarDataResponse
import util.isNumeric
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Loads the latest blood pressure / blood sugar data and fills the four
 * numbers of HomeFragment's header card, showing "-" for missing values.
 */
class HomeDataLoader(
    private val fragment: HomeFragment,
) {
    suspend fun load() {
        val vm = fragment.bloodPressureSugarViewModel.value
        val result = vm.loadLatestData()
        if (result is Success) {
            val data = result.value
            fragment.mDataBinding.tvSbp.text = data.sbp_num ?: "-"
            fragment.mDataBinding.tvDbp.text = data.dbp_num ?: "-"
            // Copied to a local so the null check and the numeric check below apply to one value.
            val mmolNum = data.mmol_num
            // Blood sugar is truncated to one decimal place
            fragment.mDataBinding.tvMmol.text =
                if (mmolNum != null && mmolNum.isNumeric())
                    BigDecimal(mmolNum).setScale(1, RoundingMode.DOWN).toDouble().toString()
                else "-"
            fragment.mDataBinding.tvPulse.text = data.pulse ?: "-"
        }
    }
}

/** The latest blood-pressure and blood-sugar reading, under the name the home page's header loads it by. */
suspend fun BloodPressureSugarViewModel.loadLatestData(): Result<BloodPressureSugarDataResponse> = getBloodPressureSugarData()
