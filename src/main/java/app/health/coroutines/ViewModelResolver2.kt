/*
 * Resolves one dependency from the owner's Koin scope, picking its class by the kind fixed at
 * construction. It returns the dependency as Any?, so the caller must cast it to the type that
 * kind yields. Each invoke performs a fresh lookup, and whether it gets a shared or a new instance
 * depends on how the module declares that type. A type with no definition makes get throw instead
 * of returning null.
 */
package app.health.coroutines

import android.content.ComponentCallbacks
import config.ChannelHolder
import org.koin.android.ext.android.get
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.FoodViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.datastore.AppDataSource
import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.datastore.UserDataStore

/**
 * 按 kind 解析对应的依赖实例
 */
internal class ViewModelResolver2(
    private val owner: ComponentCallbacks,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Every branch fetches from the owner's Koin scope with no qualifier and no parameters. Only
     * the requested class differs, so the kind value alone decides what type the caller receives.
     */
    override fun invoke(): Any? =
        when (kind) {
            // UserDataStore is kinds 0, 2, 6, 8, 12, 16, 20 and 25, so changing one of these
            // branches leaves the other kinds sharing its type untouched.
            0 -> owner.get<UserDataStore>()
            1 -> owner.get<AppDataSource>()
            2 -> owner.get<UserDataStore>()
            3 -> owner.get<BloodPressureSugarViewModel>()
            4 -> owner.get<BloodPressureViewModel>()
            // BloodSugarViewModel is kinds 5, 7, 11 and 24, while BloodPressureViewModel is 4 and
            // 19.
            5 -> owner.get<BloodSugarViewModel>()
            6 -> owner.get<UserDataStore>()
            7 -> owner.get<BloodSugarViewModel>()
            8 -> owner.get<UserDataStore>()
            // BloodPressureStatusStore is kinds 9, 14, 21 and 26, and it is also the else branch,
            // so any kind below 0 or above 28 yields it.
            9 -> owner.get<BloodPressureStatusStore>()
            // ChannelHolder is kinds 10, 22, 23, 27 and 28.
            10 -> owner.get<ChannelHolder>()
            11 -> owner.get<BloodSugarViewModel>()
            12 -> owner.get<UserDataStore>()
            13 -> owner.get<AppDataSource>()
            14 -> owner.get<BloodPressureStatusStore>()
            15 -> owner.get<UserInfoViewModel>()
            16 -> owner.get<UserDataStore>()
            17 -> owner.get<FoodViewModel>()
            18 -> owner.get<FoodViewModel>()
            19 -> owner.get<BloodPressureViewModel>()
            20 -> owner.get<UserDataStore>()
            21 -> owner.get<BloodPressureStatusStore>()
            22 -> owner.get<ChannelHolder>()
            23 -> owner.get<ChannelHolder>()
            24 -> owner.get<BloodSugarViewModel>()
            25 -> owner.get<UserDataStore>()
            26 -> owner.get<BloodPressureStatusStore>()
            27 -> owner.get<ChannelHolder>()
            28 -> owner.get<ChannelHolder>()
            else -> owner.get<BloodPressureStatusStore>()
        }
}
