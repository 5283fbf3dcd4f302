package app.dialog

import android.app.Dialog
import android.view.View

/** A button of an option sheet: dismisses [dialog], then runs [action]; [kind] tells the buttons apart. */
class DialogItemClickListener(
    val dialog: Dialog,
    val action: () -> Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The sheet is dismissed before action runs; the action's result is ignored.
        dialog.dismiss()
        action()
    }
}
