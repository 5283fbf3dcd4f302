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
import org.koin.android.ext.android.getKoinScope

/**
 * Lazily resolves a dependency chosen by index from the container attached to owner; one class
 * serves every call site, each with its own fixed index.
 */
class ViewModelResolver(
    private val owner: ComponentCallbacks,
    val index: Int
) : () -> Any {
    
    /**
     * Several indexes resolve the same type, so each index must stay matched to its call site:
     * renumbering or removing a branch changes what existing callers receive. Indexes outside
     * 0..28 fall to the else branch and get ChannelHolder, the same as 7, 16, 22 and 28, so a
     * wrong index fails silently with the wrong type rather than an error.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> owner.getKoinScope().get<Any>(UserDataStore::class)
            1 -> owner.getKoinScope().get<Any>(AppDataSource::class)
            2 -> owner.getKoinScope().get<Any>(BloodPressureViewModel::class)
            3 -> owner.getKoinScope().get<Any>(BloodSugarViewModel::class)
            4 -> owner.getKoinScope().get<Any>(UserDataStore::class)
            5 -> owner.getKoinScope().get<Any>(BloodPressureStatusStore::class)
            6 -> owner.getKoinScope().get<Any>(BloodPressureSugarViewModel::class)
            7 -> owner.getKoinScope().get<Any>(ChannelHolder::class)
            8 -> owner.getKoinScope().get<Any>(BloodPressureViewModel::class)
            9 -> owner.getKoinScope().get<Any>(BloodSugarViewModel::class)
            10 -> owner.getKoinScope().get<Any>(BloodPressureViewModel::class)
            11 -> owner.getKoinScope().get<Any>(UserDataStore::class)
            12 -> owner.getKoinScope().get<Any>(BloodPressureStatusStore::class)
            13 -> owner.getKoinScope().get<Any>(BloodSugarViewModel::class)
            14 -> owner.getKoinScope().get<Any>(UserDataStore::class)
            15 -> owner.getKoinScope().get<Any>(BloodPressureStatusStore::class)
            16 -> owner.getKoinScope().get<Any>(ChannelHolder::class)
            17 -> owner.getKoinScope().get<Any>(UserDataStore::class)
            18 -> owner.getKoinScope().get<Any>(MedicineViewModel::class)
            19 -> owner.getKoinScope().get<Any>(NetworkHelper::class)
            20 -> owner.getKoinScope().get<Any>(LoginViewModel::class)
            21 -> owner.getKoinScope().get<Any>(UserInfoViewModel::class)
            22 -> owner.getKoinScope().get<Any>(ChannelHolder::class)
            23 -> owner.getKoinScope().get<Any>(UserInfoViewModel::class)
            24 -> owner.getKoinScope().get<Any>(UserDataStore::class)
            25 -> owner.getKoinScope().get<Any>(BloodPressureViewModel::class)
            26 -> owner.getKoinScope().get<Any>(UserDataStore::class)
            27 -> owner.getKoinScope().get<Any>(BloodPressureStatusStore::class)
            28 -> owner.getKoinScope().get<Any>(ChannelHolder::class)
            else -> owner.getKoinScope().get<Any>(ChannelHolder::class)
        }
    }
}
