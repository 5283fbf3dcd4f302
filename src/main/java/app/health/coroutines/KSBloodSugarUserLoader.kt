package app.health.coroutines

import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl

/**
 * Observes the stored user and feeds each emitted value to UserInfoHandler.
 */
class KSBloodSugarUserLoader(
    private val fragment: KSBloodSugarFragment
) {
    suspend fun load(): Unit {
        val store = fragment.userDataStore.value as UserDataStoreImpl
        val flow = store.getUserFlow()
        // Collection lasts as long as the flow emits, so this call suspends for the lifetime of
        // the calling scope.
        CoroutineBuilders.collect(flow, UserInfoHandler(fragment)::invoke)
    }
}
