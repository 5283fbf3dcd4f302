package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

import com.ralterix.android.health.ui.activity.VipBenefitsActivity

/** The job VipBenefitsActivity launches; the trailing continuation slot is unused. */
class VipLifecycleCollector(
    private val activity: VipBenefitsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.collectVipLifecycle()
}

suspend fun VipBenefitsActivity.collectVipLifecycle() {
    // Reruns the block each time the lifecycle reaches CREATED, cancelling it below. The flow
    // collector is launched as a child rather than awaited, so it is cancelled with that scope.
    repeatOnLifecycle(Lifecycle.State.CREATED) { launch { collectVipFlow() } }
}
