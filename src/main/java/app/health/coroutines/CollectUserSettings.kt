package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.flow.collectLatest

/**
 * Follows the user flow with collectLatest, so a newer emission cancels handling of the previous
 * one.
 */
suspend fun collectUserSettings(f: BloodSugarFragment) {
    (f.dateFormatter.value as UserDataStoreImpl).getUserFlow().collectLatest {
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
