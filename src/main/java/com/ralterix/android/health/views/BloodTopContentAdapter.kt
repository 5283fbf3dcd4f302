package com.ralterix.android.health.views

import app.entity.BloodTopEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.android.health.R

/** One card of [BloodTopView]: the latest reading of a type and its two values. */
class BloodTopContentAdapter(layoutResId: Int, data: MutableList<BloodTopEntity>?) :
    BaseQuickAdapter<BloodTopEntity, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: BloodTopEntity) {
        // Every field is set, even when null, so a recycled holder never keeps another card's
        // text. Absent values show "-".
        holder.setText(R.id.blood_top_info, item.info ?: "")
            .setText(R.id.blood_top_value1, item.value1 ?: "-")
            .setText(R.id.blood_top_value2, item.value2 ?: "-")
    }
}
