package app.health.coroutines

import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.CoroutineScope

/**
 * 收集用户数据 Flow 的协程体。
 */
class FreeBloodPressureCollector(private val fragment: FreeBloodPressureFragment) :
    suspend CoroutineScope.() -> Unit {

    /**
     * The cast throws if userDataStore is another implementation; the flow is handed to
     * FreeBloodPressureVipVisibilityCoroutine for each emission.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        val database = fragment.userDataStore as UserDataStoreImpl
        val flow = database.getUserFlow()
        S.a_2.p(flow, FreeBloodPressureVipVisibilityCoroutine(fragment))
    }
}
