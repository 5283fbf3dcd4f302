/*
 * Runs VipStatusCoroutine on the main dispatcher for a user info value, which may be null. The
 * caller stays suspended until that coroutine finishes.
 */
package app.dialog.click

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchUserInfo(private val payDialog: VipPayDialog, private val onDone:()->Unit) {
    suspend operator fun invoke(userinfo: com.ralterix.android.repository.network.api.model.LoginResponse?) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, VipStatusCoroutine(userinfo, payDialog, onDone, null) as suspend CoroutineScope.() -> Any?)
    }
}
