/*
 * Requests the discover page numbered by activity.page and decides whether the list can load more.
 * On success it passes the page's items to the list and advances the page counter. On failure it
 * reports the failed load with an empty list and leaves the counter unchanged, so the next attempt
 * asks for the same page again.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.DiscoverListActivity
import app.health.coroutine.getDiscoverList
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.DiscoverResponse
import kotlinx.coroutines.CoroutineScope

class DiscussLoadMoreAction(
    private val activity: DiscoverListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = activity.viewModel.getDiscoverList(
            activity.page.toString(),
            activity.pageSize.toString()
        )

        when (result) {
            is Result.Success<*> -> {
                val response = result.value as DiscoverResponse
                // More pages remain only while total exceeds the items fetched so far, for example
                // total 25 with pageSize 10: page 2 gives 25 > 20, so loading completes with more
                // to come, and page 3 gives 25 > 30, so the list ends.
                if (response.total > activity.pageSize * activity.page) {
                    DiscoverListActivity.handleLoadState(activity, "loadMoreComplete")
                } else {
                    DiscoverListActivity.handleLoadState(activity, "loadMoreEnd")
                }
                DiscoverListActivity.updateList(activity, ArrayList(response.list))
                // Advanced only after a success and after the list update, so a failed request is
                // retried with the same page number.
                activity.page++
            }
            else -> {
                DiscoverListActivity.handleLoadState(activity, "loadMoreFail")
                DiscoverListActivity.updateList(activity, ArrayList())
            }
        }
    }
}
