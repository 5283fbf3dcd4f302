/*
 * Runs PaymentFn with the keyword and category through ApiCall.execute and returns a
 * Result<PayResponse>, using ResponseMapper.payMapper as the third argument.
 */
package app.health.coroutine

import app.user.remote.PaymentFn
import app.user.remote.ResponseMapper
import api.ApiCall
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.PayResponse
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel

internal class VipBenefitsUpdateJob(
    private val model: VipBenefitsViewModel,
    private val keyword: String,
    private val category: String,
) {
    suspend fun run(): Result<PayResponse> {
        val value = model.vipDeps.value
        // ApiCall is resolved from Koin each run. The ApiResponse<PayResponse> cast verifies only
        // the ApiResponse class; a wrong payload type surfaces later, where the data is read.
        return value.getKoin().get<ApiCall>().execute({ PaymentFn(value, keyword, category)() as ApiResponse<PayResponse> }, null, ResponseMapper.payMapper)
    }
}
