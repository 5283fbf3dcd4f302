/*
 * Lists blood-pressure status categories, each row a description beside a color badge. Items coded
 * "goDoctor" are collapsed to zero size instead of shown. The badge color comes from the item's
 * own color string when present, otherwise from its numeric value. convert calls setItemVisible on
 * every bind, since RecyclerView reuses rows.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.ralterix.android.repository.network.api.model.ConfBean;
import com.zhaoxing.view.sharpview.SharpTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.shape2.SharpDelegate;

public final class BloodPressureTypeAdapter extends BaseQuickAdapter<BloodStatusBean, BaseViewHolder> {
    public BloodPressureTypeAdapter() {
        super(2131493064, null);
    }

    /**
     * Visible rows match the parent's width and wrap their height. Hidden rows are GONE and sized
     * 0 by 0, so they leave no gap. Both branches set every field, because a reused row may arrive
     * in either state.
     */
    public static void setItemVisible(View view, boolean visible) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (visible) {
            layoutParams.height = -2;
            layoutParams.width = -1;
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        view.setLayoutParams(layoutParams);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, BloodStatusBean bloodStatusBean) {
        int resColor;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(bloodStatusBean, "item");
        SharpTextView sharpTextView = (SharpTextView) baseViewHolder.getView(2131298470);
        baseViewHolder.setText(2131298472, bloodStatusBean.getDesc());
        // Every code except "goDoctor" is shown. An item coded "goDoctor" only has its description
        // set before its row is hidden below.
        if (!Intrinsics.areEqual(bloodStatusBean.getCode(), "goDoctor")) {
            String color = bloodStatusBean.getColor();
            // A non-empty color string takes precedence, and parseColor throws if it is not a
            // valid color.
            if (color != null && color.length() != 0) {
                sharpTextView.getRenderProxy().setSolidColor(Color.parseColor(bloodStatusBean.getColor()));
            } else {
                SharpDelegate renderProxy = sharpTextView.getRenderProxy();
                int value = bloodStatusBean.getValue();
                // Value 0 maps to one resource, 1 and 2 to a second, and 3 through 6 and every
                // other value to a third; for example, value 2 gets the second.
                if (value == 0) {
                    resColor = ContextCompat.getColor(getContext(), 2131099750);
                } else if (value == 1 || value == 2) {
                    resColor = ContextCompat.getColor(getContext(), 2131099751);
                } else if (value == 3 || value == 4 || value == 5 || value == 6) {
                    resColor = ContextCompat.getColor(getContext(), 2131099747);
                } else {
                    resColor = ContextCompat.getColor(getContext(), 2131099747);
                }
                renderProxy.setSolidColor(resColor);
            }
            ConfBean conf = bloodStatusBean.getConf();
            if (conf != null) {
                List<Integer> sbp_num = conf.getSbp_num();
                if (sbp_num != null) {
                    Integer num = sbp_num.get(0);
                }
            }
            ConfBean conf2 = bloodStatusBean.getConf();
            if (conf2 != null) {
                List<Integer> sbp_num2 = conf2.getSbp_num();
                if (sbp_num2 != null) {
                    Integer num2 = sbp_num2.get(1);
                }
            }
            ConfBean conf3 = bloodStatusBean.getConf();
            if (conf3 != null) {
                List<Integer> dbp_num = conf3.getDbp_num();
                if (dbp_num != null) {
                    Integer num3 = dbp_num.get(0);
                }
            }
            ConfBean conf4 = bloodStatusBean.getConf();
            if (conf4 != null) {
                List<Integer> dbp_num2 = conf4.getDbp_num();
                if (dbp_num2 != null) {
                    Integer num4 = dbp_num2.get(1);
                }
            }
            // Shown rows are restored to full size here, because a reused row may have been hidden
            // for an earlier goDoctor item.
            View view = baseViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            setItemVisible(view, true);
            return;
        }
        View view2 = baseViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
        setItemVisible(view2, false);
    }

    /** setList, under the name the home page's loaders call it by. */
    public final void r(java.util.Collection<? extends BloodStatusBean> list) {
        setList(list);
    }
}
