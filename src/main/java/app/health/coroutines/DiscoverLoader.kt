/*
 * Loads one page of discover items through the user info view model and hands it to the fragment
 * with a load-more state. The fragment's page counter is both the request parameter and the
 * cursor. It advances only after a successful load, so after a failure the same page is requested
 * again.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.DiscoverFragment
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.network.api.model.DiscoverResponse
import com.ralterix.android.repository.Result
import app.health.coroutine.getDiscoverList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DiscoverLoader(
    private val fragment: DiscoverFragment,
) : suspend (CoroutineScope) -> Unit {

    /** The form the fragment launches it in (a continuation it does not use). */
    constructor(fragment: DiscoverFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val viewModel: UserInfoViewModel = fragment.userInfoViewModel.value

        when (val result = viewModel.getDiscoverList(fragment.page.toString(), fragment.pageSize.toString())) {
            is Result.Failure -> {
                // On failure the fragment gets an empty list after the failure state.
                fragment.setLoadMoreState(STATUS_MORE_FAIL)
                fragment.setItems(ArrayList())
            }
            is Result.Success -> {
                val data = result.data as DiscoverResponse
                // More items remain while total exceeds pageSize times page. For example, pageSize
                // 10, page 2 and total 25 gives 25 > 20, so load-more stays open, while total 20
                // ends it.
                if (data.total > fragment.pageSize * fragment.page) {
                    // 可能还有更多
                    fragment.setLoadMoreState(STATUS_MORE_SATISFIED)
                } else {
                    // 没有更多了
                    fragment.setLoadMoreState(STATUS_MORE_ALL_LOADED)
                }
                fragment.setItems(data.list.toList())
                // Incremented only after setItems, so the check above used the page just
                // requested.
                fragment.page++
            }
        }
    }

    companion object {
        const val STATUS_MORE_FAIL = "loadMoreFail"
        const val STATUS_MORE_SATISFIED = "loadMoreComplete"
        const val STATUS_MORE_ALL_LOADED = "loadMoreEnd"
    }
}
