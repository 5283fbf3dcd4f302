package watcher

import android.text.Editable
import android.text.TextWatcher
import com.ralterix.android.health.databinding.FragmentLoginMainBinding

/**
 * Watches the login code field: the phone-login button is enabled only while a code is typed.
 * [kind] tells the watched field (2: the verification code); it is the only field watched.
 */
class VerifyCodeWatcher(private val binding: FragmentLoginMainBinding, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only text counts as no code and disables the button. Other kinds leave the
        // button as it is.
        if (kind == 2) binding.btnPhoneLogin.isEnabled = !s.isNullOrBlank()
    }
}
