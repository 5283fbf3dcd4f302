package status

import api.ApiCall
import com.ralterix.android.repository.network.api.service.MedicineService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Medicine repository. */
class StatusRepository : KoinComponent {
    val medicineService: Lazy<MedicineService> = inject()
    val apiCall: Lazy<ApiCall> = inject()
}
