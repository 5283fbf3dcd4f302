/*
 * Function0 that looks up the process lifecycle scope again on every call. The shared instance
 * keeps no state.
 */
package ad.load

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

internal class LifecycleScopeLambda : Function0<LifecycleCoroutineScope> {
    companion object {
        val instance = LifecycleScopeLambda()
    }

    override fun invoke(): LifecycleCoroutineScope = ProcessLifecycleOwner.get().lifecycleScope
}
