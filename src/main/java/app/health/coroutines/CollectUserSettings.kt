package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Follows the user flow with collectLatest, so a newer emission cancels handling of the previous
 * one.
 */
class CollectUserSettings(
    private val f: BloodSugarFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectUserSettings(f)
}

suspend fun collectUserSettings(f: BloodSugarFragment) {
    (f.extraDependency.value as UserDataStoreImpl).getUserFlow().collectLatest {
        it.handle { settings ->
            when (settings.is_vip_user) {
                // Values 0, 1 and anything unlisted all take the failure path; only 2 and 3 reach
                // the success handlers.
                0, 1 -> f.failure(settings)
                2 -> f.success(settings)
                3 -> f.successes(settings)
                else -> f.failure(settings)
            }
        }
    }
}
