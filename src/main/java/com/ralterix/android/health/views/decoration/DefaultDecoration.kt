package com.ralterix.android.health.views.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import decoration.DividerStyle

/** Keeps a fixed gap between the items of a list or grid; [style] picks where the gap goes. */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var style: DividerStyle = DividerStyle.VERTICAL

    /** Gap in pixels. */
    var size: Int = 1
        private set

    /** Sets the gap to [width], read as dp when [dp] is true, else as pixels. */
    fun setDivider(width: Int, dp: Boolean) {
        // Rounded to whole pixels: 8 dp at density 2.75 gives 22 px, and 1 dp at density 1.5 gives
        // 2 px.
        size = if (dp) Math.round(width * context.resources.displayMetrics.density) else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (style) {
            DividerStyle.VERTICAL -> outRect.set(0, 0, 0, size)
            DividerStyle.HORIZONTAL -> outRect.set(0, 0, size, 0)
            // Each cell gets the gap on its right and bottom, so the last column and the last row
            // carry one too.
            DividerStyle.GRID -> outRect.set(0, 0, size, size)
        }
    }
}
