package app.dialog.click

import android.view.View
import com.ralterix.android.health.dialog.SaveSucceedDialog

/** Clicks of [SaveSucceedDialog]: kind 0 (close icon) only dismisses; kind 1 (confirm) also runs the dialog's listener. */
class SaveDialogClickListener(
    val dialog: SaveSucceedDialog,
    val kind: Int
) : (Any?) -> Unit {

    fun onClick(it: View) {
        dialog.dismiss()
        if (kind == 1) dialog.listener?.invoke()
    }

    override fun invoke(arg: Any?) {
        // arg must be a non-null View; any other value makes the cast throw.
        onClick(arg as View)
    }
}
