/*
 * Asks the blood-pressure service for its status list with an empty parameter map, resolving the
 * service on the first call.
 */
package app.blood

import java.util.HashMap

/** The blood-pressure status table. */
class FetchBloodPressureLambda(private val repository: AppRepositoryHelper) {
    suspend operator fun invoke() = repository.bloodPressureService.value.getStatusList(HashMap())
}
