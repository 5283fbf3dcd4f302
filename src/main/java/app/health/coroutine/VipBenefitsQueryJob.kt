package app.health.coroutine

import app.user.remote.OrderCreateFn
import app.user.remote.ResponseMapper
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel

internal class VipBenefitsQueryJob(
    private val model: VipBenefitsViewModel,
    private val keyword: String,
    private val category: String,
) {
    /**
     * Builds an order from keyword and category; the result goes through payVipMapper, unlike the
     * fetch job.
     */
    suspend operator fun invoke(): Any? {
        val value = model.vipDeps.value
        return value.apiCall().execute(OrderCreateFn(value, keyword, category), null, ResponseMapper.payVipMapper)
    }
}
