package app.blood

import api.ApiCall
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.network.api.service.BloodPressureService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Blood-pressure repository. */
class AppRepositoryHelper : KoinComponent {
    val bloodPressureService: Lazy<BloodPressureService> = inject()
    val statusHandler: Lazy<BloodPressureStatusStore> = inject()
    /**
     * apiCall() reads this; its first call resolves the runner from Koin.
     */
    val apiCall: Lazy<ApiCall> = inject()

    /** The call runner, as the save job asks for it. */
    fun apiCall(): ApiCall = apiCall.value
}
