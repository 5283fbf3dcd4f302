package app.health.coroutines

import app.health.coroutine.BloodSugarFetcher
import app.result.Success
import com.ralterix.android.health.ui.fragment.HistoryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Replaces the fragment's blood sugar records with the fetched list.
 */
class HistoryStatusLoader(private val fragment: HistoryFragment) {

    suspend fun load() {
        val viewModel = fragment.getBloodSugarViewModel()
        val result = withContext(Dispatchers.IO, BloodSugarFetcher(viewModel))
        // On failure the old records are kept unchanged.
        if (result is Success) {
            // Clear then addAll swaps the contents in place instead of appending to the list.
            fragment.bloodSugarRecords.clear()
            fragment.bloodSugarRecords.addAll(result.data.list)
        }
    }
}
