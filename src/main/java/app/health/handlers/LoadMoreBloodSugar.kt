/*
 * Loads one more page of blood sugar records for the calendar screen and reports the outcome
 * through CalendarBSActivity's static helpers. A success sets the load-more state, applies the
 * records and then advances activity.page; any other result marks a failure and applies an empty
 * list. The scope-taking invoke ignores its scope.
 */
package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodSugarResponse

internal class LoadMoreBloodSugar(
    private val activity: CalendarBSActivity,
    private val query: HashMap<String, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** CalendarBSActivity launches this object as the coroutine's block. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val viewModel = activity.viewModelLazy.value as BloodSugarViewModel
        val result = viewModel.uploadBloodSugar(query)
        if (result is Success<*>) {
            val response = result.data as BloodSugarResponse
            // Uses page before the increment below: pageSize 20, page 2 and total 45 give 45 > 40,
            // so more remain; a total of 40 ends loading.
            if (response.total > activity.pageSize * activity.page) {
                CalendarBSActivity.handleLoadMoreState(activity, "loadMoreComplete")
            } else {
                CalendarBSActivity.handleLoadMoreState(activity, "loadMoreEnd")
            }
            CalendarBSActivity.applyRecords(activity, ArrayList(response.list))
            activity.page++
        } else {
            CalendarBSActivity.handleLoadMoreState(activity, "loadMoreFail")
            CalendarBSActivity.applyRecords(activity, ArrayList<Any>())
        }
    }
}
