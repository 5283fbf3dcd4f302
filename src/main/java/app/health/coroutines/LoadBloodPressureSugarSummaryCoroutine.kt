/*
 * Loads a combined blood pressure and blood sugar summary and writes the systolic, diastolic and
 * sugar values into the fragment's text views. The request runs as the BloodPressureSugarLoadJob
 * block on Dispatchers.IO. withContext then returns to the caller's context before the views are
 * updated. A Failure leaves the views as they were. The class wraps the call as a suspend
 * (CoroutineScope) -> Unit block.
 */
package app.health.coroutines

import app.health.coroutine.BloodPressureSugarLoadJob
import app.health.util.DateUtils
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBloodPressureSugarSummary(fragment: BloodPressureSugarFragment) {
    val result = withContext(Dispatchers.IO, BloodPressureSugarLoadJob(fragment.bloodPressureSugarViewModel))
    when (result) {
        is Success -> {
            val data = result.data
            // 更新血压显示
            fragment.mDataBinding.tvSbp.text = data.sbp_num ?: "- -"
            fragment.mDataBinding.tvDbp.text = data.dbp_num ?: "- -"
            // 更新血糖显示
            fragment.mDataBinding.tvMmol.text = data.mmol_num?.let { sugar ->
                if (DateUtils.isNumeric(sugar)) {
                    // The sugar value is cut toward zero, not rounded, to one decimal: "6.79"
                    // shows 6.7 and "6" shows 6.0. Null or non-numeric text falls back to "- -".
                    BigDecimal(sugar).setScale(1, RoundingMode.DOWN)
                            .toDouble().toString()
                } else {
                    "- -"
                }
            } ?: "- -"
        }

        is Failure -> {
        }
    }
}

/** The summary load as BloodPressureSugarFragment launches it: (fragment, no continuation). */
class LoadBloodPressureSugarSummaryCoroutine(private val fragment: BloodPressureSugarFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBloodPressureSugarSummary(fragment)
}
