package app.health.coroutines

import android.content.ComponentCallbacks
import config.ChannelHolder
import com.bumptech.glide.d_2
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.veiwmodel.FoodViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import kotlin.jvm.internal.Reflection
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
     * Every branch fetches from the same holder returned by d_2.s(owner), passing null for both
     * the qualifier-like first argument and the trailing argument. Only the requested class
     * differs, so the kind value alone decides what type the caller receives.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Several kinds map to the same class (for example 0, 2, 6, 8, 12, 16, 20 and 25 all
            // resolve UserDataStore). Renumbering a branch changes what every caller holding that
            // kind gets back.
            0 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(UserDataStore::class.java), null)
            1 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(AppDataSource::class.java), null)
            2 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(UserDataStore::class.java), null)
            3 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(BloodPressureSugarViewModel::class.java), null)
            4 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(BloodPressureViewModel::class.java), null)
            5 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(BloodSugarViewModel::class.java), null)
            6 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(UserDataStore::class.java), null)
            7 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(BloodSugarViewModel::class.java), null)
            8 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(UserDataStore::class.java), null)
            9 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(BloodPressureStatusStore::class.java), null)
            10 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(ChannelHolder::class.java), null)
            11 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(BloodSugarViewModel::class.java), null)
            12 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(UserDataStore::class.java), null)
            13 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(AppDataSource::class.java), null)
            14 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(BloodPressureStatusStore::class.java), null)
            15 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(UserInfoViewModel::class.java), null)
            16 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(UserDataStore::class.java), null)
            17 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(FoodViewModel::class.java), null)
            18 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(FoodViewModel::class.java), null)
            19 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(BloodPressureViewModel::class.java), null)
            20 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(UserDataStore::class.java), null)
            21 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(BloodPressureStatusStore::class.java), null)
            22 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(ChannelHolder::class.java), null)
            23 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(ChannelHolder::class.java), null)
            24 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(BloodSugarViewModel::class.java), null)
            25 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(UserDataStore::class.java), null)
            26 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(BloodPressureStatusStore::class.java), null)
            27 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(ChannelHolder::class.java), null)
            // The highest explicit kind is 28. Any larger or negative kind falls through to the
            // else branch and resolves BloodPressureStatusStore rather than failing.
            28 -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(ChannelHolder::class.java), null)
            else -> d_2.s(owner).a(null, Reflection.getOrCreateKotlinClass(BloodPressureStatusStore::class.java), null)
        }
}
