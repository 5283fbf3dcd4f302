/*
 * Runs the bloodOxygenSave request by handing ApiCall.execute a lambda that runs
 * BloodOxygenListBlock over the dependency holder and the filter map.
 */
package app.health.coroutine

import api.ApiCall
import app.blood.BloodOxygenListBlock
import app.blood.HealthRecordOperation
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel

internal class BloodOxygenSaveJob(
    private val model: BloodOxygenViewModel,
    private val filters: HashMap<*, *>,
) {
    suspend operator fun invoke(): Any? {
        val value = model.bloodOxygenDeps.value
        // The HashMap<String, Any?> cast is not checked at runtime, so callers must supply String
        // keys themselves.
        return (value.apiCall.value as ApiCall).execute(
            { BloodOxygenListBlock(value, filters as HashMap<String, Any?>)() },
            null,
            HealthRecordOperation.bloodOxygenSave,
        )
    }
}
