/*
 * Ties the settings screen's user info collection to its lifecycle: each time the activity reaches
 * RESUMED a fresh settingUserInfoCollector runs, and it is cancelled when the activity drops below
 * RESUMED.
 */
package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.health.ui.activity.SettingActivity

/** The job SettingActivity launches; the trailing continuation slot is unused. */
class SettingLifecycleCollector(
    private val activity: SettingActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = settingLifecycleCollector(activity)
}

suspend fun settingLifecycleCollector(activity: SettingActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        settingUserInfoCollector(activity)
    }
}
