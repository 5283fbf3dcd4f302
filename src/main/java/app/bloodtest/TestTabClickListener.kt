/*
 * Switches between the two tabs of TestTabFragment, or shows the exit confirmation dialog for any
 * other mode. The first tab is always page 0, while the second tab's page comes from the
 * fragment's secondTabIndex. The first argument passed to updateTabIndicator is true only for the
 * first tab.
 */
package app.bloodtest

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import app.health.handlers.DialogDismissClickListener
import common.ViewExtensions.setOnClick
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.test.TestTabFragment

internal class TestTabClickListener(
    private val fragment: TestTabFragment,
    private val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        handleClick(view)
    }

    private fun handleClick(view: View) {
        when (mode) {
            0 -> {
                // Clicking the tab that is already shown does nothing, so the indicator is only
                // redrawn on an actual change.
                if (fragment.currentPage != 0) {
                    fragment.currentPage = 0
                    fragment.updateTabIndicator(true, false)
                }
            }
            1 -> {
                if (fragment.currentPage != fragment.secondTabIndex) {
                    fragment.currentPage = fragment.secondTabIndex
                    fragment.updateTabIndicator(false, false)
                }
            }
            else -> {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                val exitDialog = Dialog(fragment.requireContext(), R.style.style_common_dialog)
                val dialogView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.common_dialog_exit, null)
                
                dialogView.findViewById<View>(R.id.cancel)?.setOnClick(DialogDismissClickListener(exitDialog, 8))
                dialogView.findViewById<View>(R.id.ok)?.setOnClick(DialogDismissClickListener(exitDialog, 9))
                
                exitDialog.setContentView(dialogView)
                exitDialog.setCanceledOnTouchOutside(true)
                exitDialog.setCancelable(true)
                exitDialog.show()
            }
        }
    }
}
