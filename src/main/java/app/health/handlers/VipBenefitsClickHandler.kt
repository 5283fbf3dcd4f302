/*
 * Keeps payType on the activity in step with the two payment check boxes, so exactly one box is
 * ticked after any selection click. The confirm path reads those boxes and agreementCheck to
 * choose one of three outcomes: an agreement prompt, a toast, or launching VipPaymentCoroutine in
 * the view model's scope.
 */
package app.health.handlers

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import net.dralafen.AdapterFactory
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.ActivityVipBenefitsBinding
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.luck.picture.lib.utils.ToastUtils
import kotlinx.coroutines.launch
import app.health.util.DialogHelper

/**
 * VipBenefitsActivity 的点击逻辑，按 actionId 分派：
 * 0、2 选择支付方式 "1" / 1、3 选择支付方式 "2" / 其余 确认开通
 */
class VipBenefitsClickHandler(
    private val activity: VipBenefitsActivity,
    private val binding: ActivityVipBenefitsBinding,
    private val actionId: Int,
) : (View) -> Unit {

    /**
     * Takes the arguments in the other order and fixes actionId at 4, which falls into the else
     * branch, the confirm action.
     */
    constructor(binding: ActivityVipBenefitsBinding, activity: VipBenefitsActivity) : this(activity, binding, 4)

    override fun invoke(v: View) {
        when (actionId) {
            0 -> {
                activity.payType = "1"
                // Both boxes are set explicitly so exactly one stays checked and matches payType.
                binding.wechatCheck.isChecked = true
                binding.alipayCheck.isChecked = false
            }
            1 -> {
                activity.payType = "2"
                binding.wechatCheck.isChecked = false
                binding.alipayCheck.isChecked = true
            }
            2 -> {
                activity.payType = "1"
                binding.wechatCheck.isChecked = true
                binding.alipayCheck.isChecked = false
            }
            3 -> {
                activity.payType = "2"
                binding.wechatCheck.isChecked = false
                binding.alipayCheck.isChecked = true
            }
            else -> {
                if (!binding.agreementCheck.isChecked) {
                    // A new TextView is built on each click. LinkMovementMethod lets links inside
                    // the agreement text respond to taps.
                    val textView = TextView(activity)
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    textView.textSize = 14f
                    textView.setTextColor(activity.getColor(R.color.black_light))
                    // A method counts as chosen if either box is checked. Payment is never started
                    // on this unticked-agreement path.
                    if (binding.wechatCheck.isChecked || binding.alipayCheck.isChecked) {
                        textView.text = activity.getViewModel().buildReadAgreementText(activity)
                        DialogHelper.showAgreeTipDialog(activity, "拒绝", AdapterFactory(binding, 12), textView)
                    } else {
                        ToastUtils.showMsg(activity, "请先选择一种支付方式")
                    }
                } else {
                    // payAmount becomes VipPaymentCoroutine's productId and payType its payType.
                    // Both are read now, so later selection clicks do not change this launch.
                    val str = activity.payAmount
                    val str2 = activity.payType
                    activity.getViewModel().viewModelScope.launch {
                        // this is the launched coroutine's own scope, which VipPaymentCoroutine
                        // uses to start its async pay step.
                        VipPaymentCoroutine(activity, str, str2).run(this)
                    }
                }
            }
        }
    }
}
