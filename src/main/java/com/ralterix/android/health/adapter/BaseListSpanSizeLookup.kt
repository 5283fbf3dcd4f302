/*
 * Gives every item a span size of 1 whatever its view type, so each item fills one grid cell.
 */
package com.ralterix.android.health.adapter

import androidx.recyclerview.widget.GridLayoutManager

class BaseListSpanSizeLookup(adapter: TravelMemoAdapter) : GridLayoutManager.SpanSizeLookup() {
    private val adapter: BaseListAdAdapter<*> = adapter

    override fun getSpanSize(index: Int): Int {
        return when (adapter.getItemViewType(index)) {
            1 -> 1
            2 -> 1
            else -> 1
        }
    }
}
