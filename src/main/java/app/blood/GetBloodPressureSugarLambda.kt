/*
 * Fetches blood pressure and sugar data, building a new empty parameter map on every call.
 */
package app.blood

import java.util.HashMap

class GetBloodPressureSugarLambda(
    private val repository: BloodPressureSugarRepository
) {
    suspend operator fun invoke() = repository.bloodPressureSugarService.value.getBloodPressureSugarData(params = HashMap())
}
