/*
 * Refreshes VIP state from a user-info fetch inside the caller's coroutine, and does nothing at
 * all unless the result is Result.Success. On success it sets the ad SDK flag, may post a
 * VipEvents event, and stores the flag under "isVip" and the user info in the user data store.
 * Then it switches to Dispatchers.Main to run PostSyncEventCoroutine with code 2.
 */
package app.health.coroutines

import ad.load.AdSdkInit
import app.storage.Prefs
import com.ralterix.android.health.ui.fragment.MineFragment
import cache.NetworkHelper
import com.ralterix.android.repository.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import event.VipEvents
import org.greenrobot.eventbus.EventBus

/**
 * 同步 VIP 状态：拉取用户信息；成功时清理旧用户数据，记录 VIP 标记并落盘，
 * 状态变化时通过 EventBus 通知，最后在主线程执行 [PostSyncEventCoroutine]。
 */
class MineVipSyncCoroutine(private val fragment: MineFragment) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Unit {
        val result = (fragment.`loginState$delegate`.value as NetworkHelper).fetchUserInfo()

        if (result is Result.Success) {
            // Stored user data is cleared only once the new user has come, so a failed fetch keeps it.
            fragment.getUserDataStore().clear()
            val userInfo = result.data
            val isVip = userInfo.is_vip
            AdSdkInit.overseasFlag = isVip
            if (isVip) {
                VipEvents.post(true, EventBus.getDefault())
            } else {
                // A non-VIP result posts only when the stored flag (default false) differs, for
                // example stored true and fetched false. A VIP result posts every time.
                if (Prefs.get(false, "isVip") != isVip) {
                    VipEvents.post(false, EventBus.getDefault())
                }
            }
            // This write comes after the comparison, so the comparison sees the old value.
            Prefs.put(isVip, "isVip")
            fragment.getUserDataStore().saveLoginResponse(userInfo, true)

            withContext(Dispatchers.Main, PostSyncEventCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
