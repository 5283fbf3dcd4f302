/*
 * Refreshes the blood oxygen record list. The request runs on the IO dispatcher, and on success
 * the activity's records list is replaced with the response's list.
 */
package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.ui.activity.BloodOxygenRecordActivity
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralterix.android.repository.Result.Success
import app.health.coroutine.BloodOxygenLoadJob

class BloodOxygenListLoader(
    private val activity: BloodOxygenRecordActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** BloodOxygenRecordActivity launches this object as the coroutine's block. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val response = withContext(Dispatchers.IO) {
            BloodOxygenLoadJob(activity.viewModel.value).invoke()
        }
        // Any non-success result leaves the current records unchanged. Clearing before addAll
        // replaces the list rather than appending, so repeated loads do not pile up entries.
        if (response is Success<*>) {
            activity.records.clear()
            activity.records.addAll((response.data as BloodStatusResponse).list)
        }
    }
}
