package app.health.coroutine

import app.blood.BloodStatusResponseLambda
import app.blood.HealthRecordOperation
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import kotlinx.coroutines.CoroutineScope

/** Requests the blood-pressure status list, as bloodSugarFetcher does for blood sugar. */
class BloodPressureFetcher(private val model: BloodPressureViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val helper = BloodPressureViewModel.getRepositoryHelper(model)
        return helper.apiCall.value.execute(
            { helper.bloodPressureService.value.getStatusList(HashMap()) },
            { BloodStatusResponseLambda(helper)(it) },
            HealthRecordOperation.BLOOD_PRESSURE_STATUS,
        )
    }
}
