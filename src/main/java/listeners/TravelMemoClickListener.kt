package listeners

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.health.adapter.TravelMemoAdapter
import com.ralterix.android.health.bean.TravelMemoBean

internal class TravelMemoClickListener(
    private val adapter: TravelMemoAdapter,
    private val memo: TravelMemoBean,
    private val holder: BaseViewHolder,
    private val clickKind: Int
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Kind 0 is the item click, 1 the second button's action; any other value the first button's
        // action.
        when (clickKind) {
            0 -> adapter.itemClickHandler(memo, holder.layoutPosition)
            1 -> adapter.secondActionHandler(memo, holder.layoutPosition)
            else -> adapter.firstActionHandler(memo, holder.layoutPosition)
        }
    }
}
