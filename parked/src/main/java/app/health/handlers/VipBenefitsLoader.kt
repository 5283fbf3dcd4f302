package app.health.handlers

import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import app.health.util.IdleState
import common.PayFailed
import common.PayResult
import common.PaySucceeded
import events.VipEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import app.storage.Prefs
import results.Success
import shared.VipState
import app.health.coroutine.LoadUserInfoTask
import ui.ToastHelper

/**
 * 会员权益页结果处理
 *
 * 失败时提示并重置状态；成功时刷新用户 VIP 状态，重置状态并关闭页面
 */
class VipBenefitsLoader(private val activity: VipBenefitsActivity) {

    suspend fun load(callback: PayResult) {
        // Any result other than failed or succeeded is ignored and the page stays open.
        if (callback is PayFailed) {
             val str = callback.message
            ToastHelper.show(activity, str)
           // Failure resets the loading state but keeps the page open so the user can retry.
           activity.getViewModel().loading.value.state.update(
                IdleState
            )
        } else if (callback is PaySucceeded) {
            //成功后调用接口刷新是否vip
            val response = withContext(Dispatchers.IO) {
                LoadUserInfoTask(activity.userInfoViewModel.value, null).invoke()
            }
            // A failed refresh skips the VIP update, but the state is still reset and the page
            // closed.
            if (response is Success) {
                val isVip = (response.value as UserInfoResponse).is_vip()
                VipState.isVip = isVip
                if(isVip){
                    VipEvents.postVipChanged(true, EventBus.getDefault())
                }
                else{
                    // Like the settings refresh, losing VIP posts only when the saved flag
                    // differs; gaining VIP always posts.
                    if(Prefs.get(false, "isVip")!=isVip){
                        VipEvents.postVipChanged(false, EventBus.getDefault())
                    }
                }
                // The saved flag is written after the comparison so it holds the previous value
                // during the check.
                Prefs.put(isVip, "isVip")
            }
            //重置状态并关闭页面
            activity.getViewModel().loading.value.state.update(IdleState)
            activity.finish()
        }
    }
}
