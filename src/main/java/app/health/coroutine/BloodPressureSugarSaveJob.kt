/*
 * Runs the bloodPressureSugarSave request by handing ApiCall.execute a lambda that runs
 * AddBloodPressureSugarLambda over the dependency holder and the filter map.
 */
package app.health.coroutine

import api.ApiCall
import app.blood.AddBloodPressureSugarLambda
import app.blood.HealthRecordOperation
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel

internal class BloodPressureSugarSaveJob(
    private val model: BloodPressureSugarViewModel,
    private val filters: HashMap<*, *>,
) {
    suspend operator fun invoke(): Any? {
        val value = model.bloodPressureSugarDeps.value
        // The HashMap<String, String> cast is unchecked at runtime, so callers must put only
        // String keys and values in filters.
        return (value.apiCall.value as ApiCall).execute(
            { AddBloodPressureSugarLambda(value, filters as HashMap<String, String>)() },
            null,
            HealthRecordOperation.bloodPressureSugarSave,
        )
    }
}
