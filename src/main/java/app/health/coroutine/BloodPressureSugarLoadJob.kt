/*
 * Runs the bloodPressureSugarLoad request through a lambda over GetBloodPressureSugarLambda. The
 * job also implements suspend (CoroutineScope) -> Result<BloodPressureSugarDataResponse>, so it
 * can be passed wherever such a block is expected. The secondary constructor resolves the Lazy at
 * once and casts it, so a Lazy holding another type throws at construction, not at invoke.
 */
package app.health.coroutine

import api.ApiCall
import app.blood.GetBloodPressureSugarLambda
import app.blood.HealthRecordOperation
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureSugarDataResponse
import kotlinx.coroutines.CoroutineScope

internal class BloodPressureSugarLoadJob(
    private val model: BloodPressureSugarViewModel,
) : suspend (CoroutineScope) -> Result<BloodPressureSugarDataResponse> {
    /** As the summary load hands it the fragment's lazy view model. */
    constructor(model: Lazy<*>) : this(model.value as BloodPressureSugarViewModel)

    /**
     * The scope is ignored. The cast checks only that the untyped result is a non-null Result; its
     * type argument is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = invoke() as Result<BloodPressureSugarDataResponse>

    suspend operator fun invoke(): Any? {
        val value = model.bloodPressureSugarDeps.value
        return (value.apiCall.value as ApiCall).execute(
            { GetBloodPressureSugarLambda(value)() },
            null,
            HealthRecordOperation.bloodPressureSugarLoad,
        )
    }
}
