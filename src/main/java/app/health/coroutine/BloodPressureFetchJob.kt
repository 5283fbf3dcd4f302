/*
 * Runs the bloodPressureFetch request through the view model's repository helper and returns a
 * typed Result of BloodPressureCalendarResponse, not Any? like most sibling jobs.
 */
package app.health.coroutine

import app.blood.BloodPressureFetchBlock
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse
import app.blood.HealthRecordOperation
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel

internal class BloodPressureFetchJob(
    private val model: BloodPressureViewModel,
    private val keyword: String,
) {
    suspend operator fun invoke() : Result<BloodPressureCalendarResponse> {
        // The helper comes from a class-level accessor that takes the model. Its apiCall value is
        // used without a cast, unlike the blood-oxygen jobs, which cast it to ApiCall.
        val helper = BloodPressureViewModel.getRepositoryHelper(model)
        return helper.apiCall.value.execute(
            { BloodPressureFetchBlock(helper, keyword)() },
            null,
            HealthRecordOperation.bloodPressureFetch,
        )
    }
}
