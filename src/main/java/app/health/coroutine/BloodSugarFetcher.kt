package app.health.coroutine

import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import app.blood.BloodStatusResponseHandler
import app.blood.GetStatusListLambda
import app.blood.HealthRecordOperation

/**
 * Requests the blood sugar status together with a response handler.
 */
suspend fun BloodSugarViewModel.bloodSugarFetcher() {
    // The response handler gets the same dependency object as the call lambda, so both act on
    // shared state.
    with(bloodSugarDeps.value) {
        val operation = HealthRecordOperation.SUGAR_STATUS
        apiCall.value.request(
            apiCallLambda = GetStatusListLambda(this),
            responseHandlerLambda = BloodStatusResponseHandler(this),
            operation = operation
        )
    }
}
