/*
 * Resolves one dependency from Koin for the given ComponentCallbacks owner, chosen by the type
 * fixed at construction, and returns it as Any for the caller to cast. Several types map to the
 * same class. Types 1 and 3 give BloodPressureSugarViewModel; 2, 5, 9 and 15 give
 * BloodPressureViewModel; 4, 7, 10 and 16 give BloodSugarViewModel. Types 6, 8 and 12 give
 * BloodPressureStatusStore, while 11, 14 and any unlisted value give UserDataStore.
 */
package app.health.coroutines

import android.content.ComponentCallbacks
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.datastore.UserDataStore
import config.ChannelHolder
import org.koin.android.ext.android.get

class ViewModelProviderLookup(private val callbacks: ComponentCallbacks, private val type: Int) : () -> Any {
    /**
     * Each call does a fresh Koin get. Whether the same instance comes back depends on whether the
     * module declares it as single or factory.
     */
    override fun invoke(): Any = when (type) {
        0 -> callbacks.get<TraveMemoViewModel>()
        1 -> callbacks.get<BloodPressureSugarViewModel>()
        2 -> callbacks.get<BloodPressureViewModel>()
        3 -> callbacks.get<BloodPressureSugarViewModel>()
        4 -> callbacks.get<BloodSugarViewModel>()
        5 -> callbacks.get<BloodPressureViewModel>()
        6 -> callbacks.get<BloodPressureStatusStore>()
        7 -> callbacks.get<BloodSugarViewModel>()
        8 -> callbacks.get<BloodPressureStatusStore>()
        9 -> callbacks.get<BloodPressureViewModel>()
        10 -> callbacks.get<BloodSugarViewModel>()
        11 -> callbacks.get<UserDataStore>()
        12 -> callbacks.get<BloodPressureStatusStore>()
        13 -> callbacks.get<ChannelHolder>()
        14 -> callbacks.get<UserDataStore>()
        15 -> callbacks.get<BloodPressureViewModel>()
        16 -> callbacks.get<BloodSugarViewModel>()
        else -> callbacks.get<UserDataStore>()
    }
}
