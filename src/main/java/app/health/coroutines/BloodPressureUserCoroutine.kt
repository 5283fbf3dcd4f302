/*
 * Runs as a coroutine body that collects the user data store's flow for the given blood pressure
 * page and passes each emitted login response, which may be null, to the VIP visibility handler.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集用户数据流，每次更新交给 BloodPressureVipVisibilityCoroutine 处理。
 */
class BloodPressureUserCoroutine(private val fragment: BloodPressureFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * collectLatest cancels a handler call still running when a newer user value arrives, so only
     * the newest value is handled to the end.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.`healthCalendar$delegate`.value as UserDataStoreImpl).getUserFlow()
            .collectLatest(BloodPressureVipVisibilityCoroutine(fragment, null) as suspend (LoginResponse?) -> Unit)
    }
}
