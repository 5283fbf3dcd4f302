/*
 * A click listener that ignores both the clicked view and its option number and passes a dismiss
 * action for the dialog to onSelect.
 */
package app.dialog.click

import android.view.View
import com.ralterix.android.health.dialog.VipBenefitsDialog

class PayOptionClick(private val onSelect:(DismissDialogAction)->Unit, private val dialog: VipBenefitsDialog, @Suppress("UNUSED_PARAMETER") option: Int = 0) : (View) -> Unit {
    override fun invoke(v: View) { onSelect(DismissDialogAction(dialog)) }
}
