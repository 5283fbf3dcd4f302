package app.health.coroutine

import app.user.remote.PaymentFn
import app.user.remote.ResponseMapper
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel

internal class VipBenefitsUpdateJob(
    private val model: VipBenefitsViewModel,
    private val keyword: String,
    private val category: String,
) {
    /**
     * Same inputs as the query job, but sends a payment request and maps the result with
     * vipPayMapper.
     */
    suspend operator fun invoke(): Any? {
        val value = model.vipDeps.value
        return value.apiCall().execute(PaymentFn(value, keyword, category), null, ResponseMapper.vipPayMapper)
    }
}
