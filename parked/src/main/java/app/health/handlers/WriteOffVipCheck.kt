package app.health.handlers

import ad.load.AdSdkInit
import app.events.EventCenter
import app.health.coroutine.LoginStatusChecker
import cache.NetworkHelper
import app.result.Success
import app.storage.Prefs
import app.utils.ArrayUtils
import com.ralterix.android.health.ui.activity.WriteOffActivity
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the account check for WriteOffActivity and, on success, refreshes the stored user and VIP
 * state before finishing on the main thread.
 */
internal class WriteOffVipCheck(private val activity: WriteOffActivity) {
    suspend operator fun invoke() {
        val loginViewModel = activity.permissionLazy.value as LoginViewModel
        // The login check runs on the IO dispatcher, and nothing below runs unless it returns
        // Success.
        val checkResult = withContext(Dispatchers.IO) { LoginStatusChecker(loginViewModel).invoke() }

        if (checkResult is Success) {
            (activity.viewModelLazy.value as UserDataStoreImpl).clear()
            val userResult = (activity.dialogLazy.value as NetworkHelper).fetchUserInfo()
            if (userResult is Success) {
                // The fresh VIP flag drives the ad flag, the broadcast and the stored "isVip"
                // value, so all three agree.
                val isV = (userResult.data as LoginResponse).is_vip()
                AdSdkInit.overseasFlag = isV
                // Only announce a non-VIP state when it differs from the stored one
                if (isV) ArrayUtils.notifyVip(true, EventCenter.getDefault())
                else if ((Prefs.get(false, "isVip") as Boolean) != isV) ArrayUtils.notifyVip(false, EventCenter.getDefault())
                // Stored after the comparison above, because writing first would make the non-VIP
                // change check always see no difference.
                Prefs.put(isV, "isVip")
                (activity.viewModelLazy.value as UserDataStoreImpl).saveLoginResponse(userResult.data as LoginResponse, true)
                // Finishing touches the UI, so it is switched back to the main dispatcher.
                withContext(Dispatchers.Main) { WriteOffFinishLambda(activity).invoke() }
            }
        }
    }
}
