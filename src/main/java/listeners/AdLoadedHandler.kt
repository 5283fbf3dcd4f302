/*
 * When an ad loads, stores it in the shared AdStateHolder and marks it loaded and not loading.
 * After 500 ms, it posts ListAdAdapterTask with argument 0 on the container, ignoring p1 and p2.
 */
package listeners

import ad.load.AdHandle
import android.view.ViewGroup
import com.ralterix.android.health.adapter.BaseListAdAdapter

internal class AdLoadedHandler(
    private val state: AdStateHolder,
    private val container: ViewGroup,
    private val adapter: BaseListAdAdapter<*>
) : (AdHandle, Int, Int) -> Unit {
    override fun invoke(ad: AdHandle, p1: Int, p2: Int) {
        state.ad = ad
        state.loaded = true
        state.loading = false
        container.postDelayed(ListAdAdapterTask(adapter, 0), 500)
    }
}
