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
            0 -> com.bumptech.glide.d_2.s(owner).a(null, UserDataStore::class, null)
            1 -> com.bumptech.glide.d_2.s(owner).a(null, AppDataSource::class, null)
            2 -> com.bumptech.glide.d_2.s(owner).a(null, BloodPressureViewModel::class, null)
            3 -> com.bumptech.glide.d_2.s(owner).a(null, BloodSugarViewModel::class, null)
            4 -> com.bumptech.glide.d_2.s(owner).a(null, UserDataStore::class, null)
            5 -> com.bumptech.glide.d_2.s(owner).a(null, BloodPressureStatusStore::class, null)
            6 -> com.bumptech.glide.d_2.s(owner).a(null, BloodPressureSugarViewModel::class, null)
            7 -> com.bumptech.glide.d_2.s(owner).a(null, ChannelHolder::class, null)
            8 -> com.bumptech.glide.d_2.s(owner).a(null, BloodPressureViewModel::class, null)
            9 -> com.bumptech.glide.d_2.s(owner).a(null, BloodSugarViewModel::class, null)
            10 -> com.bumptech.glide.d_2.s(owner).a(null, BloodPressureViewModel::class, null)
            11 -> com.bumptech.glide.d_2.s(owner).a(null, UserDataStore::class, null)
            12 -> com.bumptech.glide.d_2.s(owner).a(null, BloodPressureStatusStore::class, null)
            13 -> com.bumptech.glide.d_2.s(owner).a(null, BloodSugarViewModel::class, null)
            14 -> com.bumptech.glide.d_2.s(owner).a(null, UserDataStore::class, null)
            15 -> com.bumptech.glide.d_2.s(owner).a(null, BloodPressureStatusStore::class, null)
            16 -> com.bumptech.glide.d_2.s(owner).a(null, ChannelHolder::class, null)
            17 -> com.bumptech.glide.d_2.s(owner).a(null, UserDataStore::class, null)
            18 -> com.bumptech.glide.d_2.s(owner).a(null, MedicineViewModel::class, null)
            19 -> com.bumptech.glide.d_2.s(owner).a(null, NetworkHelper::class, null)
            20 -> com.bumptech.glide.d_2.s(owner).a(null, LoginViewModel::class, null)
            21 -> com.bumptech.glide.d_2.s(owner).a(null, UserInfoViewModel::class, null)
            22 -> com.bumptech.glide.d_2.s(owner).a(null, ChannelHolder::class, null)
            23 -> com.bumptech.glide.d_2.s(owner).a(null, UserInfoViewModel::class, null)
            24 -> com.bumptech.glide.d_2.s(owner).a(null, UserDataStore::class, null)
            25 -> com.bumptech.glide.d_2.s(owner).a(null, BloodPressureViewModel::class, null)
            26 -> com.bumptech.glide.d_2.s(owner).a(null, UserDataStore::class, null)
            27 -> com.bumptech.glide.d_2.s(owner).a(null, BloodPressureStatusStore::class, null)
            28 -> com.bumptech.glide.d_2.s(owner).a(null, ChannelHolder::class, null)
            else -> com.bumptech.glide.d_2.s(owner).a(null, ChannelHolder::class, null)
        }
    }
}
