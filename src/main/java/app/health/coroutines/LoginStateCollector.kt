package app.health.coroutines

import app.dialog.click.ExportAndLoginCollector
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the code-button events keep coming, passing each value to the collector.
 */
suspend fun collectLoginState(fragment: LoginMainFragment) {
    @Suppress("UNCHECKED_CAST")
    fragment.viewModel.uiEvents.collect(ExportAndLoginCollector(fragment, 1) as FlowCollector<Any?>)
}

/** [collectLoginState] as the login page's launch block hands it to launch: the fragment and no continuation. */
class LoginStateCollector(private val fragment: LoginMainFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectLoginState(fragment)
}
