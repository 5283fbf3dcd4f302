/*
 * Resolves one dependency from Koin through the owner, picking the type by a fixed index set at
 * construction. Each invoke performs a fresh get, so whether repeated calls return the same
 * instance depends on how Koin registered that type. Several indices map to the same type, so
 * changing one entry does not affect another that shares it.
 */
package app.health.coroutines

import android.content.ComponentCallbacks
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import config.ChannelHolder
import com.ralterix.android.repository.datastore.AppDataSource
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.datastore.UserDataStore
import cache.NetworkHelper
import org.koin.android.ext.android.get

class ViewModelResolver(
    private val owner: ComponentCallbacks,
    val index: Int
) : () -> Any {
    
    override fun invoke(): Any {
        return when (index) {
            // Indices 0, 4, 11, 14, 17, 24 and 26 all resolve UserDataStore. A type without a Koin
            // definition makes get throw.
            0 -> owner.get<UserDataStore>()
            1 -> owner.get<AppDataSource>()
            // Indices 2, 8, 10 and 25 resolve BloodPressureViewModel.
            2 -> owner.get<BloodPressureViewModel>()
            3 -> owner.get<BloodSugarViewModel>()
            4 -> owner.get<UserDataStore>()
            5 -> owner.get<BloodPressureStatusStore>()
            6 -> owner.get<BloodPressureSugarViewModel>()
            7 -> owner.get<ChannelHolder>()
            8 -> owner.get<BloodPressureViewModel>()
            9 -> owner.get<BloodSugarViewModel>()
            10 -> owner.get<BloodPressureViewModel>()
            11 -> owner.get<UserDataStore>()
            12 -> owner.get<BloodPressureStatusStore>()
            13 -> owner.get<BloodSugarViewModel>()
            14 -> owner.get<UserDataStore>()
            15 -> owner.get<BloodPressureStatusStore>()
            16 -> owner.get<ChannelHolder>()
            17 -> owner.get<UserDataStore>()
            18 -> owner.get<MedicineViewModel>()
            19 -> owner.get<NetworkHelper>()
            20 -> owner.get<LoginViewModel>()
            21 -> owner.get<UserInfoViewModel>()
            22 -> owner.get<ChannelHolder>()
            23 -> owner.get<UserInfoViewModel>()
            24 -> owner.get<UserDataStore>()
            25 -> owner.get<BloodPressureViewModel>()
            26 -> owner.get<UserDataStore>()
            27 -> owner.get<BloodPressureStatusStore>()
            // Any index outside 0 to 28, negatives included, also resolves ChannelHolder.
            28 -> owner.get<ChannelHolder>()
            else -> owner.get<ChannelHolder>()
        }
    }
}
