/*
 * Runs a dialog button's action, with the mode deciding whether the dialog is dismissed before or
 * after the callback.
 */
package app.bloodtest

import android.app.Dialog
import android.view.View

internal class DialogButtonListener(
    private val dialog: Dialog,
    private val onConfirm: (() -> Any?)?,
    private val mode: Int
) : (View) -> Unit {

    constructor(onConfirm: (() -> Any?)?, dialog: Dialog, mode: Int) : this(dialog, onConfirm, mode)

    override fun invoke(view: View) {
        handleClick(view)
    }

    private fun handleClick(view: View) {
        when (mode) {
            // Modes 0 to 2 close the dialog first, so a null callback throws NullPointerException
            // after the dialog is already gone.
            0, 1, 2 -> {
                dialog.dismiss()
                onConfirm!!.invoke()
            }
            // Modes 3 to 5 accept a null callback and still dismiss the dialog.
            3, 4, 5 -> {
                onConfirm?.invoke()
                dialog.dismiss()
            }
            else -> {
                onConfirm!!.invoke()
                dialog.dismiss()
            }
        }
    }
}
