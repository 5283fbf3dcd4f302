package app.dialog.click

import androidx.lifecycle.viewModelScope
import config.AppConfig
import event.VipEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import result.Success
import app.storage.Prefs
import toast.ToastHelper

/**
 * Queries an order, confirms it, then starts the chosen payment: "1" for WeChat, "2" for Alipay.
 */
class PayOrderFlow(private val payDialog: VipPayDialog, private val vipId: String, private val payType: String, private val onDone:()->Unit) {
    suspend operator fun invoke(payer: CoroutineScope) {
        val payData = withContext(Dispatchers.IO) { payDialog.viewModel.vipPayQuery(vipId, payType) }
        if (payData is Success) {
            val payResult = withContext(Dispatchers.IO) { payDialog.viewModel.vipPayUpdate(payData.data.order_no, payType) }
            if (payResult is Success) {
                when (payType) {
                    "1" -> {
                        // The WeChat result runs in the view model scope so it outlives this call;
                        // its success returns through payEvents.
                        payDialog.viewModel.viewModelScope.launch(Dispatchers.IO) { PayResultCoroutine(payDialog, payResult).invoke() }
                    }

                    "2" -> {
                        val payalipay = payer.async(Dispatchers.IO) { AlipayCoroutine(payDialog, payResult).invoke() }
                        // A null result or a missing key becomes an empty status, which counts as
                        // failure.
                        val resultStatus = payalipay.await()?.let { (it["resultStatus"] ?: "") } ?: ""
                        when (resultStatus) {
                            "9000" -> {
                                val userinfo = withContext(Dispatchers.IO) { payDialog.payRepositoryLazy.value.getuserinfo() }
                                if (userinfo is Success) {
                                    AppConfig.isVip = userinfo.data.is_vip
                                    if (userinfo.data.is_vip) VipEvents.post(true, EventBus.getDefault()) else if (Prefs.get(false, "isVip") != userinfo.data.is_vip) VipEvents.post(false, EventBus.getDefault())
                                    Prefs.put(userinfo.data.is_vip, "isVip")
                                }
                                // Unlike the WeChat path, onDone runs before dismiss and the pay
                                // state is not reset.
                                onDone()
                                payDialog.dialog.dismiss()
                            }
                            else -> {
                                // Awaiting the finished deferred again returns the same result
                                // without paying a second time.
                                val message = payalipay.await()?.let { (it["memo"] ?: "") } ?: ""
                                (payDialog.context as? androidx.fragment.app.FragmentActivity)?.let { ToastHelper.show(it, message) }
                            }
                        }
                    }
                }
            }
        }
    }
}
