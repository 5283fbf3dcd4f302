package app.health.handlers

import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import app.health.util.VipBenefitsEvent
import kotlinx.coroutines.flow.collectLatest

suspend fun VipBenefitsActivity.collectVipFlow() {
    // collectLatest cancels the previous handler when a new pay event arrives.
    getViewModel().payEvents.collectLatest { VipBenefitsLoader(this).load(it as VipBenefitsEvent) }
}
