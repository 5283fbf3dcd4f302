/*
 * Reacts to pay state events from the VIP benefits page. An ErrorState shows its message and
 * resets the pay state to idle. A WechatPaySuccess reloads user info on the IO dispatcher, syncs
 * the VIP flag to the ad SDK, event bus and preferences, then resets the state and closes the
 * page. Any other event is ignored.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import ad.load.AdSdkInit
import app.health.util.ErrorState
import app.health.util.IdleState
import app.health.util.VipBenefitsEvent
import app.health.util.WechatPaySuccess
import app.health.util.WxApiInitializer
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import event.VipEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import app.storage.Prefs
import com.ralterix.android.repository.Result.Success
import app.health.coroutine.LoadUserInfoTask
import toast.ToastHelper

/**
 * 会员权益页结果处理
 *
 * 失败时提示并重置状态；成功时刷新用户 VIP 状态，重置状态并关闭页面
 */
class VipBenefitsLoader(private val activity: VipBenefitsActivity) {

    suspend fun load(callback: VipBenefitsEvent) {
        if (callback is ErrorState) {
             val str = callback.message
            ToastHelper.show(activity, str)
           resetPayState()
        } else if (callback is WechatPaySuccess) {
            //成功后调用接口刷新是否vip
            val response = withContext(Dispatchers.IO) {
                LoadUserInfoTask(activity.payInfoLazy.value as UserInfoViewModel).run()
            }
            // A non-success response leaves the VIP flag and preferences unchanged, but the state
            // is still reset and the page still closes.
            if (response is Success<*>) {
                val isVip = (response.data as UserInfoResponse).is_vip
                AdSdkInit.overseasFlag = isVip
                if(isVip){
                    VipEvents.post(true, EventBus.getDefault())
                }
                else{
                    // False is posted only when the saved flag was true, and the saved value is
                    // read before it is overwritten below.
                    if(Prefs.get(false, "isVip")!=isVip){
                        VipEvents.post(false, EventBus.getDefault())
                    }
                }
                Prefs.put(isVip, "isVip")
            }
            //重置状态并关闭页面
            resetPayState()
            activity.finish()
        }
    }

    /** Puts the pay state back to idle so the same event is not handled again. */
    private fun resetPayState() {
        (activity.getViewModel().vipPayDeps.value as WxApiInitializer).stateFlow.value = IdleState.instance
    }
}
