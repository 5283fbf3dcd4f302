/*
 * Dismisses holder's dialog and then runs the stored callback; every kind runs the same callback,
 * so kind does not change the result.
 */
package app.dialog.click

import android.view.View

class DismissCallbackListener(
    val holder: PrivacyDialog,
    action: () -> Any?,
    val kind: Int
) : (Any?) -> Unit {

    val callback: () -> Any? = action

    override fun invoke(arg: Any?) {
        onClick(arg as View)
    }

    fun onClick(view: View) {
        holder.dialog.dismiss()
        when (kind) {
            0 -> callback.invoke()
            1 -> callback.invoke()
            2 -> callback.invoke()
            else -> callback.invoke()
        }
    }
}
