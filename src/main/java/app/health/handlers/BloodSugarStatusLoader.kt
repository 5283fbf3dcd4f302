/*
 * Replaces the activity's blood sugar status list with the server's list, which the filter dialog
 * shows.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import com.ralterix.android.repository.Result.Success

class BloodSugarStatusLoader(
    private val activity: BloodSugarRecordActivity
) {
    suspend fun load() {
        when (val response = activity.viewModel.value.getBloodSugarStatus()) {
            is Success -> {
                // Clearing first avoids duplicates, and a failed call leaves the old list as it
                // was.
                activity.statusList.clear()
                activity.statusList.addAll((response.data as BloodStatusResponse).list)
            }
            else -> {}
        }
    }
}
