/*
 * Binds blood-sugar records to paged list rows: a shaped badge colored by the numeric status, a
 * status label tinted by status_color, the creation time, and the mmol/L reading labeled as
 * fasting or after a meal. The int constructor ignores its argument and only picks the row layout.
 */
package com.ralterix.android.health.adapter;

import app.shape.ShapeDrawableBuilder;

import android.graphics.Color;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodSugarBean;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class BloodSugarRecordAdapter extends BaseQuickAdapter<BloodSugarBean, BaseViewHolder> implements LoadMoreModule {
    public BloodSugarRecordAdapter() {
        this(0);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected final void convert(BaseViewHolder baseViewHolder, BloodSugarBean obj) {
        ShapeDrawableBuilder shapeBuilder2;
        BloodSugarBean bloodSugarBean = (BloodSugarBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(bloodSugarBean, "item");
        ShapeTextView shapeTextView = (ShapeTextView) baseViewHolder.getView(2131296373);
        if (shapeTextView != null) {
            // Status sets the badge fill. 0 and 1 share one fixed color, and 2 and 3 each have
            // their own. Any other status leaves the builder's earlier fill, which on a reused row
            // may still be the previous item's.
            int status = bloodSugarBean.getStatus();
            if (status != 0) {
                if (status != 1) {
                    if (status != 2) {
                        if (status == 3 && (shapeBuilder2 = shapeTextView.getShapeBuilder()) != null) {
                            shapeBuilder2.solidColor = Color.parseColor("#FFED381C");
                        }
                    } else {
                        ShapeDrawableBuilder shapeBuilder3 = shapeTextView.getShapeBuilder();
                        if (shapeBuilder3 != null) {
                            shapeBuilder3.solidColor = Color.parseColor("#FF3EC2AE");
                        }
                    }
                } else {
                    ShapeDrawableBuilder shapeBuilder4 = shapeTextView.getShapeBuilder();
                    if (shapeBuilder4 != null) {
                        shapeBuilder4.solidColor = Color.parseColor("#FFFFB675");
                    }
                }
            } else {
                ShapeDrawableBuilder shapeBuilder5 = shapeTextView.getShapeBuilder();
                if (shapeBuilder5 != null) {
                    shapeBuilder5.solidColor = Color.parseColor("#FFFFB675");
                }
            }
            // The fill is only stored on the builder above; applyBackground pushes it to the
            // view's background.
            ShapeDrawableBuilder shapeBuilder6 = shapeTextView.getShapeBuilder();
            if (shapeBuilder6 != null) {
                shapeBuilder6.applyBackground(shapeTextView);
            }
        }
        String status_name = bloodSugarBean.getStatus_name();
        BaseViewHolder baseViewHolderSetText2 = baseViewHolder.setText(2131298572, status_name == null ? "" : status_name);
        String status_color = bloodSugarBean.getStatus_color();
        BaseViewHolder baseViewHolderSetTextColor = baseViewHolderSetText2.setTextColor(2131298572, Color.parseColor(status_color == null ? "#333333" : status_color));
        String created_time = bloodSugarBean.getCreated_time();
        baseViewHolderSetTextColor.setText(2131298417, created_time != null ? created_time : "");
        // is_after_meal is read as a number. "0" labels the reading fasting (空腹), while null or
        // any other number labels it after a meal (饭后); for example, "0" with mmol 5.6 gives
        // 空腹5.6mmol/L. A non-numeric string makes parseInt throw.
        String str = bloodSugarBean.is_after_meal();
        if (str != null ? Integer.parseInt(str) == 0 : false) {
            baseViewHolder.setText(2131298561, "空腹" + bloodSugarBean.getMmol_num() + "mmol/L");
        } else {
            baseViewHolder.setText(2131298561, "饭后" + bloodSugarBean.getMmol_num() + "mmol/L");
        }
    }

    public BloodSugarRecordAdapter(int i) {
        super(2131493066, null);
    }
}
