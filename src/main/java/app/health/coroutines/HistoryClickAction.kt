/*
 * Sends history-page callbacks by the kind fixed at construction. Kinds 0 to 4 treat the argument
 * as a clicked View, and every other kind treats it as the function that dismisses the export
 * dialog. Filter kinds 0 and 3 hand the filter dialog a HistoryFilterDialogHandler with 0 or 1.
 * Export kinds 5 and 7 hand the reward-ad loader a HistoryActionRunner with 0 or 1, and that
 * runner then picks which export runs.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import ad.load.AdLoader
import app.health.util.DialogHelper
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.HistoryFragment
import kotlinx.coroutines.runBlocking

/**
 * 历史记录页的回调：kind 0~4 处理按钮点击，其余处理导出弹窗里的按钮（参数为关闭弹窗的回调）。
 */
internal class HistoryClickAction(private val fragment: HistoryFragment, private val kind: Int) :
    (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (kind) {
            // The caller has to pair each kind with the matching argument type; a kind from 0 to 4
            // given a function fails the View cast with a ClassCastException.
            0, 1, 2, 3, 4 -> onClick(o as View)
            else -> invoke(o as () -> Unit)
        }
    }

    fun onClick(v: View) {
        when (kind) {
            0 -> {
                app.health.dialog.DialogHelper.showFilterDialog(
                    fragment.requireActivity(),
                    HistoryFilterDialogHandler(fragment, 0)
                )
            }

            1 -> {
                // The VIP benefits screen opens only when redirectToLoginIfNeeded returns false;
                // when it returns true, this branch does nothing more.
                if (!fragment.redirectToLoginIfNeeded()) {
                    fragment.startActivity(Intent(fragment.activity, VipBenefitsActivity::class.java))
                }
            }

            2 -> {
                // runBlocking waits for the blood pressure status, so the dialog is built with the
                // fetched value before onClick returns.
                DialogHelper.showListDialog(fragment.requireContext(),
                    runBlocking { fragment.loadingHelper.value.getBloodPressureStatus() })
            }

            3 -> {
                app.health.dialog.DialogHelper.showFilterDialog(
                    fragment.requireActivity(),
                    HistoryFilterDialogHandler(fragment, 1)
                )
            }

            else -> {
                // The blood sugar branch works the same way, and any kind other than 0 to 3 that
                // reaches onClick takes it.
                DialogHelper.showBloodSugarDialog(fragment.requireContext(),
                    runBlocking { fragment.loadingHelper.value.getBloodSugarStatus() })
            }
        }
    }

    /** 导出弹窗的按钮：5/7 先加载广告再导出；6 及其他引导开通 VIP 并关闭弹窗。 */
    fun invoke(dismiss: () -> Unit) {
        when (kind) {
            // The runner dismisses the dialog after the export, and the extra lambda only
            // dismisses it.
            5 -> AdLoader.loadRewardAdOfType(2, fragment.requireActivity(),
                HistoryActionRunner(fragment, dismiss, 0), { dismiss() })

            6 -> {
                if (!fragment.redirectToLoginIfNeeded()) {
                    fragment.startActivity(Intent(fragment.activity, VipBenefitsActivity::class.java))
                }
                // Dismiss runs whether or not the login redirect took over.
                dismiss()
            }

            7 -> AdLoader.loadRewardAdOfType(2, fragment.requireActivity(),
                HistoryActionRunner(fragment, dismiss, 1), { dismiss() })

            else -> {
                if (!fragment.redirectToLoginIfNeeded()) {
                    fragment.startActivity(Intent(fragment.activity, VipBenefitsActivity::class.java))
                }
                dismiss()
            }
        }
    }
}
