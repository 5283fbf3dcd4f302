package listeners

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.health.adapter.GlucometerAdapter
import model.ListItemModel

internal class GlucometerClickListener(
    private val adapter: GlucometerAdapter,
    private val glucoseBean: ListItemModel,
    private val holder: BaseViewHolder,
    private val clickKind: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (clickKind) {
            // Reads layoutPosition at click time so the position matches the current layout. Kind
            // 0 is the first shop link; any other value the second.
            0 -> adapter.primarySource(glucoseBean, holder.layoutPosition)
            else -> adapter.secondarySource(glucoseBean, holder.layoutPosition)
        }
    }
}
