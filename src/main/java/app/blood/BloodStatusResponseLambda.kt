package app.blood

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.BloodStatusResponse

/**
 * Holds one repository and takes the response per call, so one instance can handle any number of
 * responses.
 */
class BloodStatusResponseLambda(private val repository: AppRepositoryHelper) {
    suspend operator fun invoke(response: ApiResponse<BloodStatusResponse>) {
        // Resolves the lazily created status handler and unwraps the response payload.
        val currentList = repository.statusHandler.value
        val data = response.data
    }
}
