/*
 * Closes the given file export dialog when invoked with a View; any other argument throws on the
 * cast.
 */
package app.dialog.click

import android.view.View
import com.ralterix.android.health.dialog.FileExportDialog

class CloseClickListener(
    val dialog: FileExportDialog
) : (Any?) -> Unit {

    fun onClick(it: View) {
        dialog.dismiss()
    }

    override fun invoke(arg: Any?) {
        onClick(arg as View)
    }
}
