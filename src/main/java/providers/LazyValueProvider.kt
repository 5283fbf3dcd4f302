package providers

import android.content.ComponentCallbacks
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.datastore.UserDataStore
import config.ChannelHolder
import org.koin.android.ext.android.get

/**
 * Koin lookup behind BloodPressureFragment's lazies: 23 its BloodPressureViewModel, 26 the status
 * tables (BloodPressureStatusStore), 28 the ChannelHolder; any other index (27 read as the user
 * store, 24 and 25 never read) resolves UserDataStore.
 */
class LazyValueProvider(private val callbacks: ComponentCallbacks, private val type: Int) : () -> Any {
    /**
     * Koin's ComponentCallbacks.get resolves from the global context and throws when the type has
     * no definition. Each call does a fresh lookup.
     */
    override fun invoke(): Any = when (type) {
        23 -> callbacks.get<BloodPressureViewModel>()
        26 -> callbacks.get<BloodPressureStatusStore>()
        28 -> callbacks.get<ChannelHolder>()
        else -> callbacks.get<UserDataStore>()
    }
}
