/*
 * Fetches the blood pressure list through the view model on the IO dispatcher. On Success it
 * clears the fragment's records and refills them from the response list. Any other result leaves
 * the existing records untouched.
 */
package app.health.coroutines

import com.ralterix.android.repository.Result.Success
import app.health.coroutine.bloodPressureFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.network.api.model.BloodStatusResponse

suspend fun loadBloodPressureList(fragment: BloodPressureRecordFragment) {
    val viewModel = fragment.viewModel.value as BloodPressureViewModel
    val result = withContext(Dispatchers.IO) { viewModel.bloodPressureFetcher() }
    if (result is Success<*>) {
        fragment.records.clear()
        fragment.records.addAll((result.data as BloodStatusResponse).list)
    }
}
