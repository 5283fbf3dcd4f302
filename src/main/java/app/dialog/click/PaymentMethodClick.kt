/*
 * Click handler for the two payment-method rows. Type 0 selects pay type 1, and any other type
 * selects pay type 2. Either way it swaps the two row backgrounds and rebuilds the membership text
 * to match the new choice.
 */
package app.dialog.click

import android.view.View
import com.ralterix.android.health.databinding.DialogVipPayBinding

class PaymentMethodClick(private val pay: VipPayDialog, private val binding: DialogVipPayBinding, private val type: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        when (type) {
            // Type 0 always shows the plain membership text, whatever value payState holds.
            0 -> {
                pay.payType = 1
                binding.clWxPay.setBackgroundResource(2131231802)
                binding.clZfbPay.setBackgroundResource(2131231813)
                binding.tvMembershipText.text = pay.viewModel.buildMembershipText(pay.context)
            }
            else -> {
                pay.payType = 2
                binding.clWxPay.setBackgroundResource(2131231813)
                binding.clZfbPay.setBackgroundResource(2131231802)
                // Only payState 0 or 1 rewrites the text. Any other value leaves the previous text
                // in place.
                when (pay.payState) {
                    0 -> binding.tvMembershipText.text = pay.viewModel.buildMembershipText(pay.context)
                    1 -> binding.tvMembershipText.text = pay.viewModel.buildMembershipTextBlue(pay.context)
                }
            }
        }
    }
}
