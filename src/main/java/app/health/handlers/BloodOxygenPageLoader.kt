/*
 * Fetches one page of blood oxygen records with caller-supplied params on the IO dispatcher. It
 * then tells the activity whether more pages remain, hands it the page and advances the activity's
 * page counter.
 */
package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.ui.activity.BloodOxygenRecordActivity
import com.ralterix.android.repository.network.api.model.BloodOxygenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralterix.android.repository.Result.Success
import app.health.coroutine.BloodOxygenSaveJob

class BloodOxygenPageLoader(
    private val activity: BloodOxygenRecordActivity,
    private val params: HashMap<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** BloodOxygenRecordActivity launches this object as the coroutine's block. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val response = withContext(Dispatchers.IO) {
            BloodOxygenSaveJob(activity.viewModel.value, params).invoke()
        }

        if (response is Success<*>) {
            val data = response.data as BloodOxygenResponse
            // The check runs before page is incremented. With pageSize 10 and total 25, pages 1
            // and 2 report loadMoreComplete (25 > 10, 25 > 20), and page 3 reports loadMoreEnd
            // because 25 > 30 fails.
            if (data.total > activity.pageSize * activity.page) {
                activity.onLoadStateChanged("loadMoreComplete")
            } else {
                activity.onLoadStateChanged("loadMoreEnd")
            }
            activity.showRecords(ArrayList(data.list))
            activity.page++
        } else {
            // On failure the page counter is left as it was and an empty list is shown.
            activity.onLoadStateChanged("loadMoreFail")
            activity.showRecords(ArrayList())
        }
    }
}
