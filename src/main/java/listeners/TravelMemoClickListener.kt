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
        // Kind 0 is the item click and 1 the secondary click; any other value falls through to the
        // tertiary click.
        when (clickKind) {
            0 -> adapter.onItemClick(memo, holder.layoutPosition)
            1 -> adapter.onSecondaryClick(memo, holder.layoutPosition)
            else -> adapter.onTertiaryClick(memo, holder.layoutPosition)
        }
    }
}
