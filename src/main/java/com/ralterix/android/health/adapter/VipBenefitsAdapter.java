/*
 * Fills each VipBean row: title, intro, price, and original price with a prefix. It hides the
 * intro block when there is no intro and picks one of two backgrounds from the bean's selected
 * state. When the item container is one of the two shape layouts, it reapplies that layout's shape
 * background. Each visual state is set in both branches so a recycled row never keeps the previous
 * bean's look.
 */
package com.ralterix.android.health.adapter;

import app.shape.ShapeDrawableBuilder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.VipBean;

public final class VipBenefitsAdapter extends BaseQuickAdapter<VipBean, BaseViewHolder> {

    public VipBenefitsAdapter() {
        super(2131493089, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, VipBean item) {
        // The empty-string fallback, used only when the intro is null.
        String str = "";
        BaseViewHolder text2 = helper.setText(R.id.tv_title, item.getTitle());
        String intro = item.getIntro();
        BaseViewHolder text = text2.setText(R.id.tv_desc, intro != null ? intro : str);
        text.setText(R.id.tv_price, item.getAmount())
                .setText(R.id.tv_org_price, "原价：" + item.getCross_amount());
        String intro2 = item.getIntro();
        // INVISIBLE keeps the block's space, so rows with and without an intro keep the same
        // height; null and empty intros are both hidden.
        if (intro2 == null || intro2.length() == 0) {
            LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_desc);
            if (linearLayout != null) {
                linearLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            LinearLayout linearLayout2 = (LinearLayout) helper.getView(R.id.ll_desc);
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.VISIBLE);
            }
        }
        ((TextView) helper.getView(R.id.tv_org_price)).getPaint().setFlags(16);
        View layout = helper.getView(R.id.fl_item);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        TextView tvLabel = (TextView) helper.getView(2131298584);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        TextView desc = (TextView) helper.getView(R.id.tv_desc);
        // Selected rows get one background resource and all others the second one; both branches
        // set it because holders are reused.
        if (item.isSelect()) {
            ConstraintLayout constraintLayout = (ConstraintLayout) helper.getView(R.id.cl_background);
            if (constraintLayout != null) {
                constraintLayout.setBackgroundResource(2131231808);
            }
        } else {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) helper.getView(R.id.cl_background);
            if (constraintLayout2 != null) {
                constraintLayout2.setBackgroundResource(2131231810);
            }
        }
        // Only ShapeRelativeLayout and ShapeLinearLayout containers get their shape background
        // reapplied; any other view type is left as it is.
        if (layout instanceof ShapeRelativeLayout) {
            ShapeDrawableBuilder shapeBuilder2 = ((ShapeRelativeLayout) layout).getShapeBuilder();
            if (shapeBuilder2 != null) {
                shapeBuilder2.applyBackground(layout);
            }
        } else if (layout instanceof ShapeLinearLayout) {
            ShapeDrawableBuilder shapeBuilder3 = ((ShapeLinearLayout) layout).getShapeBuilder();
            if (shapeBuilder3 != null) {
                shapeBuilder3.applyBackground(layout);
            }
        }
    }
}
