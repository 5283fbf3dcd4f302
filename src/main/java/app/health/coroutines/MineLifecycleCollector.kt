/*
 * Acts as the body of a launched coroutine that collects the user only while the fragment is at
 * least RESUMED. repeatOnLifecycle cancels the collection when the state drops below RESUMED and
 * restarts it on return.
 */
package app.health.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.health.ui.fragment.MineFragment
import kotlinx.coroutines.CoroutineScope

class MineLifecycleCollector(private val fragment: MineFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            MineUserCollector(fragment).collect()
        }
    }
}
