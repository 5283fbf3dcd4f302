/*
 * Clears the stored user data and fetches fresh user info. On success it pushes the VIP flag to
 * the ad SDK, the event bus and preferences, saves the login response, then runs
 * SettingLogoutLambda on the main dispatcher. On a non-success result nothing happens after the
 * clear.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.LoginResponse
import event.VipEvents
import ad.load.AdSdkInit
import cache.NetworkHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import app.storage.Prefs
import com.ralterix.android.repository.Result.Success

/**
 * 刷新 VIP 状态
 *
 * 清除用户数据后重新获取登录信息，同步 VIP 状态并保存登录信息，然后在主线程继续执行
 */
class SettingVipRefresh(private val activity: SettingActivity) {

    suspend fun run(scope: CoroutineScope) {
        (activity.userDataStore.value as UserDataStoreImpl).clear()
        val result = (activity.userRepository.value as NetworkHelper).fetchUserInfo()
        if (result is Success<*>) {
            val vip = (result.data as LoginResponse).is_vip
            AdSdkInit.overseasFlag = vip 
            
            if (vip) {
                VipEvents.post(true, EventBus.getDefault())
            } else {
                // 仅在本地保存的状态与新状态不同时通知
                val s = Prefs.get(false, "isVip")
                // A saved true followed by a fetched false posts false. A saved false, or no saved
                // value since the default is false, posts nothing, while a true flag is posted
                // every time.
                if (s != vip) {
                    VipEvents.post(false, EventBus.getDefault())
                }
            }
            // The value is written only after the comparison above, so that comparison sees the
            // old value.
            Prefs.put(vip, "isVip")
            
            (activity.userDataStore.value as UserDataStoreImpl).saveLoginResponse(result.data as LoginResponse, true)
            withContext(Dispatchers.Main) { SettingLogoutLambda(activity, null).invokeSuspend(Unit) }
        }
    }
}
