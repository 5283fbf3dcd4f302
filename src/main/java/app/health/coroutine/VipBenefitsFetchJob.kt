/*
 * Runs the VIP list request by passing VipListFn, built from the view model's vipDeps holder and
 * the query, to ApiCall.execute with ResponseMapper.vipMapper as the third argument.
 */
package app.health.coroutine

import app.user.remote.ResponseMapper
import app.user.remote.VipListFn
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel

internal class VipBenefitsFetchJob(
    private val model: VipBenefitsViewModel,
    private val query: String,
) {
    suspend operator fun invoke(): Any? {
        val value = model.vipDeps.value
        return value.apiCall().execute(VipListFn(value, query), null, ResponseMapper.vipMapper)
    }
}
