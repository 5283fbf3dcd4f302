/*
 * Fetches the VIP list for one category, typed as a suspend function so it can be passed wherever
 * a producer of ApiResponse<VipResponse> is expected.
 */
package app.user.remote

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.VipResponse

class VipListFn(
    private val repository: DataRepository,
    private val category: String,
) : suspend () -> ApiResponse<VipResponse> {

    override suspend operator fun invoke(): ApiResponse<VipResponse> {
        return repository.service.getVipList(category)
    }
}
