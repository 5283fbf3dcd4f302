package app.health.coroutines

import android.view.View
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
    (f.extraDependency.value as UserDataStoreImpl).getUserFlow().collectLatest { settings ->
        // VIP users get the VIP container removed from the layout; anyone else, a missing user
        // included, sees it.
        f.mDataBinding.llBloodSugarVipContainer.visibility =
            if (settings != null && settings.is_vip) View.GONE else View.VISIBLE
    }
}
