/*
 * Does the same load handling as AdLoadedHandler for a BaseQuickAdAdapter. It stores the ad, sets
 * loaded, clears loading, and after 500 ms posts ListAdAdapterTask with argument 0, ignoring p1
 * and p2.
 */
package listeners

import ad.load.AdHandle
import android.view.ViewGroup
import com.ralterix.android.health.adapter.BaseQuickAdAdapter

internal class BaseQuickAdLoadedHandler(
    private val state: AdStateHolder,
    private val container: ViewGroup,
    private val adapter: BaseQuickAdAdapter<*>
) : (AdHandle, Int, Int) -> Unit {
    override fun invoke(ad: AdHandle, p1: Int, p2: Int) {
        state.ad = ad
        state.loaded = true
        state.loading = false
        container.postDelayed(ListAdAdapterTask(adapter, 0), 500)
    }
}
