package app.blood

import api.ApiCall
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.network.api.service.BloodSugarService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Blood-sugar repository: the service, the status tables and the call runner, each resolved on first use. */
class AppDataManager : KoinComponent {
    /**
     * Each is resolved from Koin when its value is first read, so a missing binding fails then,
     * not at construction.
     */
    val bloodSugarService: Lazy<BloodSugarService> = inject()
    val statusHandler: Lazy<BloodPressureStatusStore> = inject()
    val apiCall: Lazy<ApiCall> = inject()
}
