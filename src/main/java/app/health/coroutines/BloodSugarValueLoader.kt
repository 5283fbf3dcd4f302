/*
 * Loads the combined blood pressure and sugar data and shows its mmol value as the average, cut to
 * one decimal. A failed load leaves the previous text, and the completion argument is ignored.
 */
package app.health.coroutines

import app.health.coroutine.getBloodPressureSugarData
import app.health.util.DateUtils
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.ui.fragment.WhctBloodSugarFragment
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureSugarDataResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import java.math.BigDecimal
import java.math.RoundingMode

internal class BloodSugarValueLoader(
    private val fragment: WhctBloodSugarFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val viewModel = fragment.combinedViewModel.value as BloodPressureSugarViewModel
        when (val result = viewModel.getBloodPressureSugarData()) {
            is Result.Failure -> Unit
            is Result.Success<*> -> {
                val data = result.data as BloodPressureSugarDataResponse
                // A null or non-numeric value shows "-".
                fragment.mDataBinding.tvAverageValue.text = data.mmol_num?.let {
                    if (DateUtils.isNumeric(it)) {
                        BigDecimal(it).setScale(
                            1, RoundingMode.DOWN
                        ).toDouble().toString()
                    } else {
                        "-"
                    }
                } ?: "-"
            }
        }
    }
}
