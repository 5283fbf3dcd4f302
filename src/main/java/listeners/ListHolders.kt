package listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Holds a data item of a list with ad slots. */
class NormalItemHolder(view: View) : BaseViewHolder(view)

/** Holds an ad slot of a list; its ad goes into R.id.adContainer. */
class AdContainerHolder(view: View) : BaseViewHolder(view)

/** Holds the list's footer. */
class FooterHolder(view: View) : BaseViewHolder(view)

/** The footer item of a list with ad slots. */
class PlaceholderItem

/** Rebinds a list once its ad slot has loaded (kind 0) or closed (any other kind). */
class ListAdAdapterTask(private val adapter: RecyclerView.Adapter<*>, private val kind: Int) : Runnable {
    override fun run() {
        // Rebinds every item rather than just the slot, so the items after it refresh as well.
        adapter.notifyDataSetChanged()
    }
}
