/*
 * Dismisses the given dialog on click; every action value, whether 0 to 14 or any other, takes the
 * same path, so action never changes the outcome.
 */
package app.health.handlers

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(
    val dialog: Dialog,
    val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 -> {
                // Close dialog
                dialog.dismiss()
            }

            // Default - just dismiss
            else -> {
                dialog.dismiss()
            }
        }
    }
}
