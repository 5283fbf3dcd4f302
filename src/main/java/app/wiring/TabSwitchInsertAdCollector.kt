/*
 * Suspending block that watches the process-wide lifecycle state and passes each state, in order,
 * to a TabSwitchAdCoroutine created for the given view model.
 */
package app.wiring

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.ralterix.android.health.ui.TabSwitchInsertAdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class TabSwitchInsertAdCollector(private val viewModel: TabSwitchInsertAdViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TabSwitchInsertAdViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // collect suspends while the flow is collected, so this call lasts as long as its
        // coroutine.
        @Suppress("UNCHECKED_CAST")
        val action = TabSwitchAdCoroutine(viewModel, null) as suspend (Lifecycle.State) -> Unit
        // The state flow delivers the current state first, so the action runs at once, then again
        // only when the state changes to a different value.
        ProcessLifecycleOwner.get().lifecycle.currentStateFlow.collect { action(it) }
    }
}
