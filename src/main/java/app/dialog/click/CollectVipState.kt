package app.dialog.click

import kotlinx.coroutines.flow.collectLatest

class CollectVipState(private val payDialog: VipPayDialog, private val onDone:()->Unit) {
    /**
     * collectLatest cancels an unfinished handler when a newer event arrives.
     */
    suspend operator fun invoke() { payDialog.viewModel.payEvents.collectLatest { RefreshUserInfo(payDialog, onDone).invoke(it) } }
}
