/*
 * Checks the login status on the IO dispatcher and, only on success, clears the stored user data,
 * refetches the user info and syncs the VIP flag into AdSdkInit.overseasFlag, Prefs and an
 * EventBus VipEvents post. The refreshed login response is then saved and WriteOffFinishLambda
 * runs on the main dispatcher; a failure at either network step ends the call silently, without
 * that finish step.
 */
package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ad.load.AdSdkInit
import event.VipEvents
import org.greenrobot.eventbus.EventBus
import app.health.coroutine.loginStatusChecker
import cache.NetworkHelper
import com.ralterix.android.repository.Result.Success
import app.storage.Prefs
import com.ralterix.android.health.ui.activity.WriteOffActivity
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WriteOffVipCheck(
    private val activity: WriteOffActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** AdapterFactory launches this object as the coroutine's block. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val loginViewModel = activity.permissionLazy.value as LoginViewModel
        val checkResult = withContext(Dispatchers.IO) { loginViewModel.loginStatusChecker() }

        if (checkResult is Success<*>) {
            (activity.viewModelLazy.value as UserDataStoreImpl).clear()
            val userResult = (activity.dialogLazy.value as NetworkHelper).fetchUserInfo()
            if (userResult is Success<*>) {
                val isV = (userResult.data as LoginResponse).is_vip
                AdSdkInit.overseasFlag = isV
                // Only announce a non-VIP state when it differs from the stored one
                if (isV) VipEvents.post(true, EventBus.getDefault())
                else if ((Prefs.get(false, "isVip") as Boolean) != isV) VipEvents.post(false, EventBus.getDefault())
                // Written only after the comparison above, which must read the old value: stored
                // true and fetched false posts false, while stored false and fetched false posts
                // nothing.
                Prefs.put(isV, "isVip")
                (activity.viewModelLazy.value as UserDataStoreImpl).saveLoginResponse(userResult.data as LoginResponse, true)
                withContext(Dispatchers.Main) { WriteOffFinishLambda(activity, null).invokeSuspend(Unit) }
            }
        }
    }
}
