/*
 * Acts as a no-argument Kotlin function that, each time it is invoked, looks up one repository or
 * helper from the Koin container of the given component. The index fixed at construction picks the
 * type: 20 to 28 map to the listed classes, and any other index falls to StatusRepository.
 */
package providers

import app.blood.AppDataManager
import app.blood.AppPreferences
import app.blood.AppRepositoryHelper
import app.blood.BloodPressureSugarRepository
import app.health.util.WxApiInitializer
import cache.NetworkHelper
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import config.ChannelHolder
import helper.DataSourceHelper
import org.koin.core.component.KoinComponent
import status.StatusRepository

/** Resolves the repository a ViewModel works through from Koin; [index] selects the type. */
class DependencyProvider(
    private val component: KoinComponent,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val koin = component.getKoin()
        // The lookup runs again on every call, so whether the same instance comes back depends on
        // how Koin declares that type; for example, index 24 yields AppDataManager and 5 yields
        // StatusRepository.
        return when (index) {
            20 -> koin.get<AppPreferences>()
            21 -> koin.get<BloodPressureSugarRepository>()
            22 -> koin.get<AppRepositoryHelper>()
            23 -> koin.get<BloodPressureStatusStore>()
            24 -> koin.get<AppDataManager>()
            25 -> koin.get<DataSourceHelper>()
            26 -> koin.get<NetworkHelper>()
            27 -> koin.get<WxApiInitializer>()
            28 -> koin.get<ChannelHolder>()
            else -> koin.get<StatusRepository>()
        }
    }
}
