/*
 * Binds blood-pressure records to paged list rows: a shaped badge and status label tinted by
 * status_color, the creation time, and the systolic and diastolic readings with an mmHg unit. The
 * no-argument constructor delegates to the int one, which ignores its argument and only sets the
 * row layout.
 */
package com.ralterix.android.health.adapter;

import app.shape.ShapeDrawableBuilder;

import android.graphics.Color;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodPressureBean;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class BloodPressureRecordAdapter extends BaseQuickAdapter<BloodPressureBean, BaseViewHolder> implements LoadMoreModule {
    public BloodPressureRecordAdapter() {
        this(0);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected final void convert(BaseViewHolder baseViewHolder, BloodPressureBean obj) {
        String status_color;
        BloodPressureBean bloodPressureBean = (BloodPressureBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(bloodPressureBean, "item");
        ShapeTextView shapeTextView = (ShapeTextView) baseViewHolder.getView(2131296373);
        // The badge view may be absent. When it is present, the builder's fill color is set first
        // and applyBackground then pushes it to the view, so the new color shows only after that
        // second step.
        if (shapeTextView != null) {
            ShapeDrawableBuilder shapeBuilder = shapeTextView.getShapeBuilder();
            if (shapeBuilder != null) {
                status_color = bloodPressureBean.getStatus_color();
                if (status_color == null) {
                    status_color = "#333333";
                }
                shapeBuilder.solidColor = Color.parseColor(status_color);
            }
            ShapeDrawableBuilder shapeBuilder2 = shapeTextView.getShapeBuilder();
            if (shapeBuilder2 != null) {
                shapeBuilder2.applyBackground(shapeTextView);
            }
        }
        String status_name = bloodPressureBean.getStatus_name();
        BaseViewHolder baseViewHolderSetText2 = baseViewHolder.setText(2131298572, status_name == null ? "" : status_name);
        status_color = bloodPressureBean.getStatus_color();
        // A null status_color falls back to dark gray for both badge and label. A malformed string
        // makes Color.parseColor throw.
        BaseViewHolder baseViewHolderSetTextColor = baseViewHolderSetText2.setTextColor(2131298572, Color.parseColor(status_color != null ? status_color : "#333333"));
        String created_time = bloodPressureBean.getCreated_time();
        // Readings are concatenated as they are, so a null sbp_num or dbp_num shows as the text
        // "null" before mmHg.
        baseViewHolderSetTextColor.setText(2131298417, created_time != null ? created_time : "").setText(2131298552, "收缩压：" + bloodPressureBean.getSbp_num() + "mmHg").setText(2131298564, "舒张压：" + bloodPressureBean.getDbp_num() + "mmHg");
    }

    public BloodPressureRecordAdapter(int i) {
        super(2131493062, null);
    }
}
