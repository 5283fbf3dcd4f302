/*
 * On ad close, clears the held ad and marks it closed and not loading. After 500 ms, it posts
 * ListAdAdapterTask with argument 1 on the container.
 */
package listeners

import android.view.ViewGroup
import com.ralterix.android.health.adapter.BaseListAdAdapter

internal class AdClosedHandler(
    private val state: AdStateHolder,
    private val container: ViewGroup,
    private val adapter: BaseListAdAdapter<*>
) : () -> Unit {
    override fun invoke() {
        state.ad = null
        state.loading = false
        state.closed = true
        container.postDelayed(ListAdAdapterTask(adapter, 1), 500)
    }
}
