package handlers

import app.health.handlers.DiscussLoadMoreAction
import com.ralterix.android.health.ui.activity.DiscoverListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One page of the discover list, in the form the activity launches it (with a continuation it
 * does not use): the page step is [DiscussLoadMoreAction].
 */
class DiscoverDataLoader(
    private val activity: DiscoverListActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A new DiscussLoadMoreAction is made for each page, so no state carries over here between
     * calls.
     */
    override suspend fun invoke(scope: CoroutineScope) = DiscussLoadMoreAction(activity).invoke(scope)
}
