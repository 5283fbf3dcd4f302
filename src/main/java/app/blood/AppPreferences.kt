/*
 * Gives the blood-oxygen blocks a Koin-resolved service, status store and ApiCall, each fetched on
 * its first .value.
 */
package app.blood

import api.ApiCall
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.network.api.service.BloodOxygenService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Blood-oxygen repository. */
class AppPreferences : KoinComponent {
    /**
     * Read by the Fetch, List, Save and Delete blocks.
     */
    val bloodOxygenService: Lazy<BloodOxygenService> = inject()
    val statusHandler: Lazy<BloodPressureStatusStore> = inject()
    val apiCall: Lazy<ApiCall> = inject()
}
