/*
 * Runs the bloodOxygenLoad request by giving ApiCall.execute two blocks over one dependency
 * holder: one runs BloodOxygenDeleteBlock, the other feeds its argument through
 * BloodOxygenStatsBlock.
 */
package app.health.coroutine

import api.ApiCall
import app.blood.BloodOxygenDeleteBlock
import app.blood.BloodOxygenStatsBlock
import app.blood.HealthRecordOperation
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel

internal class BloodOxygenLoadJob(
    private val model: BloodOxygenViewModel,
) {
    suspend operator fun invoke(): Any? {
        val value = model.bloodOxygenDeps.value
        // This job's second argument to execute is a non-null block, where the other jobs pass
        // null; both lambdas capture the holder read once above.
        return (value.apiCall.value as ApiCall).execute(
            { BloodOxygenDeleteBlock(value)() },
            { BloodOxygenStatsBlock(value)(it) },
            HealthRecordOperation.bloodOxygenLoad,
        )
    }
}
