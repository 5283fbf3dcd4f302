/*
 * Maps an integer to one Koin lookup, so a single function class can provide many different
 * dependencies. The index is fixed at construction, and each invoke asks Koin again; the result is
 * Any?, so callers must cast to the type their index selects.
 */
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
     * Nothing is cached here, so whether repeated calls return one instance depends on the Koin
     * definition. The two nulls request the unqualified definition with no injection parameters,
     * and a missing definition makes Koin's get throw.
     */
    override fun invoke(): Any? {
        // Indices are a contract with callers, not types: DataRepository is at 0 and 2;
        // WxApiInitializer at 3, 6 and 8; IWXAPI at 5 and 7; UserDataStore at 10 and 26;
        // BloodPressureStatusStore at 4, 14, 17 and 22; ApiCall at 13, 16, 18, 21, 23, 27 and 28.
        // Any index outside 0 to 28, negatives included, yields MedicineService, so renumbering
        // shifts what callers receive.
        return when (index) {
            0 -> scope.getKoin().get(DataRepository::class, null, null)
            1 -> scope.getKoin().get(ChannelHolder::class, null, null)
            2 -> scope.getKoin().get(DataRepository::class, null, null)
            3 -> scope.getKoin().get(WxApiInitializer::class, null, null)
            4 -> scope.getKoin().get(BloodPressureStatusStore::class, null, null)
            5 -> scope.getKoin().get(IWXAPI::class, null, null)
            6 -> scope.getKoin().get(WxApiInitializer::class, null, null)
            7 -> scope.getKoin().get(IWXAPI::class, null, null)
            8 -> scope.getKoin().get(WxApiInitializer::class, null, null)
            9 -> scope.getKoin().get(Gson::class, null, null)
            10 -> scope.getKoin().get(UserDataStore::class, null, null)
            11 -> scope.getKoin().get(CoroutineScope::class, null, null)
            12 -> scope.getKoin().get(BloodOxygenService::class, null, null)
            13 -> scope.getKoin().get(ApiCall::class, null, null)
            14 -> scope.getKoin().get(BloodPressureStatusStore::class, null, null)
            15 -> scope.getKoin().get(BloodPressureService::class, null, null)
            16 -> scope.getKoin().get(ApiCall::class, null, null)
            17 -> scope.getKoin().get(BloodPressureStatusStore::class, null, null)
            18 -> scope.getKoin().get(ApiCall::class, null, null)
            19 -> scope.getKoin().get(BloodPressureSugarService::class, null, null)
            20 -> scope.getKoin().get(BloodSugarService::class, null, null)
            21 -> scope.getKoin().get(ApiCall::class, null, null)
            22 -> scope.getKoin().get(BloodPressureStatusStore::class, null, null)
            23 -> scope.getKoin().get(ApiCall::class, null, null)
            24 -> scope.getKoin().get(FoodService::class, null, null)
            25 -> scope.getKoin().get(LoginService::class, null, null)
            26 -> scope.getKoin().get(UserDataStore::class, null, null)
            27 -> scope.getKoin().get(ApiCall::class, null, null)
            28 -> scope.getKoin().get(ApiCall::class, null, null)
            else -> scope.getKoin().get(MedicineService::class, null, null)
        }
    }
}
