package app.health.handlers

import android.content.ComponentCallbacks
import cache.NetworkHelper
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.datastore.UserDataStore
import org.koin.android.ext.android.getKoinScope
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
internal class ViewModelResolver(private val owner: ComponentCallbacks, private val type: Int) : () -> Any {
    /**
     * Each type code maps to one class looked up through the owner's Koin scope; several codes share a
     * class, so codes 2, 3, 4, 7 and 15 all resolve UserInfoViewModel. Any code outside 0 to 28,
     * including negatives, falls through to BloodPressureViewModel rather than failing.
     */
    override fun invoke(): Any = when (type) {
        // Codes 0 and 25 both resolve BloodSugarViewModel, so either may be passed by callers that
        // want it.
        0 -> owner.getKoinScope().get<BloodSugarViewModel>()
        // Codes 1, 22 and 27 resolve BloodPressureStatusStore, which is a store rather than a view
        // model.
        1 -> owner.getKoinScope().get<BloodPressureStatusStore>()
        2 -> owner.getKoinScope().get<UserInfoViewModel>()
        3 -> owner.getKoinScope().get<UserInfoViewModel>()
        4 -> owner.getKoinScope().get<UserInfoViewModel>()
        5 -> owner.getKoinScope().get<FoodViewModel>()
        6 -> owner.getKoinScope().get<FoodViewModel>()
        7 -> owner.getKoinScope().get<UserInfoViewModel>()
        8 -> owner.getKoinScope().get<MedicineViewModel>()
        // Codes 9, 10, 16, 21 and 26 all resolve UserDataStore.
        9 -> owner.getKoinScope().get<UserDataStore>()
        10 -> owner.getKoinScope().get<UserDataStore>()
        11 -> owner.getKoinScope().get<NetworkHelper>()
        12 -> owner.getKoinScope().get<LoginViewModel>()
        13 -> owner.getKoinScope().get<TraveMemoViewModel>()
        14 -> owner.getKoinScope().get<VipBenefitsViewModel>()
        15 -> owner.getKoinScope().get<UserInfoViewModel>()
        16 -> owner.getKoinScope().get<UserDataStore>()
        17 -> owner.getKoinScope().get<NetworkHelper>()
        18 -> owner.getKoinScope().get<LoginViewModel>()
        // Codes 19 and 28 both resolve ChannelHolder.
        19 -> owner.getKoinScope().get<ChannelHolder>()
        20 -> owner.getKoinScope().get<BloodOxygenViewModel>()
        21 -> owner.getKoinScope().get<UserDataStore>()
        22 -> owner.getKoinScope().get<BloodPressureStatusStore>()
        23 -> owner.getKoinScope().get<BloodPressureViewModel>()
        24 -> owner.getKoinScope().get<BloodOxygenViewModel>()
        25 -> owner.getKoinScope().get<BloodSugarViewModel>()
        26 -> owner.getKoinScope().get<UserDataStore>()
        27 -> owner.getKoinScope().get<BloodPressureStatusStore>()
        28 -> owner.getKoinScope().get<ChannelHolder>()
        else -> owner.getKoinScope().get<BloodPressureViewModel>()
    }
}
