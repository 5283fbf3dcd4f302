/*
 * Runs PayCommitCoroutine each time the host activity's lifecycle reaches CREATED and cancels it
 * when the lifecycle drops below that state. If the context is not a FragmentActivity, nothing
 * runs.
 */
package app.dialog.click

import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class CollectWhenStarted(private val payDialog: VipPayDialog, private val onDone:()->Unit) {
    suspend operator fun invoke() { (payDialog.context as? androidx.fragment.app.FragmentActivity)?.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.CREATED) { (PayCommitCoroutine(payDialog, onDone, null) as suspend CoroutineScope.() -> Any?).invoke(this) } }
}
