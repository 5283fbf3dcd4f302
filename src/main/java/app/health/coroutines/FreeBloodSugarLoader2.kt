package app.health.coroutines

import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels handling of the previous user when a new one is emitted, so only the
 * latest user finishes.
 */
suspend fun loadFreeBloodSugar(fragment: FreeBloodSugarFragment) {
    val userFlow = (fragment.bloodPressureViewModel.value as UserDataStoreImpl).getUserFlow()
    userFlow.collectLatest { user -> onFreeBloodSugarUser(fragment, user) }
}
