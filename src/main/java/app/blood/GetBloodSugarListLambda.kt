/*
 * Fetches the blood sugar list with the parameter map stored at construction.
 */
package app.blood

import java.util.HashMap
import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.BloodSugarResponse

/**
 * Because it implements the suspend function type, an instance can be passed wherever a suspend ()
 * -> ApiResponse<BloodSugarResponse> is expected.
 */
class GetBloodSugarListLambda(
    private val repository: AppDataManager,
    private val params: HashMap<String, String>
) : suspend () -> ApiResponse<BloodSugarResponse> {
    override suspend operator fun invoke() = repository.bloodSugarService.value.getBloodSugarList(params)
}
