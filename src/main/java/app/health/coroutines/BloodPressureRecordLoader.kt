/*
 * Runs one paged fetch of blood pressure records with the given query, reports the load-more
 * state, hands the rows to the fragment and then advances its page counter.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment
import com.ralterix.android.repository.network.api.model.BloodPressureResponse
import com.ralterix.android.repository.Result.Success
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 按 queryParams 拉血压记录并处理分页结果。
 */
class BloodPressureRecordLoader(
    private val fragment: BloodPressureRecordFragment,
    private val queryParams: HashMap<String, Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val updateBloodPressure = fragment.viewModel.value.uploadBloodPressure(queryParams)
        if (updateBloodPressure is Success<*>) {
            val response = updateBloodPressure.data as BloodPressureResponse
            // More pages remain while total exceeds the rows covered so far, using page before the
            // increment below: with pageSize 10 and page 2, a total of 25 gives loadMoreComplete
            // and a total of 20 gives loadMoreEnd.
            if (response.total > fragment.pageSize * fragment.page) {
                BloodPressureRecordFragment.handleLoadState(fragment, "loadMoreComplete")
            } else {
                BloodPressureRecordFragment.handleLoadState(fragment, "loadMoreEnd")
            }
            BloodPressureRecordFragment.showRecords(fragment, ArrayList(response.list))
            fragment.page++
        } else {
            BloodPressureRecordFragment.handleLoadState(fragment, "loadMoreFail")
            BloodPressureRecordFragment.showRecords(fragment, ArrayList<Any>())
        }
    }
}
