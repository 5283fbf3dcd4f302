/*
 * Collects the user flow from the screen's user data store and hands each emitted login response,
 * which may be null, to mineUserInfoCoroutine2 to show on the screen.
 */
package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.ui.activity.MineActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.flow.collectLatest

/** The job MineActivity launches; the trailing continuation slot is unused. */
class MineLoadUserCoroutine(
    private val activity: MineActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.mineLoadUserCoroutine()
}

/**
 * collectLatest cancels the handling of an older user value when a newer one arrives, so only the
 * latest one finishes updating the screen.
 */
suspend fun MineActivity.mineLoadUserCoroutine(): Unit = (`userDataStore$delegate`.value as UserDataStoreImpl).getUserFlow().collectLatest { it.mineUserInfoCoroutine2(this@mineLoadUserCoroutine) }
