/*
 * Runs the bloodPressureLoad request by passing ApiCall.execute a lambda that runs
 * BloodPressureListBlock over the view model's repository helper, with null as the second block.
 */
package app.health.coroutine

import app.blood.BloodPressureListBlock
import app.blood.HealthRecordOperation
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel

internal class BloodPressureLoadJob(
    private val model: BloodPressureViewModel,
) {
    suspend operator fun invoke(): Any? {
        val helper = BloodPressureViewModel.getRepositoryHelper(model)
        return helper.apiCall.value.execute(
            { BloodPressureListBlock(helper)() },
            null,
            HealthRecordOperation.bloodPressureLoad,
        )
    }
}
