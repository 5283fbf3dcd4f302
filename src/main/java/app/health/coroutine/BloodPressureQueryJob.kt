/*
 * Runs the bloodPressureQuery request by passing ApiCall.execute a lambda that runs
 * BloodPressureQueryBlock with the repository helper, keyword and category, with no second block.
 */
package app.health.coroutine

import app.blood.BloodPressureQueryBlock
import app.blood.HealthRecordOperation
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel

internal class BloodPressureQueryJob(
    private val model: BloodPressureViewModel,
    private val keyword: String,
    private val category: String,
) {
    suspend operator fun invoke(): Any? {
        val helper = BloodPressureViewModel.getRepositoryHelper(model)
        return helper.apiCall.value.execute(
            { BloodPressureQueryBlock(helper, keyword, category)() },
            null,
            HealthRecordOperation.bloodPressureQuery,
        )
    }
}
