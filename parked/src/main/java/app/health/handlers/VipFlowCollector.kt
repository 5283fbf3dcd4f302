package app.health.handlers

import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import kotlinx.coroutines.flow.collectLatest

private suspend fun VipBenefitsActivity.collectVipFlow() {
    // collectLatest cancels the previous handler when a new pay event arrives.
    viewModel.payEvents.collectLatest(VipBenefitsLoader(this))
}
