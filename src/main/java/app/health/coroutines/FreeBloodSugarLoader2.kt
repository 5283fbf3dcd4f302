/*
 * Collects the user info flow from the fragment's data store and passes each user, null included,
 * to FreeBloodSugarVipCollector. collectLatest cancels a handler that is still running when a
 * newer user arrives, so loadFreeBloodSugar suspends for as long as the flow keeps emitting.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.flow.collectLatest
import com.ralterix.android.repository.network.api.model.UserInfoResponse

suspend fun loadFreeBloodSugar(fragment: FreeBloodSugarFragment) {
    val userFlow = (fragment.bloodPressureViewModel.value as UserDataStoreImpl).getUserInfoFlow()
    userFlow.collectLatest { user -> onFreeBloodSugarUser(fragment, user) }
}

/** The VIP entry's visibility for the latest [user], through the page's VIP collector. */
@Suppress("UNCHECKED_CAST")
suspend fun onFreeBloodSugarUser(fragment: FreeBloodSugarFragment, user: UserInfoResponse?) {
    (FreeBloodSugarVipCollector(fragment, null) as suspend (UserInfoResponse?) -> Any?)(user)
}
