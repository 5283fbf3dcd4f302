package coroutines

import app.health.coroutines.BloodSugarLoadTask
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The sugar list load of BloodPressureSugarFragment as it launches it (fragment, params, no
 * continuation): BloodSugarLoadTask fills the card's sugar records.
 */
class LoadBloodSugarListCoroutine(
    private val fragment: BloodPressureSugarFragment,
    private val params: HashMap<String, Any>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used, and each call runs a new BloodSugarLoadTask. The continuation
     * argument is not kept.
     */
    override suspend fun invoke(scope: CoroutineScope) = BloodSugarLoadTask(fragment, params).run()
}
