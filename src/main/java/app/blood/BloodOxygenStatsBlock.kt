package app.blood

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.BloodStatusResponse

/** Handles the blood-oxygen status answer, as BloodStatusResponseLambda does for blood pressure. */
class BloodOxygenStatsBlock(private val repository: AppPreferences) {
    suspend operator fun invoke(response: ApiResponse<BloodStatusResponse>) {
        // Reading value resolves the status store from Koin if it is not resolved yet.
        val currentList = repository.statusHandler.value
        val data = response.data
    }
}
