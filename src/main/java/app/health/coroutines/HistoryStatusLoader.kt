/*
 * Fetches the blood sugar status list on the IO dispatcher. On Success it replaces the contents of
 * the fragment's records list; on any other result it leaves the list unchanged.
 */
package app.health.coroutines

import app.health.coroutine.bloodSugarFetcher
import com.ralterix.android.health.ui.fragment.HistoryFragment
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryStatusLoader(private val fragment: HistoryFragment) {

    suspend fun load() {
        val viewModel = fragment.bloodSugarViewModel
        val result = withContext(Dispatchers.IO) { viewModel.bloodSugarFetcher() }
        if (result is Success<*>) {
            // Clearing before addAll replaces the list rather than appending, so repeated loads do
            // not duplicate entries.
            fragment.bloodSugarRecords.clear()
            fragment.bloodSugarRecords.addAll((result.data as BloodStatusResponse).list)
        }
    }
}
