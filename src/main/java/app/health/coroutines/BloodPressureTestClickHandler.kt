/*
 * Handles clicks on the blood pressure test screen, with the index fixed at construction. Index 0
 * builds and shows a confirm dialog. Index 1 calls loadResult directly. Any other index first
 * resets the screen and then calls loadResult. The reset puts "0" in all three values, dims the
 * three indicators to half alpha, and sets the status lines, the test image, the tip and a 60s
 * countdown label.
 */
package app.health.coroutines

import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import common.ViewExtensions.setOnClick
import app.health.handlers.DialogDismissClickListener
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.BloodPressureTestFragment

class BloodPressureTestClickHandler(
    private val fragment: BloodPressureTestFragment,
    private val clickIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        handleClick(view)
    }

    private fun handleClick(view: View) {
        when (clickIndex) {
            0 -> {
                val dialog = Dialog(fragment.requireContext(), 2131886517)
                // With a null parent, layout params declared on the inflated root are not applied.
                val dialogView = LayoutInflater.from(fragment.requireContext()).inflate(2131492972, null)
                // The safe call means that if ivConfirm is missing, no listener is set, and the
                // dialog closes only by back or an outside touch.
                dialogView.findViewById<View>(R.id.ivConfirm)?.setOnClick(
                    DialogDismissClickListener(dialog, 10)
                )
                // The content view must be set before show so the dialog appears with this layout.
                dialog.setContentView(dialogView)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }

            1 -> {
                fragment.loadResult()
            }

            else -> {
                val binding = fragment.mDataBinding
                binding.tvSystolicValue.setText("0")
                binding.tvDiastolicValue.setText("0")
                binding.tvBloodSugarValue.setText("0")
                binding.tvSystolicStatus.setText("收缩压引擎启动中.....")
                binding.systolicIndicator.alpha = 0.5f
                binding.tvDiastolicStatus.setTextColor(Color.parseColor("#666666"))
                binding.tvDiastolicStatus.setText("舒张压引擎等待启动.....")
                binding.diastolicIndicator.alpha = 0.5f
                binding.tvBloodSugarStatus.setTextColor(Color.parseColor("#666666"))
                binding.tvBloodSugarStatus.setText("血糖引擎等待启动.....")
                binding.bloodSugarIndicator.alpha = 0.5f
                binding.ivTestState.setImageResource(2131231075)
                binding.tvTestTip.setText("检测中，请握住手机")
                binding.tvCountdown.setText("检测倒计时60s")
                // The display is reset before loadResult, so the new run starts from cleared
                // values rather than the previous result.
                fragment.loadResult()
            }
        }
    }
}
