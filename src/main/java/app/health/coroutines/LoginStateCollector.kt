package app.health.coroutines

import app.dialog.click.ExportAndLoginCollector
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends for as long as the code-button events keep coming, passing each value to the collector.
 */
suspend fun collectLoginState(fragment: LoginMainFragment) {
    @Suppress("UNCHECKED_CAST")
    fragment.viewModel.uiEvents.collect(ExportAndLoginCollector(fragment, 1) as FlowCollector<Any?>)
}
