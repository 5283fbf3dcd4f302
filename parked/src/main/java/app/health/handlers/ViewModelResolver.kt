package app.health.handlers

import android.content.ComponentCallbacks
import cache.NetworkHelper
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.datastore.UserDataStore
import com.bumptech.glide.d_2
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.FoodViewModel
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel
import config.ChannelHolder

// Resolves the instance selected by type from the owner's dependency scope.
internal class ViewModelResolver(private val owner: ComponentCallbacks, private val type: Int) : Callback {
    /**
     * Each type code maps to one class looked up through d_2.s(owner).a; several codes share a
     * class, so codes 2, 3, 4, 7 and 15 all resolve UserInfoViewModel. Any code outside 0 to 28,
     * including negatives, falls through to BloodPressureViewModel rather than failing.
     */
    override fun invoke(): Any = when (type) {
        // Codes 0 and 25 both resolve BloodSugarViewModel, so either may be passed by callers that
        // want it.
        0 -> d_2.s(owner).a(null, BloodSugarViewModel::class, null)
        // Codes 1, 22 and 27 resolve BloodPressureStatusStore, which is a store rather than a view
        // model.
        1 -> d_2.s(owner).a(null, BloodPressureStatusStore::class, null)
        2 -> d_2.s(owner).a(null, UserInfoViewModel::class, null)
        3 -> d_2.s(owner).a(null, UserInfoViewModel::class, null)
        4 -> d_2.s(owner).a(null, UserInfoViewModel::class, null)
        5 -> d_2.s(owner).a(null, FoodViewModel::class, null)
        6 -> d_2.s(owner).a(null, FoodViewModel::class, null)
        7 -> d_2.s(owner).a(null, UserInfoViewModel::class, null)
        8 -> d_2.s(owner).a(null, MedicineViewModel::class, null)
        // Codes 9, 10, 16, 21 and 26 all resolve UserDataStore.
        9 -> d_2.s(owner).a(null, UserDataStore::class, null)
        10 -> d_2.s(owner).a(null, UserDataStore::class, null)
        11 -> d_2.s(owner).a(null, NetworkHelper::class, null)
        12 -> d_2.s(owner).a(null, LoginViewModel::class, null)
        13 -> d_2.s(owner).a(null, TraveMemoViewModel::class, null)
        14 -> d_2.s(owner).a(null, VipBenefitsViewModel::class, null)
        15 -> d_2.s(owner).a(null, UserInfoViewModel::class, null)
        16 -> d_2.s(owner).a(null, UserDataStore::class, null)
        17 -> d_2.s(owner).a(null, NetworkHelper::class, null)
        18 -> d_2.s(owner).a(null, LoginViewModel::class, null)
        // Codes 19 and 28 both resolve ChannelHolder.
        19 -> d_2.s(owner).a(null, ChannelHolder::class, null)
        20 -> d_2.s(owner).a(null, BloodOxygenViewModel::class, null)
        21 -> d_2.s(owner).a(null, UserDataStore::class, null)
        22 -> d_2.s(owner).a(null, BloodPressureStatusStore::class, null)
        23 -> d_2.s(owner).a(null, BloodPressureViewModel::class, null)
        24 -> d_2.s(owner).a(null, BloodOxygenViewModel::class, null)
        25 -> d_2.s(owner).a(null, BloodSugarViewModel::class, null)
        26 -> d_2.s(owner).a(null, UserDataStore::class, null)
        27 -> d_2.s(owner).a(null, BloodPressureStatusStore::class, null)
        28 -> d_2.s(owner).a(null, ChannelHolder::class, null)
        else -> d_2.s(owner).a(null, BloodPressureViewModel::class, null)
    }
}
