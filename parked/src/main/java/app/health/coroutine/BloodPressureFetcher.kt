package app.health.coroutine

import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import app.blood.BloodStatusResponseLambda
import app.blood.FetchBloodPressureLambda
import app.blood.HealthRecordOperation

/**
 * Requests the blood pressure status together with a response handler.
 */
suspend fun BloodPressureViewModel.bloodPressureFetcher() {
    // The receiver inside with is the dependency object, and the same object is handed to both the
    // call lambda and the response handler.
    with(getDependency()) {
        val operation = HealthRecordOperation.BLOOD_PRESSURE_STATUS
        apiCall.request(
            apiCallLambda = FetchBloodPressureLambda(this),
            responseHandlerLambda = BloodStatusResponseLambda(this),
            operation = operation
        )
    }
}
