package app.health.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.ralterix.android.health.ui.activity.VipBenefitsActivity

private suspend fun VipBenefitsActivity.collectVipLifecycle() {
    // Reruns the block each time the lifecycle reaches CREATED, cancelling it below.
    repeatOnLifecycle(Lifecycle.State.CREATED, VipLifecycleBlock(this))
}
