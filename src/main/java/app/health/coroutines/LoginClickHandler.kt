/*
 * Dispatches login-screen clicks by kind. 0 finishes the hosting activity, and 1 checks phone and
 * code before calling observeCodeState. Any other kind checks the phone alone and then sends a
 * code.
 */
package app.health.coroutines

import android.view.View
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LoginClickHandler(
    private val fragment: LoginMainFragment,
    private val kind: Int,
) : (View) -> Unit {
    fun onClick(v: View) {
        when (kind) {
            0 -> fragment.requireActivity().finish()
            1 -> {
                if (fragment.validateInput(needCode = true)) {
                    fragment.observeCodeState()
                }
            }
            else ->
                if (fragment.validateInput(needCode = false)) {
                    // Launched in the view lifecycle scope, so the send is cancelled if the
                    // fragment's view is destroyed mid-request.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        sendCode(fragment)
                    }
                }
        }
    }

    override fun invoke(v: View) = onClick(v)
}
