package app.dialog.click

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchUserInfo(private val payDialog: VipPayDialog, private val onDone:()->Unit) {
    suspend operator fun invoke(userinfo: com.ralterix.android.repository.network.api.model.UserInfoResponse) {
        // The status work runs on the Main dispatcher because it touches the dialog.
        withContext(Dispatchers.Main) {
            VipStatusCoroutine(userinfo, payDialog, onDone).invoke()
        }
    }
}
