package app.wiring

import androidx.lifecycle.ProcessLifecycleOwner
import app.util.coroutine.CoroutineBuilders
import com.ralterix.android.health.ui.TabSwitchInsertAdViewModel

/**
 * Follows the lifecycle state of the whole process, not that of one activity.
 */
class TabSwitchInsertAdCollector(private val viewModel: TabSwitchInsertAdViewModel) {
    suspend fun collect() {
        // collectFlow suspends while the flow is collected, so this call lasts as long as its
        // coroutine.
        CoroutineBuilders.collectFlow(ProcessLifecycleOwner.get().lifecycle.currentStateFlow,LifecycleStateAction(viewModel) )
    }
}
