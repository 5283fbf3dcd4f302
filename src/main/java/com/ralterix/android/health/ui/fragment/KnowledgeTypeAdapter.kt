/*
 * Binds KnowledgeType items as titled icons and styles each cell from its isSelect flag.
 * selectType flips the flags and notifies only the rows that changed, and convert then redraws
 * those rows.
 */
package com.ralterix.android.health.ui.fragment

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.health.R
import app.entity.KnowledgeType

class KnowledgeTypeAdapter(layoutResId: Int, data: MutableList<KnowledgeType>?) :
    BaseQuickAdapter<KnowledgeType, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: KnowledgeType) {
        holder.setText(R.id.title, item.content)
            .setImageResource(R.id.icon, item.bgRes)

        // Both branches set text colour, selected state and icon height, so a recycled holder
        // never keeps the previous item's styling; the selected icon uses general_dp_16 for its
        // height and the unselected one general_dp_22.
        if (item.isSelect) {
            holder.setTextColor(
                R.id.title, Color.WHITE
            )
            val view = holder.getView<View>(R.id.icon)
                .apply {
                    isSelected = true
                }
            val params = view.layoutParams
            params.height = view.resources.getDimensionPixelSize(R.dimen.general_dp_16)
            view.layoutParams = params
        } else {
            holder.setTextColor(
                R.id.title, Color.parseColor("#4E3DFF")
            )
            val view = holder.getView<View>(R.id.icon)
                .apply {
                    isSelected = false
                }
            val params = view.layoutParams
            params.height = view.resources.getDimensionPixelSize(R.dimen.general_dp_22)
            view.layoutParams = params
        }
    }

    fun selectType(position: Int) {
        // Returns early when the target is already selected, and an index outside data throws.
        // Example: with item 0 selected, selectType(2) clears item 0, refreshes row 0, then marks
        // item 2 and refreshes row 2.
        val selectedItem = data[position].takeIf { !it.isSelect } ?: return
        data.firstOrNull { it.isSelect }?.let { item ->
            item.isSelect = false
            notifyItemChanged(data.indexOf(item))
        }
        selectedItem.isSelect = true
        notifyItemChanged(position)
    }
}
