package recycler

import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.health.views.decoration.DefaultDecoration

/** Adds a [DefaultDecoration], set up by the caller's block, to a RecyclerView. */
object RecyclerViewExtensions {
    @JvmStatic
    fun configure(recyclerView: RecyclerView, block: (DefaultDecoration) -> Unit) {
        // The block sets up the decoration before it is added. Each call adds one more decoration.
        recyclerView.addItemDecoration(DefaultDecoration(recyclerView.context).also(block))
    }

    @JvmStatic
    fun attach(recyclerView: RecyclerView, block: (DefaultDecoration) -> Unit) = configure(recyclerView, block)
}
