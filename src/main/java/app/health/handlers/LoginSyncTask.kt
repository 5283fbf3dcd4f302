package app.health.handlers

import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.LoginResponse
import common.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notifier.VipNotifier
import com.ralterix.android.repository.Result.Success
import app.storage.Prefs

class LoginSyncTask(
    private val activity: SettingActivity
) {
    suspend fun sync() {
        val loginResponse = activity.loginViewModel.value.loginDeviceUUID()
        when (loginResponse) {
            is Success<*> -> {

            }else ->return
        }
        (activity.userDataStore.value as UserDataStoreImpl).clear()
        val userSetInfoResponse = activity.userRepository.value.getUserInfo()
        when (userSetInfoResponse) {
            is Success<*> -> {

            }else ->return
        }
        Constants.isVip = (userSetInfoResponse.data as LoginResponse).is_vip// 设置是否vip
        if (Constants.isVip){
            VipNotifier.post(true, l5.e.b())
        }else{
            // Non-VIP is announced only when it differs from the stored flag, so a lost VIP sends
            // one notice, not one each sync.
            if ((Prefs.get(false, "isVip") as Boolean) != Constants.isVip){
                VipNotifier.post(false, l5.e.b())
            }
        }
        // The flag is stored after the comparison above, which needs the previous value.
        Prefs.put(Constants.isVip,"isVip")
        (activity.userDataStore.value as UserDataStoreImpl).save(userSetInfoResponse.data as LoginResponse,true)
        // The view update is switched to the main thread because this sync can be resumed off it.
        withContext(Dispatchers.Main) {
            SettingViewUpdate(activity).update()
        }

    }
}
