package app.health.coroutine

import api.ApiCall
import app.blood.GetBloodPressureSugarLambda
import app.blood.HealthRecordOperation
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel

internal class BloodPressureSugarLoadJob(
    private val model: BloodPressureSugarViewModel,
) {
    /**
     * Takes no input beyond the model; runs a single get request, with null as the second step.
     */
    suspend operator fun invoke(): Any? {
        val value = model.bloodPressureSugarDeps.value
        return (value.apiCall.value as ApiCall).execute(
            GetBloodPressureSugarLambda(value),
            null,
            HealthRecordOperation.bloodPressureSugarLoad,
        )
    }
}
