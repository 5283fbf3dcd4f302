/*
 * Runs the payment steps in order, each network call on Dispatchers.IO and each check between them
 * in the caller's context. VipBenefitsQueryJob creates an order, and VipBenefitsUpdateJob then
 * confirms it by its order_no. The flow then splits on payType. A failure in either of the first
 * two steps ends the flow without any message.
 */
package app.health.handlers

import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import ad.load.AdSdkInit
import androidx.lifecycle.viewModelScope
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.repository.network.api.model.VipPayResponse
import app.health.coroutine.LoadUserInfoTask
import app.health.coroutine.VipBenefitsQueryJob
import app.health.coroutine.VipBenefitsUpdateJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import app.storage.Prefs
import com.ralterix.android.repository.Result
import toast.ToastHelper
import event.VipEvents

/**
 * VIP 开通的挂起流程：创建订单、确认订单后按支付方式继续支付；
 * 支付方式为 "2" 且支付结果为 9000 时刷新会员状态并关闭页面。
 * 由 VipBenefitsClickHandler 在 viewModelScope 中启动。
 */
class VipPaymentCoroutine(
    private val activity: VipBenefitsActivity,
    private val productId: String,
    private val payType: String,
) {
    /**
     * scope must be the calling coroutine's scope because the "2" branch starts its async child
     * there; a failure in that child is rethrown by await.
     */
    suspend fun run(scope: CoroutineScope) {
        val dispatcher = Dispatchers.IO
        val queryViewModel = activity.getViewModel()
        val result = withContext(dispatcher) {
            VipBenefitsQueryJob(queryViewModel, productId, payType).run()
        }
        // Returning here leaves the screen open and shows nothing.
        if (result !is Result.Success<*>) return

        val updateViewModel = activity.getViewModel()
        // order_no from the create step is the only value carried into the update step.
        val orderNo = (result.data as VipPayResponse).order_no
        val resultData = withContext(dispatcher) {
            VipBenefitsUpdateJob(updateViewModel, orderNo, payType).run()
        }
        if (resultData !is Result.Success<*>) return

        when (payType) {
            "2" -> {
                // async followed at once by await runs the pay call on IO and suspends until it
                // finishes.
                val alipayDeferred = scope.async(dispatcher) {
                    AlipayPayLambda(activity, resultData, null).invokeSuspend(Unit)
                }
                val payResult = alipayDeferred.await() as Map<*, *>?
                if ((payResult?.get("resultStatus") ?: "") as String == "9000") {
                    val viewModel = activity.payInfoLazy.value as UserInfoViewModel
                    val postResult = withContext(dispatcher) {
                        LoadUserInfoTask(viewModel).run()
                    }
                    if (postResult is Result.Success<*>) {
                        // is_vip goes to AdSdkInit.overseasFlag and to the isVip preference. A
                        // true value always posts an event, while false posts only when Prefs.get
                        // returns something other than false.
                        val postValue = (postResult.data as UserInfoResponse).is_vip
                        AdSdkInit.overseasFlag = postValue
                        if (postValue) {
                            VipEvents.post(true, EventBus.getDefault())
                        } else {
                            if ((Prefs.get(false, "isVip") as Boolean) != postValue) {
                                VipEvents.post(false, EventBus.getDefault())
                            }
                        }
                        // Written after the comparison above, so that check sees the stored value
                        // from before this payment.
                        Prefs.put(postValue, "isVip")
                    }
                    // The page closes after a matching resultStatus even if the user info reload
                    // did not succeed.
                    activity.finish()
                } else {
                    // memo becomes the toast text; a null map or a missing memo shows an empty
                    // string.
                    ToastHelper.show(
                        activity,
                        ((payResult?.get("memo") ?: "") as String?) ?: ""
                    )
                }
            }
            "1" -> {
                // Pay type "1" is handed to a new coroutine on IO in the view model's scope, and
                // run returns without waiting. Any other payType does nothing after the update
                // step.
                activity.getViewModel().viewModelScope.launch(dispatcher) {
                    VipPaySuccessLambda(activity, resultData, null).invokeSuspend(Unit)
                }
            }
        }
    }
}
