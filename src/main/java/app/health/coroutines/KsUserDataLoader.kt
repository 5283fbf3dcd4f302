/*
 * Feeds every value of the store's user flow to UserInfoCollector. collect suspends, so invoke
 * returns only when the flow ends or is cancelled.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.CoroutineScope

class KsUserDataLoader(private val fragment: KSBloodPressureFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.recordLazy.value as UserDataStoreImpl).getUserFlow().collect(UserInfoCollector(fragment))
    }
}
