/*
 * Fetches blood status records on the IO dispatcher and copies them into the fragment's
 * bloodPressureRecords.
 */
package app.health.coroutines

import com.ralterix.android.repository.Result.Success
import app.health.coroutine.bloodPressureFetcher
import com.ralterix.android.health.ui.fragment.HistoryFragment
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BloodStatusLoadTask(private val fragment: HistoryFragment) {
    suspend fun run() {
        val vm = fragment.bloodPressureViewModel
        val result = withContext(Dispatchers.IO) { vm.bloodPressureFetcher() }
        if (result is Success<*>) {
            // The list is cleared before the add so it is replaced, not appended to. On a
            // non-Success result the old contents are kept.
            fragment.bloodPressureRecords.clear()
            fragment.bloodPressureRecords.addAll(
                (result.data as BloodStatusResponse).list
            )
        }
    }
}
