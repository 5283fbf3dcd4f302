/*
 * Refreshes the user's VIP status. It first runs the login check on the IO dispatcher, then clears
 * the user data store and fetches user info, stopping after either call if the result is not a
 * Success. It then copies is_vip into AdSdkInit.overseasFlag, posts a VIP event, stores the flag
 * and saves the response. Finally it runs PostSyncEventCoroutine on the Main dispatcher.
 */
package app.health.coroutines

import cache.NetworkHelper
import app.storage.Prefs
import ad.load.AdSdkInit
import app.health.coroutine.loginStatusChecker
import com.ralterix.android.health.ui.fragment.MineFragment
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import event.VipEvents
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

class VipStatusLoadTask(private val fragment: MineFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val loginResult = withContext(Dispatchers.IO) {
            (fragment.`adState$delegate`.value as LoginViewModel).loginStatusChecker()
        }
        if (loginResult !is Success<*>) return

        // The clear happens before fetchUserInfo, so if that fetch fails the store stays empty.
        fragment.getUserDataStore().clear()
        val result = (fragment.`loginState$delegate`.value as NetworkHelper).fetchUserInfo()
        if (result !is Success<*>) return

        val isVip = (result.data as LoginResponse).is_vip
        AdSdkInit.overseasFlag = isVip
        if (isVip) {
            VipEvents.post(true, EventBus.getDefault())
        } else if (Prefs.get(false, "isVip") as Boolean != isVip) {
            VipEvents.post(false, EventBus.getDefault())
        }
        // The flag is written only after the comparison above, which needs the previous stored
        // value.
        Prefs.put(isVip, "isVip")

        fragment.getUserDataStore().saveLoginResponse(result.data as LoginResponse, true)
        withContext(Dispatchers.Main, PostSyncEventCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
    }
}
