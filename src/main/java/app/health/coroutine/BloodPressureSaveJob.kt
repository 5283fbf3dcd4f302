/*
 * Runs the bloodPressureSave request by passing a BloodPressureSaveBlock, built from the
 * repository helper and the keyword, category and range strings, straight to ApiCall.execute.
 */
package app.health.coroutine

import app.blood.AppRepositoryHelper
import app.blood.BloodPressureSaveBlock
import app.blood.HealthRecordOperation
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel

internal class BloodPressureSaveJob(
    private val model: BloodPressureViewModel,
    private val keyword: String,
    private val category: String,
    private val range: String,
) {
    suspend operator fun invoke(): Any? {
        // model.invoke() resolves to the operator extension at the end of this file, which
        // forwards to getRepositoryHelper.
        val helper = model.invoke()
        // apiCall is called as a function here, where the other blood-pressure jobs read
        // apiCall.value.
        val apiCall = helper.apiCall()
        return apiCall.execute(
            BloodPressureSaveBlock(helper, keyword, category, range),
            null,
            HealthRecordOperation.bloodPressureSave,
        )
    }
}

/** The view model's repository helper, as the save job asks for it. */
internal operator fun BloodPressureViewModel.invoke(): AppRepositoryHelper = BloodPressureViewModel.getRepositoryHelper(this)
