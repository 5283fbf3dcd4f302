/*
 * Fetches one more page of knowledge articles for the current tab and hands it to the activity.
 * execute builds the request from the activity's pageNumber, pageSize and tabType. It goes through
 * the private getKnowledgeList helper, which runs ArticleListFn via the ApiCall taken from Koin.
 * It then sets the load-more state and shows the list, and pageNumber is the only activity field
 * it changes.
 */
package app.health.handlers

import api.ApiCall
import app.user.remote.ArticleListFn
import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.health.ui.activity.KnowledgeClassroomActivity
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.DiscoverResponse

/**
 * 异步加载更多知识数据
 *
 */
class 异步加载更多知识数据(private val activity: KnowledgeClassroomActivity) {

    suspend fun execute() {
        // The numbers are passed as strings because getKnowledgeList takes String parameters.
        val result = (activity.userInfoViewModel.value as UserInfoViewModel).getKnowledgeList(
            activity.pageNumber.toString(),
            activity.pageSize.toString(),
            activity.tabType.toString()
        )
        when (result) {
            is Result.Success<*> -> {
                val discoverResponse = result.data as DiscoverResponse
                // For example, total 15, pageSize 10 and pageNumber 2 gives 15 > 20, which is
                // false, so the state becomes loadMoreEnd.
                if (discoverResponse.total > activity.pageSize * activity.pageNumber) {
                    KnowledgeClassroomActivity.handleLoadMoreState(activity, "loadMoreComplete")
                } else {
                    KnowledgeClassroomActivity.handleLoadMoreState(activity, "loadMoreEnd")
                }
                KnowledgeClassroomActivity.showList(activity, ArrayList(discoverResponse.list))
                // pageNumber moves on only after a success, so a failed page is retried on the
                // next load.
                activity.pageNumber += 1
            }

            else -> {
                // On failure an empty list is still passed to showList.
                KnowledgeClassroomActivity.handleLoadMoreState(activity, "loadMoreFail")
                KnowledgeClassroomActivity.showList(activity, ArrayList<Any>())
            }
        }
    }
}

/** One page of knowledge articles of [type]. */
@Suppress("UNCHECKED_CAST")
private suspend fun UserInfoViewModel.getKnowledgeList(page: String, pageSize: String, type: String) =
    userInfoDeps.value.getKoin().get<ApiCall>().execute({ ArticleListFn(page, pageSize, type, userInfoDeps.value)() as ApiResponse<DiscoverResponse> }, null, "getKnowledgeList")
