/*
 * Runs one of two setup steps for a fragment, chosen by type. Type 0 treats the fragment as the
 * login page and ticks its checkbox. On first launch it then observes code state, and otherwise it
 * launches sendCodeCoroutine. Any other type returns a scope object for the fragment. The result
 * is Unit for type 0 and that scope otherwise, so the caller must know which type it passed.
 */
package app.health.coroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import kotlinx.coroutines.launch

class LoginMainInitializer(
    private val type: Int,
    private val fragment: Fragment,
    private val isFirstLaunch: Boolean
) : () -> Any {

    override fun invoke(): Any = when (type) {
        0 -> {
            // For type 0 the cast throws ClassCastException if the fragment is not a
            // LoginMainFragment.
            with(fragment as LoginMainFragment) {
                binding.checkBox.isChecked = true
                if (isFirstLaunch) {
                    observeCodeState()
                } else {
                    // lifecycleScope of the view owner cancels this coroutine when the fragment's
                    // view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        sendCodeCoroutine()
                    }
                }
            }
            Unit
        }
        else -> {
            // Reuse or create the fragment scope and, if asked, link it to the activity scope
            val f = fragment
            check(f is p5.a_2) { "Fragment should implement AndroidScopeComponent" }
            var scope = com.bumptech.glide.e.n(f).e(S.b.l(f))
            if (scope == null) {
                scope = e0.e.e(f, f)
            }
            if (isFirstLaunch) {
                val activity = f.requireActivity()
                val parentScope = com.bumptech.glide.e.n(activity).e(S.b.l(activity))
                    ?: run {
                        scope.d.d.a("Fragment '${f}' can't be linked to parent activity scope")
                        null
                    }
                if (parentScope != null) {
                    check(!scope.c) { "Can't add scope link to a root scope" }
                    scope.e.addAll(arrayOf(parentScope))
                }
            }
            scope
        }
    }
}
