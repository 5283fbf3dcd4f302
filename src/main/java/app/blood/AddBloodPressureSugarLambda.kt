/*
 * Sends the parameter map given at construction to the blood pressure and sugar service's add call
 * each time it is invoked.
 */
package app.blood

import java.util.HashMap

class AddBloodPressureSugarLambda(
    private val repository: BloodPressureSugarRepository,
    private val params: HashMap<String, String>
) {
    suspend operator fun invoke() = repository.bloodPressureSugarService.value.addBloodPressureSugarData(params)
}
