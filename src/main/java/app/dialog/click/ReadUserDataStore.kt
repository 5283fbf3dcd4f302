/*
 * Collects the stored user flow and passes each value to FetchUserInfo. A newer value cancels the
 * handling of the previous one.
 */
package app.dialog.click

import kotlinx.coroutines.flow.collectLatest

class ReadUserDataStore(private val payDialog: VipPayDialog, private val onDone:()->Unit) {
    suspend operator fun invoke() {
        (payDialog.userDataStore)
            .getUserFlow()
            .collectLatest { userinfo ->
                FetchUserInfo(payDialog, onDone).invoke(userinfo)
            }
    }
}
