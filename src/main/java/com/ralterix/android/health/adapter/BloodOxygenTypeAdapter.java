/*
 * Renders blood-oxygen status categories as rows, each with a description, two shaped badges
 * tinted by the status value, and a range caption chosen by the status code. getValueColor maps
 * the value to a color resource, showFullWidth gives the row full size, and convert ties them
 * together per item.
 */
package com.ralterix.android.health.adapter;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.zhaoxing.view.sharpview.SharpTextView;

import kotlin.jvm.internal.Intrinsics;

public final class BloodOxygenTypeAdapter extends BaseQuickAdapter<BloodStatusBean, BaseViewHolder> {
    public BloodOxygenTypeAdapter() {
        super(2131493061, null);
    }

    /**
     * Maps a status value to a color from the adapter's context. 0 and 1 each get their own
     * resource, and every other value, 3 included, gets one shared resource.
     */
    public final int getValueColor(int value) {
        if (value == 0) {
            return ContextCompat.getColor(getContext(), 2131099753);
        }
        if (value == 1) {
            return ContextCompat.getColor(getContext(), 2131099754);
        }
        if (value != 3) {
            return ContextCompat.getColor(getContext(), 2131099747);
        }
        return ContextCompat.getColor(getContext(), 2131099747);
    }

    /**
     * Makes the row match the parent's width, wrap its height and be visible. The values -1 and -2
     * are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, and 0 is View.VISIBLE.
     */
    public static void showFullWidth(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = -2;
        layoutParams.width = -1;
        view.setVisibility(0);
        view.setLayoutParams(layoutParams);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected final void convert(BaseViewHolder baseViewHolder, BloodStatusBean obj) {
        SpannedString spannedStringValueOf;
        BloodStatusBean bloodStatusBean = (BloodStatusBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(bloodStatusBean, "item");
        SharpTextView view = (SharpTextView) baseViewHolder.getView(2131298463);
        baseViewHolder.setText(2131298465, bloodStatusBean.getDesc());
        SharpTextView sharpTextView = (SharpTextView) baseViewHolder.getView(2131298464);
        sharpTextView.getRenderProxy().setSolidColor(getValueColor(bloodStatusBean.getValue()));
        // The 0.3 alpha fades this badge to a lighter tint of the same color, while the other
        // badge keeps full opacity.
        sharpTextView.setAlpha(0.3f);
        view.getRenderProxy().setSolidColor(getValueColor(bloodStatusBean.getValue()));
        String code = bloodStatusBean.getCode();
        // Only the codes "low" and "normal" get a caption, stating adult saturation below 95% or
        // 95%-100%. Any other code, null included, gets an empty caption and leaves the row's
        // layout params unchanged.
        if (Intrinsics.areEqual(code, "low")) {
            View itemView = baseViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            showFullWidth(itemView);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("成年人血氧饱和度低于95%");
            spannedStringValueOf = new SpannedString(spannableStringBuilder);
        } else if (Intrinsics.areEqual(code, "normal")) {
            View itemView = baseViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            showFullWidth(itemView);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("成年人血氧饱和度一般为95%-100%");
            spannedStringValueOf = new SpannedString(spannableStringBuilder);
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("");
            spannedStringValueOf = new SpannedString(spannableStringBuilder);
        }
        baseViewHolder.setText(2131298466, spannedStringValueOf);
    }
}
