/*
 * Reacts to one login event: an ErrorState shows its message and resets the flow to idle, and a
 * WechatAuthSuccess sends its code to wxLogin. After a successful login, is_vip sets
 * AdSdkInit.overseasFlag, may post a VIP event and is saved as isVip. A success toast then runs
 * LoginCallback 0 when it ends, while a failed login shows the error and runs LoginCallback 1.
 * Loading and other events do nothing.
 */
package app.health.handlers

import ad.load.AdSdkInit
import app.health.coroutine.wxLogin
import app.health.util.ErrorState
import app.health.util.IdleState
import app.health.util.LoadingState
import app.health.util.VipBenefitsEvent
import app.health.util.WechatAuthSuccess
import app.storage.Prefs
import event.VipEvents
import com.ralterix.android.repository.Result as ApiResult
import com.ralterix.android.health.ui.activity.LoginActivity
import org.greenrobot.eventbus.EventBus
import toast.ToastHelper

/**
 * 异步处理微信授权码并执行登录请求
 *
 */
class 异步处理微信授权码并执行登录请求(private val activity: LoginActivity) {

    suspend fun execute(it: VipBenefitsEvent) {
        when (it) {
            is ErrorState -> {
                ToastHelper.showToast(activity, it.message)
                activity.viewModel.wxLoginHolder.value.stateFlow.value = IdleState.instance
            }
            is WechatAuthSuccess -> {
                val wxCode = it.code
                val result = activity.viewModel.wxLogin(wxCode)
                when (result) {
                    is ApiResult.Success -> {
                        // 1. 解析当前API返回的VIP状态
                        val isVip = result.data.is_vip
                        AdSdkInit.overseasFlag = isVip

                        // 2. 对比VIP状态变更并发送事件
                        if (isVip) {
                            // 场景1：当前VIP → 发送VIP事件（true）
                            VipEvents.post(true, EventBus.getDefault())
                        } else {
                            // 场景2：当前非VIP → 对比上次保存的VIP状态，变化时发送非VIP事件（false）
                            if (Prefs.get(false, "isVip") != isVip) {
                                // false is posted only when it differs from the saved value, which
                                // defaults to false, so a user never saved as VIP gets no event,
                                // while true is posted on every VIP login.
                                VipEvents.post(false, EventBus.getDefault())
                            }
                        }

                        // 3. 保存最新的VIP状态
                        Prefs.put(isVip, "isVip")

                        // With code 0, once the 1500 ms toast ends the state resets, the event is
                        // posted and the page closes.
                        ToastHelper.showToast(activity, "登录成功", 2, 1500L, LoginCallback(activity, 0))
                    }
                    is ApiResult.Failure -> {
                        // Code 1 only resets the state to idle, leaving the page open for another
                        // try.
                        ToastHelper.showToast(activity, result.error.message, 0, 1500L, LoginCallback(activity, 1))
                    }
                    else -> {}
                }
            }
            is LoadingState -> {}
            else -> {}
        }
    }
}
