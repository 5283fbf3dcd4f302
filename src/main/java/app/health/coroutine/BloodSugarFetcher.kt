/*
 * Runs the blood sugar status call through bloodSugarDeps' api client, with a handler block that
 * receives the call's outcome along with the same dependency object.
 */
package app.health.coroutine

import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import app.blood.BloodStatusResponseHandler
import app.blood.GetStatusListLambda
import app.blood.HealthRecordOperation

/**
 * Requests the blood sugar status together with a response handler.
 */
suspend fun BloodSugarViewModel.bloodSugarFetcher(): Any? {
    return with(bloodSugarDeps.value) {
        val operation = HealthRecordOperation.SUGAR_STATUS
        apiCall.value.execute({ GetStatusListLambda(this)() }, { BloodStatusResponseHandler(this)(it) }, operation)
    }
}
