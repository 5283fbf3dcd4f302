/*
 * Collects the view model's pay events and hands each one to RefreshUserInfo. collectLatest
 * cancels a handler that is still running when a newer event arrives.
 */
package app.dialog.click

import app.health.util.VipBenefitsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class CollectVipState(private val payDialog: VipPayDialog, private val onDone:()->Unit) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() { (payDialog.viewModel.payEvents as Flow<VipBenefitsEvent>).collectLatest { RefreshUserInfo(payDialog, onDone).invoke(it) } }
}
