/*
 * Drives a membership purchase. It queries an order for the chosen VIP id and pay type, updates
 * that order by its order number, then branches on the pay type. Type "1" hands the update result
 * to PayResultCoroutine in the view model's scope and returns without waiting. Type "2" runs
 * AlipayCoroutine in the caller's scope and waits for its result map. A non-Success result at
 * either step, or any other pay type, ends the flow with no message.
 */
package app.dialog.click

import androidx.lifecycle.viewModelScope
import ad.load.AdSdkInit
import event.VipEvents
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.repository.network.api.model.PayResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import com.ralterix.android.repository.Result.Success
import app.health.coroutine.vipPayQuery
import app.health.coroutine.vipPayUpdate
import app.storage.Prefs
import app.user.remote.DataRepository
import toast.ToastHelper

class PayOrderFlow(private val payDialog: VipPayDialog, private val vipId: String, private val payType: String, private val onDone:()->Unit) {
    suspend operator fun invoke(payer: CoroutineScope) {
        // Both network calls run on IO one after the other, because the update needs order_no from
        // the query result.
        val payData = withContext(Dispatchers.IO) { payDialog.viewModel.vipPayQuery(vipId, payType) }
        if (payData is Success) {
            val payResult = withContext(Dispatchers.IO) { payDialog.viewModel.vipPayUpdate(payData.data.order_no, payType) }
            if (payResult is Success) {
                when (payType) {
                    "1" -> {
                        // This is launched in viewModelScope rather than in payer, so it is not
                        // tied to the caller's scope, and onDone is not called on this path.
                        @Suppress("UNCHECKED_CAST")
                        payDialog.viewModel.viewModelScope.launch(Dispatchers.IO, block = PayResultCoroutine(payDialog, payResult, null) as suspend CoroutineScope.() -> Unit)
                    }

                    "2" -> {
                        @Suppress("UNCHECKED_CAST")
                        val payalipay = payer.async(Dispatchers.IO, block = AlipayCoroutine(payDialog, payResult, null) as suspend CoroutineScope.() -> Map<String, String>?)
                        // A null map or a missing key both give an empty status, which falls
                        // through to the else branch.
                        val resultStatus = payalipay.await()?.let { (it["resultStatus"] ?: "") } ?: ""
                        when (resultStatus) {
                            "9000" -> {
                                // Only status "9000" reloads the user. is_vip then sets the ad
                                // flag, decides which event to post and is stored.
                                val userinfo = withContext(Dispatchers.IO) { (payDialog.payRepositoryLazy.value as DataRepository).getuserinfo() }
                                if (userinfo is Success) {
                                    AdSdkInit.overseasFlag = userinfo.data.is_vip
                                    // True always posts. False posts only when it differs from the
                                    // stored isVip value, so the comparison must happen before the
                                    // put below.
                                    if (userinfo.data.is_vip) VipEvents.post(true, EventBus.getDefault()) else if (Prefs.get(false, "isVip") != userinfo.data.is_vip) VipEvents.post(false, EventBus.getDefault())
                                    Prefs.put(userinfo.data.is_vip, "isVip")
                                }
                                // onDone runs even when the user fetch failed, and it runs before
                                // the dialog is dismissed.
                                onDone()
                                payDialog.dialog.dismiss()
                            }
                            else -> {
                                // Awaiting again returns the same completed result. The memo, or
                                // an empty string, is toasted only when the context is a
                                // FragmentActivity.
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
