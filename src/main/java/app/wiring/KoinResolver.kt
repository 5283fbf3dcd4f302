/*
 * Looks up one dependency from the owner's Koin container, with the type chosen by the integer
 * kind fixed at construction. Each invoke makes a new get call, so whether repeated calls return
 * the same object depends on how that type is declared in Koin. Koin's get throws when no
 * definition exists for the requested type.
 */
package app.wiring

import android.content.ComponentCallbacks
import com.ralterix.android.repository.datastore.AppDataSource
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.datastore.UserDataStore
import app.dialog.click.KoinHost
import org.koin.android.ext.android.get
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import config.ChannelHolder

class KoinResolver(
    private val owner: ComponentCallbacks,
    private val kind: Int,
) : () -> Any? {
    /**
     * Several kinds share a type: 0, 15, 19, 23, 26 and 27 give UserDataStore; 1, 16, 20 and 24
     * give AppDataSource; 3, 4, 17 and 25 give ChannelHolder. Any kind not listed, such as 29 or
     * -1, falls through to BloodPressureStatusStore.
     */
    override fun invoke(): Any? = when (kind) {
        2 -> owner.get<KoinHost>()
        3 -> owner.get<ChannelHolder>()
        4 -> owner.get<ChannelHolder>()
        5 -> owner.get<BloodOxygenViewModel>()
        6 -> owner.get<BloodPressureStatusStore>()
        7 -> owner.get<BloodPressureViewModel>()
        8 -> owner.get<BloodPressureStatusStore>()
        9 -> owner.get<BloodSugarViewModel>()
        10 -> owner.get<BloodPressureStatusStore>()
        11 -> owner.get<MedicineViewModel>()
        12 -> owner.get<BloodPressureSugarViewModel>()
        13 -> owner.get<BloodPressureStatusStore>()
        14 -> owner.get<BloodOxygenViewModel>()
        17 -> owner.get<ChannelHolder>()
        18 -> owner.get<BloodPressureViewModel>()
        21 -> owner.get<BloodPressureStatusStore>()
        22 -> owner.get<BloodSugarViewModel>()
        25 -> owner.get<ChannelHolder>()
        28 -> owner.get<BloodPressureViewModel>()
        1 -> owner.get<AppDataSource>()
        16 -> owner.get<AppDataSource>()
        20 -> owner.get<AppDataSource>()
        24 -> owner.get<AppDataSource>()
        0 -> owner.get<UserDataStore>()
        15 -> owner.get<UserDataStore>()
        19 -> owner.get<UserDataStore>()
        23 -> owner.get<UserDataStore>()
        26 -> owner.get<UserDataStore>()
        27 -> owner.get<UserDataStore>()
        else -> owner.get<BloodPressureStatusStore>()
    }
}
