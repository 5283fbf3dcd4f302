/*
 * Handles one pay event from the view model. WechatPaySuccess reloads the user from the repository
 * and syncs the ad flag, the event bus and the stored isVip. It then resets the pay state,
 * dismisses the dialog and calls onDone. ErrorState shows its message as a toast and resets the
 * state. Every other event is ignored. payState reaches the same MutableStateFlow that the events
 * come from.
 */
package app.dialog.click

import ad.load.AdSdkInit
import event.VipEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import app.health.util.VipBenefitsEvent
import app.health.util.ErrorState
import app.health.util.IdleState
import app.health.util.WxApiInitializer
import kotlinx.coroutines.flow.MutableStateFlow
import app.health.util.WechatPaySuccess
import com.ralterix.android.repository.Result.Success
import app.storage.Prefs
import app.user.remote.DataRepository
import toast.ToastHelper

class RefreshUserInfo(private val payDialog: VipPayDialog, private val onDone:()->Unit) {
    suspend operator fun invoke(it: VipBenefitsEvent) {
        when (it) {
            is WechatPaySuccess -> {
                val userinfo = withContext(Dispatchers.IO) { (payDialog.payRepositoryLazy.value as DataRepository).getuserinfo() }
                if (userinfo is Success) {
                    AdSdkInit.overseasFlag = userinfo.data.is_vip
                    // A true result always posts. A false result posts only when it differs from
                    // the stored isVip, which is overwritten only after this comparison.
                    if (userinfo.data.is_vip) VipEvents.post(true, EventBus.getDefault()) else if (Prefs.get(false, "isVip") != userinfo.data.is_vip) VipEvents.post(false, EventBus.getDefault())
                    Prefs.put(userinfo.data.is_vip, "isVip")
                }
                // The state returns to IdleState even when the user fetch failed, which moves the
                // shared flow off the event just handled.
                payState().value = IdleState.instance
                payDialog.dialog.dismiss()
                onDone()
            }
            is ErrorState -> {
                (payDialog.context as? androidx.fragment.app.FragmentActivity)?.let { activity -> ToastHelper.show(activity, it.message) }
                // The error path resets the state too, but it leaves the dialog open and does not
                // call onDone.
                payState().value = IdleState.instance
            }
            else -> Unit
        }
    }

    /** The WeChat pay state that payEvents exposes. */
    @Suppress("UNCHECKED_CAST")
    private fun payState() = (payDialog.viewModel.vipPayDeps.value as WxApiInitializer).stateFlow as MutableStateFlow<VipBenefitsEvent>
}
