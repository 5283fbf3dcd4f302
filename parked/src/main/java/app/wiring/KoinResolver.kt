package app.wiring

import android.content.ComponentCallbacks
import com.ralterix.android.repository.datastore.AppDataSource
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.datastore.UserDataStore
import app.dialog.click.KoinHost
import app.util.Callback
import com.bumptech.glide.d_2
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import config.ChannelHolder

/**
 * Maps each kind number to one Koin-resolved type; several kinds share a type.
 */
class KoinResolver(
    private val owner: ComponentCallbacks,
    private val kind: Int,
) : Callback {
    /**
     * Each kind resolves through the owner's Koin scope, with no qualifier and no parameters.
     */
    override fun invoke(): Any? = when (kind) {
        // Only kind 2 yields KoinHost.
        2 -> d_2.s(owner).resolve(null, KoinHost::class, null)
        // Kinds 3, 4, 17 and 25 all resolve ChannelHolder.
        3 -> d_2.s(owner).resolve(null, ChannelHolder::class, null)
        4 -> d_2.s(owner).resolve(null, ChannelHolder::class, null)
        5 -> d_2.s(owner).resolve(null, BloodOxygenViewModel::class, null)
        // Kinds 6, 8, 10, 13, 21 and any unlisted kind resolve BloodPressureStatusStore, so an
        // unknown kind never throws here.
        6 -> d_2.s(owner).resolve(null, BloodPressureStatusStore::class, null)
        7 -> d_2.s(owner).resolve(null, BloodPressureViewModel::class, null)
        8 -> d_2.s(owner).resolve(null, BloodPressureStatusStore::class, null)
        9 -> d_2.s(owner).resolve(null, BloodSugarViewModel::class, null)
        10 -> d_2.s(owner).resolve(null, BloodPressureStatusStore::class, null)
        11 -> d_2.s(owner).resolve(null, MedicineViewModel::class, null)
        12 -> d_2.s(owner).resolve(null, BloodPressureSugarViewModel::class, null)
        13 -> d_2.s(owner).resolve(null, BloodPressureStatusStore::class, null)
        14 -> d_2.s(owner).resolve(null, BloodOxygenViewModel::class, null)
        17 -> d_2.s(owner).resolve(null, ChannelHolder::class, null)
        18 -> d_2.s(owner).resolve(null, BloodPressureViewModel::class, null)
        21 -> d_2.s(owner).resolve(null, BloodPressureStatusStore::class, null)
        22 -> d_2.s(owner).resolve(null, BloodSugarViewModel::class, null)
        25 -> d_2.s(owner).resolve(null, ChannelHolder::class, null)
        28 -> d_2.s(owner).resolve(null, BloodPressureViewModel::class, null)
        // Kinds 1, 16, 20 and 24 resolve AppDataSource; kinds 0, 15, 19, 23, 26 and 27 resolve
        // UserDataStore.
        1 -> d_2.s(owner).resolve(null, AppDataSource::class, null)
        16 -> d_2.s(owner).resolve(null, AppDataSource::class, null)
        20 -> d_2.s(owner).resolve(null, AppDataSource::class, null)
        24 -> d_2.s(owner).resolve(null, AppDataSource::class, null)
        0 -> d_2.s(owner).resolve(null, UserDataStore::class, null)
        15 -> d_2.s(owner).resolve(null, UserDataStore::class, null)
        19 -> d_2.s(owner).resolve(null, UserDataStore::class, null)
        23 -> d_2.s(owner).resolve(null, UserDataStore::class, null)
        26 -> d_2.s(owner).resolve(null, UserDataStore::class, null)
        27 -> d_2.s(owner).resolve(null, UserDataStore::class, null)
        else -> d_2.s(owner).resolve(null, BloodPressureStatusStore::class, null)
    }
}
