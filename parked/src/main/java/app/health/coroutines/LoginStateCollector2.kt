/*
 * Re-runs the login-state block for this fragment each time its lifecycle reaches CREATED, and
 * cancels it when the lifecycle falls below that state.
 */
package app.health.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.health.ui.fragment.LoginMainFragment

internal suspend fun collectLoginState(fragment: LoginMainFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED, loginStateBlock(fragment))
}
