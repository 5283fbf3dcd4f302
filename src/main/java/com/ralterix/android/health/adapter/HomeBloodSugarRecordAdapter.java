/*
 * Binds a blood sugar record row the same way as the blood pressure row. The status colour,
 * falling back to "#333333", fills the chip and tints the title, then the time and the reading are
 * set. The mmol_num reading is shown truncated to one decimal.
 */
package com.ralterix.android.health.adapter;

import app.shape.ShapeDrawableBuilder;

import app.health.util.DateUtils;

import android.graphics.Color;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodSugarBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class HomeBloodSugarRecordAdapter extends BaseQuickAdapter<BloodSugarBean, BaseViewHolder> {

    public HomeBloodSugarRecordAdapter() {
        super(R.layout.item_home_blood_sugar_record, null);
    }

    @Override
    public void convert(BaseViewHolder holder, BloodSugarBean item) {
        ShapeLinearLayout flType = holder.getView(R.id.flType);
        ShapeDrawableBuilder builder = flType.getShapeBuilder();
        if (builder != null) {
            String status_color = item.getStatus_color();
            int parseColor;
            if (status_color != null) {
                parseColor = Color.parseColor(status_color);
            } else {
                parseColor = Color.parseColor("#333333");
            }
            builder.solidColor = parseColor;
        }
        builder = flType.getShapeBuilder();
        if (builder != null) {
            builder.applyBackground(flType);
        }
        String status_name = item.getStatus_name();

        BaseViewHolder text = holder.setText(R.id.tvTitle, status_name == null ? "" : status_name);
        String status_color = item.getStatus_color();
        // Read again with the same fallback, so the title tint matches the chip fill set above.
        String str = (status_color == null) ? "#333333" : status_color;
        text.setTextColor(R.id.tvTitle, Color.parseColor(str));
        String created_time = item.getCreated_time();
        BaseViewHolder text2 = holder.setText(R.id.tvTime, created_time == null ? "" : created_time);

        String mmol_num = item.getMmol_num();
        // Null gives "", and text that DateUtils.isNumeric rejects also gives "". A numeric value
        // is cut, not rounded, to one decimal: "6.78" gives 6.7, and "7" gives "7.0" because
        // doubleValue prints a trailing .0. "-6.78" gives -6.7, since DOWN rounds toward zero.
        mmol_num = (mmol_num == null) ? "" : (DateUtils.isNumeric(mmol_num) ? String.valueOf(new BigDecimal(mmol_num).setScale(1, RoundingMode.DOWN).doubleValue()) : "");
        text2.setText(R.id.tvNormalBlood, mmol_num);
    }


    /** setList, under the name the card's loaders call it by. */
    public final void r(java.util.Collection<? extends BloodSugarBean> list) {
        setList(list);
    }
}
