/*
 * Fetches the blood-oxygen status list, sending an empty parameter map.
 */
package app.blood

import java.util.HashMap

/** The blood-oxygen status table. */
class BloodOxygenDeleteBlock(private val repository: AppPreferences) {
    suspend operator fun invoke() = repository.bloodOxygenService.value.getStatusList(HashMap())
}
