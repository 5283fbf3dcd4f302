/*
 * Loads the VIP plans for the pay dialog and wires up its selection controls. The first plan is
 * preselected, and its id and is_renew are copied to payInfo and payState. A plan with is_renew 1
 * hides clWxPay, forces payType 2 and shows a renewal notice with its amount. Item clicks repeat
 * that setup for the tapped plan, and both payment rows get PaymentMethodClick handlers.
 */
package app.dialog.click

import android.view.View
import com.ralterix.android.health.databinding.DialogVipPayBinding
import com.ralterix.android.repository.network.api.model.VipBean
import common.ViewExtensions.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralterix.android.repository.Result.Success
import app.health.coroutine.vipBenefits

class VipListLoader(private val payDialog: VipPayDialog, private val binding: DialogVipPayBinding) {
    suspend operator fun invoke() {
        // The plans are fetched with argument "2" on IO. A non-Success result leaves the adapter
        // untouched, but the listeners below are still installed.
        val vip = withContext(Dispatchers.IO) { payDialog.viewModel.vipBenefits("2") }
        if (vip is Success) {
            val listvip = mutableListOf<VipBean>().apply { addAll(vip.data.list) }
            // An empty list skips preselection but is still passed to the adapter.
            if (listvip.isNotEmpty()) {
                listvip[0].isSelect = true
                payDialog.payInfo = listvip[0].id.toString()
                payDialog.payState = listvip[0].is_renew
                val ctx = payDialog.context
                // payState 0 shows both payment rows and hides the renewal notice. Values other
                // than 0 or 1 change no views.
                if (payDialog.payState == 0) {
                    binding.clWxPay.visibility = View.VISIBLE
                    binding.tvRenewVipDes.visibility = View.GONE
                    binding.tvMembershipText.text = payDialog.viewModel.buildMembershipText(ctx)
                } else if (payDialog.payState == 1) {
                    binding.clWxPay.visibility = View.GONE
                    binding.clZfbPay.setBackgroundResource(2131231802)
                    payDialog.payType = 2
                    binding.tvMembershipText.text = payDialog.viewModel.buildMembershipTextBlue(ctx)
                    binding.tvRenewVipDes.visibility = View.VISIBLE
                    // The notice includes the plan amount. For example, an amount of 30 gives
                    // "到期将按30元自动续费，可随时取消".
                    binding.tvRenewVipDes.text = "到期将按${listvip[0].amount}元自动续费，可随时取消"
                }
            }
            payDialog.benefitsAdapter.setList(listvip)
        }

        // Unlike the preload, a tap updates payInfo only when the tapped plan's is_renew is 0 or
        // 1.
        payDialog.benefitsAdapter.setOnItemClickListener { _, _, pos ->
            val list = listOf(payDialog.benefitsAdapter.getItem(pos))
            if (list.isNotEmpty()) {
                // The adapter item is cast to VipBean, matching the list given to setList above.
                payDialog.payState = (list[0] as VipBean).is_renew
                val ctx = payDialog.context
                if (payDialog.payState == 0) {
                    binding.clWxPay.visibility = View.VISIBLE
                    binding.tvRenewVipDes.visibility = View.GONE
                    payDialog.payInfo = (list[0] as VipBean).id.toString()
                    binding.tvMembershipText.text = payDialog.viewModel.buildMembershipText(ctx)
                } else if (payDialog.payState == 1) {
                    binding.clWxPay.visibility = View.GONE
                    binding.clZfbPay.setBackgroundResource(2131231802)
                    payDialog.payType = 2
                    payDialog.payInfo = (list[0] as VipBean).id.toString()
                    binding.tvMembershipText.text = payDialog.viewModel.buildMembershipTextBlue(ctx)
                    binding.tvRenewVipDes.visibility = View.VISIBLE
                    binding.tvRenewVipDes.text = "到期将按${(list[0] as VipBean).amount}元自动续费，可随时取消"
                }
            }
        }
        // Argument 0 makes clWxPay select pay type 1, and argument 1 makes clZfbPay select pay
        // type 2.
        binding.clWxPay.onClick(PaymentMethodClick(payDialog, binding, 0))
        binding.clZfbPay.onClick(PaymentMethodClick(payDialog, binding, 1))
    }
}
