/*
 * Holds the combined blood-pressure and blood-sugar service and the call runner as Koin lazies,
 * each resolved on first access.
 */
package app.blood

import api.ApiCall
import com.ralterix.android.repository.network.api.service.BloodPressureSugarService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Repository of the combined blood-pressure and blood-sugar records. */
class BloodPressureSugarRepository : KoinComponent {
    val bloodPressureSugarService: Lazy<BloodPressureSugarService> = inject()
    val apiCall: Lazy<ApiCall> = inject()
}
