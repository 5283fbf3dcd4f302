/*
 * Loads the VIP plan list for the benefits page. The task forwards to loadVipList, which asks the
 * view model for benefits with the argument "2" and hands the returned plans to the pay adapter.
 * Any result that is not a success leaves both the list and payAmount as they were.
 */
package app.health.handlers

import com.ralterix.android.repository.network.api.model.VipResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.repository.Result

import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.network.api.model.VipBean
import app.health.coroutine.vipBenefits

/** The job VipBenefitsActivity launches for the plan list; the trailing continuation slot is unused. */
class VipListLoader(
    private val activity: VipBenefitsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadVipList()
}

suspend fun VipBenefitsActivity.loadVipList() {
    when (val result = getViewModel().vipBenefits("2")) {
        is Result.Success<*> -> {
            val data = mutableListOf<VipBean>()
            data.addAll((result.data as VipResponse).list)
            // When plans exist, the first one is preselected and its id is stored as text in
            // payAmount. An empty list is still set on the adapter and leaves payAmount unchanged.
            if (data.isNotEmpty()) {
                data[0].isSelect = true
                payAmount = data[0].id.toString()
                data[0].is_renew
                val bean = data[0]
            }
            payAdapter.setNewInstance(data)
        }
        else -> {}
    }
}
