/*
 * A suspend body that watches the user info Flow from the fragment's userDataStore and hands each
 * emitted value to a FreeBloodPressureVipVisibilityCoroutine.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlin.coroutines.Continuation

/**
 * 收集用户数据 Flow 的协程体。
 */
@Suppress("UNCHECKED_CAST")
class FreeBloodPressureCollector(private val fragment: FreeBloodPressureFragment) :
    suspend (CoroutineScope) -> Unit {
    /** As FreeBloodPressureFragment.loadData hands it to launch: the fragment and no continuation. */
    constructor(fragment: FreeBloodPressureFragment, continuation: Continuation<*>?) : this(fragment)


    /**
     * Suspends for as long as the flow keeps emitting, and collectLatest cancels the handler still
     * running for an older value when a newer one arrives.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        val database = fragment.userDataStore as UserDataStoreImpl
        val flow = database.getUserInfoFlow()
        flow.collectLatest(FreeBloodPressureVipVisibilityCoroutine(fragment) as suspend (UserInfoResponse?) -> Unit)
    }
}
