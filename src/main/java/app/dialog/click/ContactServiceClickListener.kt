/*
 * Handles taps in the contact service dialog: type 0 only closes it, and any other type closes it
 * and then calls the dialog's callback.
 */
package app.dialog.click

import android.view.View
import com.ralterix.android.health.dialog.ContactServiceDialog

class ContactServiceClickListener(
    private val dialog: ContactServiceDialog,
    private val type: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.run {
            when (type) {
                0 -> {
                    dismiss()
                }

                else -> {
                    // dismiss is called before callback, so the callback runs after the dialog has
                    // been told to close.
                    dismiss()
                    callback.invoke()
                }
            }
        }
    }
}
