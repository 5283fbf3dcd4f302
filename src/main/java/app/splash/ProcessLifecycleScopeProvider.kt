/*
 * Supplies the coroutine scope tied to the whole app process's lifecycle through one shared
 * INSTANCE, since the constructor is private.
 */
package app.splash

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

class ProcessLifecycleScopeProvider private constructor() : () -> Any {

    override fun invoke(): Any {
        return ProcessLifecycleOwner.get().lifecycleScope
    }

    companion object {
        @JvmField
        val INSTANCE = ProcessLifecycleScopeProvider()
    }
}
