/*
 * Runs the bloodOxygenQuery request by passing ApiCall.execute a BloodOxygenSaveBlock built from
 * the dependency holder, keyword and category, with null as the second block.
 */
package app.health.coroutine

import api.ApiCall
import app.blood.BloodOxygenSaveBlock
import app.blood.HealthRecordOperation
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel

internal class BloodOxygenQueryJob(
    private val model: BloodOxygenViewModel,
    private val keyword: String,
    private val category: String,
) {
    suspend operator fun invoke(): Any? {
        val value = model.bloodOxygenDeps.value
        return (value.apiCall.value as ApiCall).execute(
            BloodOxygenSaveBlock(value, keyword, category),
            null,
            HealthRecordOperation.bloodOxygenQuery,
        )
    }
}
