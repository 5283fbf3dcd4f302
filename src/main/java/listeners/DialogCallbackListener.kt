package listeners

import android.app.Dialog
import android.view.View

/**
 * A dialog button: closes [dialog], then runs [action] when there is one (a cancel button has
 * none). [kind] names the button's place in DialogHelper's dialogs.
 */
class DialogCallbackListener(
    private val action: (() -> Any?)?,
    private val dialog: Dialog,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Dismisses first, so the dialog closes even when the action throws.
        dialog.dismiss()
        action?.invoke()
    }
}
