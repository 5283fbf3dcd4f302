package app.blood

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.BloodStatusResponse

/**
 * Same steps as the handler taking a FeedAdHolder, but reads the status handler from an
 * AppDataManager.
 */
class BloodStatusResponseHandler(private val repository: AppDataManager) {
    suspend operator fun invoke(response: ApiResponse<BloodStatusResponse>) {
        // Resolves the lazily created status handler and unwraps the response payload.
        val currentList = repository.statusHandler.value
        val data = response.data
    }
}
