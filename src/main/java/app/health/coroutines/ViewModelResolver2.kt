package app.health.coroutines

import android.content.ComponentCallbacks
import config.ChannelHolder
import org.koin.android.ext.android.getKoinScope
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
     * Every branch fetches from the owner's Koin scope, passing null for both
     * the qualifier-like first argument and the trailing argument. Only the requested class
     * differs, so the kind value alone decides what type the caller receives.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Several kinds map to the same class (for example 0, 2, 6, 8, 12, 16, 20 and 25 all
            // resolve UserDataStore). Renumbering a branch changes what every caller holding that
            // kind gets back.
            0 -> owner.getKoinScope().get<Any?>(UserDataStore::class)
            1 -> owner.getKoinScope().get<Any?>(AppDataSource::class)
            2 -> owner.getKoinScope().get<Any?>(UserDataStore::class)
            3 -> owner.getKoinScope().get<Any?>(BloodPressureSugarViewModel::class)
            4 -> owner.getKoinScope().get<Any?>(BloodPressureViewModel::class)
            5 -> owner.getKoinScope().get<Any?>(BloodSugarViewModel::class)
            6 -> owner.getKoinScope().get<Any?>(UserDataStore::class)
            7 -> owner.getKoinScope().get<Any?>(BloodSugarViewModel::class)
            8 -> owner.getKoinScope().get<Any?>(UserDataStore::class)
            9 -> owner.getKoinScope().get<Any?>(BloodPressureStatusStore::class)
            10 -> owner.getKoinScope().get<Any?>(ChannelHolder::class)
            11 -> owner.getKoinScope().get<Any?>(BloodSugarViewModel::class)
            12 -> owner.getKoinScope().get<Any?>(UserDataStore::class)
            13 -> owner.getKoinScope().get<Any?>(AppDataSource::class)
            14 -> owner.getKoinScope().get<Any?>(BloodPressureStatusStore::class)
            15 -> owner.getKoinScope().get<Any?>(UserInfoViewModel::class)
            16 -> owner.getKoinScope().get<Any?>(UserDataStore::class)
            17 -> owner.getKoinScope().get<Any?>(FoodViewModel::class)
            18 -> owner.getKoinScope().get<Any?>(FoodViewModel::class)
            19 -> owner.getKoinScope().get<Any?>(BloodPressureViewModel::class)
            20 -> owner.getKoinScope().get<Any?>(UserDataStore::class)
            21 -> owner.getKoinScope().get<Any?>(BloodPressureStatusStore::class)
            22 -> owner.getKoinScope().get<Any?>(ChannelHolder::class)
            23 -> owner.getKoinScope().get<Any?>(ChannelHolder::class)
            24 -> owner.getKoinScope().get<Any?>(BloodSugarViewModel::class)
            25 -> owner.getKoinScope().get<Any?>(UserDataStore::class)
            26 -> owner.getKoinScope().get<Any?>(BloodPressureStatusStore::class)
            27 -> owner.getKoinScope().get<Any?>(ChannelHolder::class)
            // The highest explicit kind is 28. Any larger or negative kind falls through to the
            // else branch and resolves BloodPressureStatusStore rather than failing.
            28 -> owner.getKoinScope().get<Any?>(ChannelHolder::class)
            else -> owner.getKoinScope().get<Any?>(BloodPressureStatusStore::class)
        }
}
