/*
 * Binds a blood pressure record row. The status chip's fill and the status title share the
 * record's status colour, with "#333333" when none is given, followed by the time, sbp_num and
 * dbp_num. Null text fields show as empty strings.
 */
package com.ralterix.android.health.adapter;

import app.shape.ShapeDrawableBuilder;

import android.graphics.Color;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodPressureBean;

public final class HomeBloodPressureRecordAdapter extends BaseQuickAdapter<BloodPressureBean, BaseViewHolder> {

    public HomeBloodPressureRecordAdapter() {
        super(R.layout.item_home_blood_pressure_record, null);
    }

    @Override
    public void convert(BaseViewHolder holder, BloodPressureBean item) {
        ShapeLinearLayout flType = holder.getView(R.id.flType);
        ShapeDrawableBuilder builder = flType.getShapeBuilder();
        if (builder != null) {
            String status_color = item.getStatus_color();
            int parseColor;
            if (status_color != null) {
                // Color.parseColor accepts #RRGGBB, #AARRGGBB and the colour names it knows, and
                // throws IllegalArgumentException otherwise, so a malformed status_color fails the
                // bind.
                parseColor = Color.parseColor(status_color);
            } else {
                parseColor = Color.parseColor("#333333");
            }
            builder.solidColor = parseColor;
        }
        // The builder is read again and applyBackground is called so the new fill is pushed onto
        // the view.
        builder = flType.getShapeBuilder();
        if (builder != null) {
            builder.applyBackground(flType);
        }
        String status_name = item.getStatus_name();
        // str starts empty and serves as the fallback for name, time and sbp_num. Only at the end
        // is it replaced by dbp_num, when that is non-null.
        String str = "";
        // setText returns the holder, so text, text2 and text3 are all this same holder.
        BaseViewHolder text = holder.setText(R.id.tvTitle, status_name == null ? str : status_name);
        String status_color = item.getStatus_color();
        String status_color2;
        if (status_color != null) {
            status_color2 = status_color;
        } else {
            status_color2 = "#333333";
        }
        text.setTextColor(R.id.tvTitle, Color.parseColor(status_color2));
        String created_time = item.getCreated_time();
        BaseViewHolder text2 = holder.setText(R.id.tvTime, created_time == null ? str : created_time);
        String sbp_num = item.getSbp_num();
        BaseViewHolder text3 = text2.setText(R.id.tvHighBlood, sbp_num == null ? str : sbp_num);
        String dbp_num = item.getDbp_num();
        if (dbp_num != null) {
            str = dbp_num;
        }
        text3.setText(R.id.tvLowBlood, str);
    }

    /** setList, under the name the card's loaders call it by. */
    public final void r(java.util.Collection<? extends BloodPressureBean> list) {
        setList(list);
    }
}
