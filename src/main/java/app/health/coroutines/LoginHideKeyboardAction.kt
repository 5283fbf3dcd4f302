/*
 * Closes the login page by hiding the soft keyboard when the input view exists, posting a
 * BloodPressureSugarEvent on the default EventBus, and then finishing the host activity.
 */
package app.health.coroutines

import android.content.Context
import android.view.inputmethod.InputMethodManager
import event.BloodPressureSugarEvent
import org.greenrobot.eventbus.EventBus
import com.ralterix.android.health.ui.fragment.LoginMainFragment

class LoginHideKeyboardAction(private val fragment: LoginMainFragment) : () -> Unit {

    override fun invoke() {
        val view = fragment.binding.inputView
        view?.let {
            val imm = it.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        EventBus.getDefault().post(BloodPressureSugarEvent())
        // Finishing comes after the post, so subscribers receive the event first. requireActivity
        // throws if the fragment is already detached.
        fragment.requireActivity().finish()
    }
}

/** The keyboard-hiding action for [fragment], as the login submit hands it on. */
fun hideKeyboardAction(fragment: LoginMainFragment): () -> Unit = LoginHideKeyboardAction(fragment)
