/*
 * Supplies, on each call, the given activity's default view-model provider factory, typed as Any.
 */
package app.splash

import androidx.activity.ComponentActivity

class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) : () -> Any {

    override fun invoke(): Any {
        return activity.defaultViewModelProviderFactory
    }
}
