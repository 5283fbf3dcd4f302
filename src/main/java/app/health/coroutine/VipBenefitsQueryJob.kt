/*
 * Runs OrderCreateFn with the keyword and category through ApiCall.execute and returns a
 * Result<VipPayResponse>, using ResponseMapper.vipPayMapper as the third argument.
 */
package app.health.coroutine

import app.user.remote.OrderCreateFn
import app.user.remote.ResponseMapper
import api.ApiCall
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.VipPayResponse
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel

internal class VipBenefitsQueryJob(
    private val model: VipBenefitsViewModel,
    private val keyword: String,
    private val category: String,
) {
    suspend fun run(): Result<VipPayResponse> {
        val value = model.vipDeps.value
        // ApiCall is fetched from Koin on each run. The cast checks only that OrderCreateFn
        // returned an ApiResponse, not the payload type.
        return value.getKoin().get<ApiCall>().execute({ OrderCreateFn(value, keyword, category)() as ApiResponse<VipPayResponse> }, null, ResponseMapper.vipPayMapper)
    }
}
