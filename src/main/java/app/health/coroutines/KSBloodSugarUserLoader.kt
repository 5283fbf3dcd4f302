/*
 * Collects the user flow from the fragment's secondaryViewModel, cast to UserDataStoreImpl, and
 * runs a new UserInfoHandler for each emitted user. collect suspends until the flow ends and
 * finishes handling each value before taking the next.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.CoroutineScope

class KSBloodSugarUserLoader(
    private val fragment: KSBloodSugarFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val store = fragment.secondaryViewModel.value as UserDataStoreImpl
        val flow = store.getUserFlow()
        flow.collect { UserInfoHandler(fragment)(it) }
    }
}
