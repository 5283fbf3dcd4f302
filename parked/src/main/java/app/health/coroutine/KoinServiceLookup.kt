package app.health.coroutine

import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.datastore.UserDataStore
import app.health.util.WxApiInitializer
import app.user.remote.DataRepository
import com.google.gson.Gson
import com.ralterix.android.repository.network.api.service.BloodOxygenService
import com.ralterix.android.repository.network.api.service.BloodPressureService
import com.ralterix.android.repository.network.api.service.BloodPressureSugarService
import com.ralterix.android.repository.network.api.service.BloodSugarService
import com.ralterix.android.repository.network.api.service.FoodService
import com.ralterix.android.repository.network.api.service.LoginService
import com.ralterix.android.repository.network.api.service.MedicineService
import com.tencent.mm.opensdk.openapi.IWXAPI
import config.ChannelHolder
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import api.ApiCall

/** Resolves one dependency from the root Koin scope; [index] selects the requested type. */
internal class KoinServiceLookup(
    private val scope: KoinComponent,
    private val index: Int,
) : () -> Any? {
    /**
     * Each index maps to exactly one type; several types repeat under different indices, so
     * callers depend on the number, not the type. Renumbering or removing a branch silently
     * changes what existing callers receive.
     */
    override fun invoke(): Any? {
        // Any index outside 0 to 28, including negatives, falls through to the else branch and
        // resolves MedicineService rather than failing.
        return when (index) {
            // Every branch passes null for qualifier and parameters, so it resolves the default
            // unqualified definition; a missing definition makes this call throw instead of
            // returning null.
            0 -> scope.getKoin().a.d.a(null, DataRepository::class, null)
            1 -> scope.getKoin().a.d.a(null, ChannelHolder::class, null)
            2 -> scope.getKoin().a.d.a(null, DataRepository::class, null)
            3 -> scope.getKoin().a.d.a(null, WxApiInitializer::class, null)
            4 -> scope.getKoin().a.d.a(null, BloodPressureStatusStore::class, null)
            5 -> scope.getKoin().a.d.a(null, IWXAPI::class, null)
            6 -> scope.getKoin().a.d.a(null, WxApiInitializer::class, null)
            7 -> scope.getKoin().a.d.a(null, IWXAPI::class, null)
            8 -> scope.getKoin().a.d.a(null, WxApiInitializer::class, null)
            9 -> scope.getKoin().a.d.a(null, Gson::class, null)
            10 -> scope.getKoin().a.d.a(null, UserDataStore::class, null)
            11 -> scope.getKoin().a.d.a(null, CoroutineScope::class, null)
            12 -> scope.getKoin().a.d.a(null, BloodOxygenService::class, null)
            13 -> scope.getKoin().a.d.a(null, ApiCall::class, null)
            14 -> scope.getKoin().a.d.a(null, BloodPressureStatusStore::class, null)
            15 -> scope.getKoin().a.d.a(null, BloodPressureService::class, null)
            16 -> scope.getKoin().a.d.a(null, ApiCall::class, null)
            17 -> scope.getKoin().a.d.a(null, BloodPressureStatusStore::class, null)
            18 -> scope.getKoin().a.d.a(null, ApiCall::class, null)
            19 -> scope.getKoin().a.d.a(null, BloodPressureSugarService::class, null)
            20 -> scope.getKoin().a.d.a(null, BloodSugarService::class, null)
            21 -> scope.getKoin().a.d.a(null, ApiCall::class, null)
            22 -> scope.getKoin().a.d.a(null, BloodPressureStatusStore::class, null)
            23 -> scope.getKoin().a.d.a(null, ApiCall::class, null)
            24 -> scope.getKoin().a.d.a(null, FoodService::class, null)
            25 -> scope.getKoin().a.d.a(null, LoginService::class, null)
            26 -> scope.getKoin().a.d.a(null, UserDataStore::class, null)
            27 -> scope.getKoin().a.d.a(null, ApiCall::class, null)
            28 -> scope.getKoin().a.d.a(null, ApiCall::class, null)
            else -> scope.getKoin().a.d.a(null, MedicineService::class, null)
        }
    }
}
