package app.health.handlers

import app.repository.result.ApiResult
import com.ralterix.android.health.ui.activity.KnowledgeClassroomActivity

/**
 * 异步加载更多知识数据
 *
 */
class 异步加载更多知识数据(private val activity: KnowledgeClassroomActivity) {

    suspend fun execute() {
        val result = activity.viewModel.getKnowledgeList(
            activity.pageNumber.toString(),
            activity.pageSize.toString(),
            activity.tabType.toString()
        )
        when (result) {
            is ApiResult.Success -> {
                val discoverResponse = result.data
                // More pages remain only while total exceeds pageSize × pageNumber; e.g. total 25,
                // size 10, pageNumber 2 gives 25 > 20, so loading continues.
                if (discoverResponse.total > activity.pageSize * activity.pageNumber) {
                    activity.handleLoadMoreState("loadMoreComplete")
                } else {
                    activity.handleLoadMoreState("loadMoreEnd")
                }
                activity.showList(discoverResponse.list.toMutableList())
                // Advanced only after a successful page, so a failed load asks for the same page
                // again.
                activity.pageNumber += 1
            }

            else -> {
                activity.handleLoadMoreState("loadMoreFail")
                activity.showList(ArrayList())
            }
        }
    }
}
