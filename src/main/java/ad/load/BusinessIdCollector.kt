/*
 * Coroutine block that follows AdConfigCache.businessIdFlow for one activity and runs
 * UrlOpenLambda on each ID. A newer ID cancels the previous run, and collection lasts until the
 * flow ends or the scope is cancelled.
 */
package ad.load

import android.app.Activity
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
internal class BusinessIdCollector(private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdConfigCache.businessIdFlow.collectLatest(UrlOpenLambda(activity, null) as suspend (String) -> Unit)
    }
}
