/*
 * Fetches the next page of blood-sugar records for BloodSugarRecordFragment using the caller's
 * query parameters. It then tells the fragment whether more pages remain, hands it the rows and
 * advances its page counter. The private extensions at the end forward to the fragment's static
 * handleLoadState and updateRecords.
 */
package app.health.coroutines

import com.ralterix.android.repository.Result.Success
import app.health.coroutine.getBloodSugarTimeRange
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.ui.fragment.BloodSugarRecordFragment
import kotlinx.coroutines.CoroutineScope

/**
 * 血糖数据加载更多协程
 */
class BloodSugarLoadMoreCoroutine(private val fragment: BloodSugarRecordFragment, private val queryParams: HashMap<String, String>) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        val response = (fragment.viewModel.value as BloodSugarViewModel).getBloodSugarTimeRange(queryParams)
        if (response is Success) {
            // Compares the total against the rows the current page covers: with pageSize 20, page
            // 2 and total 45, 45 > 40 gives loadMoreComplete, while a total of 40 gives
            // loadMoreEnd.
            if (response.data.total > fragment.pageSize * fragment.page) {
                fragment.handleLoadState("loadMoreComplete")
            } else {
                fragment.handleLoadState("loadMoreEnd")
            }
            fragment.updateRecords(response.data.list.toMutableList())
            fragment.page++
        } else {
            fragment.handleLoadState("loadMoreFail")
            // A failure still calls updateRecords, with an empty list, and leaves page unchanged.
            fragment.updateRecords(ArrayList())
        }
    }
}

private fun BloodSugarRecordFragment.handleLoadState(state: String) = BloodSugarRecordFragment.handleLoadState(this, state)

private fun BloodSugarRecordFragment.updateRecords(list: List<Any?>) = BloodSugarRecordFragment.updateRecords(this, ArrayList(list))
