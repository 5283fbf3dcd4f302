/*
 * Wraps a VipBenefitsDialog as a plain function that dismisses it.
 */
package app.dialog.click

import com.ralterix.android.health.dialog.VipBenefitsDialog

class DismissDialogAction(private val dialog: VipBenefitsDialog) : () -> Unit {
    override fun invoke() { dialog.dismiss() }
}
