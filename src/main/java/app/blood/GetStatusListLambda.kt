/*
 * Fetches the status list from the blood sugar service, passing a new empty parameter map.
 */
package app.blood

import java.util.HashMap

class GetStatusListLambda(private val repository: AppDataManager) {
    suspend operator fun invoke() = repository.bloodSugarService.value.getStatusList(params = HashMap())
}
