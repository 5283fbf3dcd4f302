package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short messages to the user; the variants with a duration run [onDismiss] once the toast has shown that long. */
object ToastHelper {
    @JvmStatic
    fun show(context: Context, text: CharSequence?) {
        // Null text shows as an empty toast. The duration is always the short one.
        Toast.makeText(context, text ?: "", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context, text: CharSequence?) = show(context, text)

    @JvmStatic
    fun showError(context: Context, text: CharSequence?) = show(context, text)

    /** A success message on [fragment]'s screen. */
    @JvmStatic
    fun showSuccess(fragment: Fragment, text: CharSequence?) = show(fragment.requireContext(), text)

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    @JvmStatic
    fun showError(fragment: Fragment, text: CharSequence?) = show(fragment.requireContext(), text)

    @JvmStatic
    fun showToast(fragment: Fragment, text: CharSequence?) = show(fragment.requireContext(), text)

    /** A message on [fragment]'s screen in the default-argument form the QR-code save task calls (icon and flags unused). */
    @JvmStatic
    fun show(fragment: Fragment, text: CharSequence?, @Suppress("UNUSED_PARAMETER") icon: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        show(fragment.requireContext(), text)

    /** A success message on [fragment]'s screen, then [then] (the login submit hides the keyboard). */
    @JvmStatic
    fun showSuccess(fragment: Fragment, text: CharSequence?, then: () -> Unit) {
        show(fragment.requireContext(), text)
        // Runs right after show returns, while the toast is still up.
        then()
    }

    @JvmStatic
    fun showToast(context: Context, text: CharSequence?, type: Int, duration: Long, onDismiss: () -> Unit) {
        show(context, text)
        // duration only delays onDismiss; the toast itself stays LENGTH_SHORT. Posting on the main
        // looper runs onDismiss on the main thread, whatever thread called.
        Handler(Looper.getMainLooper()).postDelayed({ onDismiss() }, duration)
    }

    /** Shows [text]; [action], when given, runs [delay] ms later (the body-data page closes itself that way). */
    @JvmStatic
    @JvmOverloads
    fun showToastWithAction(context: Context, text: CharSequence?, delay: Long = 0, action: (() -> Unit)? = null) {
        show(context, text)
        // A delay of 0 still posts, so the action runs after the current main-thread work, not
        // inline. Without an action nothing is posted.
        if (action != null) Handler(Looper.getMainLooper()).postDelayed({ action() }, delay)
    }

    @JvmStatic
    fun showWithCallback(context: Context, text: CharSequence?, type: Int, duration: Long, onDismiss: () -> Unit) =
        showToast(context, text, type, duration, onDismiss)
}
