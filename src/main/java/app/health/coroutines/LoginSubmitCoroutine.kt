/*
 * Submits the typed phone and code as a login request. On success it syncs VIP status to the ad
 * setup, the message bus and stored preferences, then shows a success toast. On failure it shows
 * the error message.
 */
package app.health.coroutines

import bus.MessageBus
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import com.ralterix.android.repository.network.api.model.LoginResponse
import event.VipEvents
import toast.ToastHelper
import app.storage.Prefs
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import ad.load.AdSdkInit

/**
 * 提交登录请求
 */
internal suspend fun submitLogin(fragment: LoginMainFragment) {
    val phone =
        fragment.binding.etPhone.text
            ?.toString()
            .orEmpty()
    val code =
        fragment.binding.etCode.text
            ?.toString()
            .orEmpty()
    val state = fragment.viewModel.requestLogin(phone, code)
    when (state) {
        is Success -> {
            val isVip = (state.value as LoginResponse).is_vip
            AdSdkInit.overseasFlag = isVip
            // A VIP login always notifies true. A non-VIP login notifies false only when the
            // stored isVip flag (false if unset) was true, so a user who was never VIP gets no
            // event.
            when {
                isVip -> VipEvents.notifyVipChanged(true, MessageBus.instance())
                (Prefs.get(false, "isVip") as Boolean) != isVip -> VipEvents.notifyVipChanged(false, MessageBus.instance())
            }
            // Written after the comparison so the check above still sees the previous value.
            Prefs.put(isVip, "isVip")
            ToastHelper.showSuccess(fragment, "登录成功", hideKeyboardAction(fragment))
        }
        is Failure -> ToastHelper.showError(fragment, state.error.message)
    }
}
