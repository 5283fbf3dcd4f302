/*
 * Logs in by device UUID, then clears the local user data and fetches fresh user info. If either
 * call does not succeed, the sync stops, and a failed fetch leaves the user store empty. The VIP
 * flag from the response goes into AdSdkInit and Prefs and may trigger a VIP event. The new login
 * response is saved before SettingLogoutLambda runs on the main dispatcher.
 */
package app.health.handlers

import cache.NetworkHelper
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.LoginResponse
import ad.load.AdSdkInit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.health.coroutine.loginDeviceUUID
import event.VipEvents
import org.greenrobot.eventbus.EventBus
import com.ralterix.android.repository.Result.Success
import app.storage.Prefs

class LoginSyncTask(
    private val activity: SettingActivity
) {
    suspend fun sync() {
        val loginResponse = (activity.loginViewModel.value as LoginViewModel).loginDeviceUUID()
        when (loginResponse) {
            is Success<*> -> {

            }else ->return
        }
        (activity.userDataStore.value as UserDataStoreImpl).clear()
        // The local store is already cleared at this point.
        val userSetInfoResponse = (activity.userRepository.value as NetworkHelper).fetchUserInfo()
        when (userSetInfoResponse) {
            is Success<*> -> {

            }else ->return
        }
        AdSdkInit.overseasFlag = (userSetInfoResponse.data as LoginResponse).is_vip// 设置是否vip
        // A VIP user always gets a true event, while a false event is only posted when the stored
        // flag was different.
        if (AdSdkInit.overseasFlag){
            VipEvents.post(true, EventBus.getDefault())
        }else{
            // The stored flag defaults to false, so a user never stored as VIP gets no false
            // event.
            if ((Prefs.get(false, "isVip") as Boolean) != AdSdkInit.overseasFlag){
                VipEvents.post(false, EventBus.getDefault())
            }
        }
        // Storing the flag here gives the next sync its value to compare against.
        Prefs.put(AdSdkInit.overseasFlag,"isVip")
        (activity.userDataStore.value as UserDataStoreImpl).saveLoginResponse(userSetInfoResponse.data as LoginResponse,true)
        // The lambda runs on the main dispatcher with a null second argument.
        withContext(Dispatchers.Main) {
            SettingLogoutLambda(activity, null).invokeSuspend(Unit)
        }

    }
}
