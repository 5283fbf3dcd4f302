/*
 * Supplies the coroutine scope of the process lifecycle, which is never destroyed, so work
 * launched in it is not cancelled when any screen closes.
 */
package app.startup.data

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LifecycleScopeDefinition : (Scope, ParametersHolder) -> CoroutineScope {
    override fun invoke(scope: Scope, p: ParametersHolder): CoroutineScope {
        return ProcessLifecycleOwner.get().lifecycleScope
    }
    companion object { val instance = LifecycleScopeDefinition() }
}
