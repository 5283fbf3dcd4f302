package app.health.dialog

import android.app.Activity

/** Opens a page's filter dialog: [open] builds and shows it (the History page's filter clicks). */
object DialogHelper {
    @JvmStatic
    fun showFilterDialog(activity: Activity, open: () -> Unit) {
        // A finishing activity cannot host the dialog's window, so open is not called then.
        if (!activity.isFinishing) open()
    }
}
