package app.health.coroutines

import app.dialog.click.ExportAndLoginCollector
import com.ralterix.android.health.ui.fragment.LoginMainFragment

/**
 * Suspends for as long as loginState keeps emitting, passing each value to the collector.
 */
suspend fun collectLoginState(fragment: LoginMainFragment) {
    fragment.getViewModel().loginState.collect(ExportAndLoginCollector(fragment, 1))
}
