package app.health.handlers

import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import app.health.util.VipBenefitsEvent
import kotlinx.coroutines.flow.collectLatest

suspend fun VipBenefitsActivity.collectVipFlow() {
    // collectLatest cancels the previous handler when a new pay event arrives.
    getViewModel().payEvents.collectLatest { VipBenefitsLoader(this).load(it as VipBenefitsEvent) }
}

/** [collectVipFlow] as the VIP page's launch block hands it to launch: the activity and no continuation. */
class VipFlowCollector(
    private val activity: VipBenefitsActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.collectVipFlow()
}
