/*
 * Produces one dependency from the Koin scope of an Android component, chosen by an integer type
 * code. The result is typed Any, so callers cast it to the class their code resolves to.
 * Resolution happens again on every invoke, and a class with no Koin definition makes get throw
 * rather than return null.
 */
package app.health.handlers

import android.content.ComponentCallbacks
import cache.NetworkHelper
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.datastore.UserDataStore
import org.koin.android.ext.android.get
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
        0 -> owner.get<BloodSugarViewModel>()
        // Despite the class name, several codes resolve data stores rather than view models: codes
        // 1, 22 and 27 give BloodPressureStatusStore, and codes 9, 10, 16, 21 and 26 give
        // UserDataStore.
        1 -> owner.get<BloodPressureStatusStore>()
        2 -> owner.get<UserInfoViewModel>()
        3 -> owner.get<UserInfoViewModel>()
        4 -> owner.get<UserInfoViewModel>()
        5 -> owner.get<FoodViewModel>()
        6 -> owner.get<FoodViewModel>()
        7 -> owner.get<UserInfoViewModel>()
        8 -> owner.get<MedicineViewModel>()
        9 -> owner.get<UserDataStore>()
        10 -> owner.get<UserDataStore>()
        // Codes 11 and 17 both give NetworkHelper, 12 and 18 give LoginViewModel, and 19 and 28
        // give ChannelHolder.
        11 -> owner.get<NetworkHelper>()
        12 -> owner.get<LoginViewModel>()
        13 -> owner.get<TraveMemoViewModel>()
        14 -> owner.get<VipBenefitsViewModel>()
        15 -> owner.get<UserInfoViewModel>()
        16 -> owner.get<UserDataStore>()
        17 -> owner.get<NetworkHelper>()
        18 -> owner.get<LoginViewModel>()
        19 -> owner.get<ChannelHolder>()
        20 -> owner.get<BloodOxygenViewModel>()
        21 -> owner.get<UserDataStore>()
        22 -> owner.get<BloodPressureStatusStore>()
        // Code 23 resolves the same class as the fallback branch, so removing it would not change
        // what code 23 returns.
        23 -> owner.get<BloodPressureViewModel>()
        24 -> owner.get<BloodOxygenViewModel>()
        25 -> owner.get<BloodSugarViewModel>()
        26 -> owner.get<UserDataStore>()
        27 -> owner.get<BloodPressureStatusStore>()
        28 -> owner.get<ChannelHolder>()
        else -> owner.get<BloodPressureViewModel>()
    }
}
