/*
 * Binds each blood status entry to a row of item_blood_sugar_info: its description, a chip whose
 * fill depends on the numeric value, and a tip line built from the entry's configured ranges.
 * convert first reads up to five numbers from the entry's conf lists. It then picks the tip layout
 * by the entry's code and shows or collapses the whole row through setSectionVisible. Each range
 * is drawn in its own colour span, while the labels around it stay plain.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.zhaoxing.view.sharpview.SharpTextView;

public final class BloodSugarTypeAdapter extends BaseQuickAdapter<BloodStatusBean, BaseViewHolder> {

    public BloodSugarTypeAdapter() {
        super(R.layout.item_blood_sugar_info, null);
    }

    @Override
    public void convert(BaseViewHolder holder, BloodStatusBean item) {
        SharpTextView text1 = (SharpTextView) holder.getView(R.id.text1);
        holder.setText(R.id.type_text, item.getDesc());
        // Values 0 and 1 share one fill, and 2 and 3 each have their own. Any other value leaves
        // the fill as it was, which on a recycled row is the previous item's fill.
        switch (item.getValue()) {
            case 0:
            case 1: {
                text1.getRenderProxy().setSolidColor(Color.parseColor("#FFFFB675"));
                break;
            }
            case 2: {
                text1.getRenderProxy().setSolidColor(Color.parseColor("#FF3EC2AE"));
                break;
            }
            case 3: {
                text1.getRenderProxy().setSolidColor(Color.parseColor("#FFED381C"));
                break;
            }
        }
        SpannedString tips;
        // Every bound defaults to 0.0, so a missing or empty list prints as 0.0 in the tip, e.g.
        // "0.0~0.0mmol/L". Each list that is present is read at index 0 and index 1, so it needs
        // at least two entries.
        Double minNormal = 0.0, maxNormal = 0.0, minDiabetes = 0.0, minAfterMeal = 0.0, maxAfterMeal = 0.0;
        if (item.getConf() != null && item.getConf().getNormal() != null && !item.getConf().getNormal().isEmpty()) {
            minNormal = item.getConf() != null && item.getConf().getNormal() != null ? item.getConf().getNormal().get(0) : null;
            maxNormal = item.getConf() != null && item.getConf().getNormal() != null ? item.getConf().getNormal().get(1) : null;
        }
        if (item.getConf() != null && item.getConf().getDiabetes() != null && !item.getConf().getDiabetes().isEmpty()) {
            if (item.getConf() != null && item.getConf().getDiabetes() != null) {
                minDiabetes = item.getConf().getDiabetes().get(0);
            }
            minDiabetes = item.getConf() != null && item.getConf().getDiabetes() != null ? item.getConf().getDiabetes().get(1) : null;
        }
        if (item.getConf() != null && item.getConf().getAfter_meal() != null && !item.getConf().getAfter_meal().isEmpty()) {
            minAfterMeal = item.getConf() != null && item.getConf().getAfter_meal() != null ? item.getConf().getAfter_meal().get(0) : null;
            maxAfterMeal = item.getConf() != null && item.getConf().getAfter_meal() != null ? item.getConf().getAfter_meal().get(1) : null;
        }

        View mView = holder.itemView;
        // The code picks the tip. "normal" gives two ranges: with normal [3.9, 6.1] and after_meal
        // [4.4, 7.8] they read 3.9~6.1mmol/L and 4.4~7.8mmol/L. "low" shows upper limits after
        // "<", "high" shows lower limits after ">", and "flat" collapses the row.
        switch (item.getCode()) {
            case "normal":
                setSectionVisible(mView, true);
                SpannableStringBuilder sb1 = new SpannableStringBuilder();
                sb1.append("空腹血糖");
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the colour covers exactly the
                // appended range text and does not spread to the label appended after it.
                sb1.append(minNormal + "~" + maxNormal + "mmol/L", new ForegroundColorSpan(getContext().getColor(R.color.color_theme)), 33);
                sb1.append("，餐后两小时");
                sb1.append(minAfterMeal + "~" + maxAfterMeal + "mmol/L", new ForegroundColorSpan(getContext().getColor(R.color.color_theme)), 33);
                tips = new SpannedString(sb1);
                break;
            case "low":
                setSectionVisible(mView, true);
                SpannableStringBuilder sb2 = new SpannableStringBuilder();
                sb2.append("正常成人空腹血糖");
                sb2.append("<" + maxNormal + "mmol/L", new ForegroundColorSpan(getContext().getColor(R.color.color_FFFB304B)), 33);
                sb2.append("，糖尿病患者");
                sb2.append("<" + minDiabetes + "mmol/L", new ForegroundColorSpan(getContext().getColor(R.color.color_FFFB304B)), 33);
                tips = new SpannedString(sb2);
                break;
            case "high":
                setSectionVisible(mView, true);
                SpannableStringBuilder sb3 = new SpannableStringBuilder();
                sb3.append("空腹血糖");
                sb3.append(">" + minNormal + "mmol/L", new ForegroundColorSpan(getContext().getColor(R.color.color_FFFC5E43)), 33);
                sb3.append("，餐后两小时");
                sb3.append(">" + minAfterMeal + "mmol/L", new ForegroundColorSpan(getContext().getColor(R.color.color_FFFC5E43)), 33);
                tips = new SpannedString(sb3);
                break;
            case "flat":
                // This row is collapsed to zero size, though its tip text is still built and set
                // below.
                setSectionVisible(mView, false);
                SpannableStringBuilder sb4 = new SpannableStringBuilder();
                sb4.append("正常成人空腹血糖");
                String content = minNormal + "~" + maxNormal + "mmol/L";
                ForegroundColorSpan[] spans = {new ForegroundColorSpan(getContext().getColor(R.color.color_FFFB304B))};
                SpannableStringBuilder sb5 = new SpannableStringBuilder(content);
                for (Object obj : spans) {
                    // Setting the span over the whole of sb5 before appending it has the same
                    // effect as appending with a span: only the range text is coloured.
                    sb5.setSpan(obj, 0, sb5.length(), 33);
                }
                sb4.append(sb5);
                tips = new SpannedString(sb4);
                break;
            // Unknown codes set an empty tip and do not call setSectionVisible, so the row keeps
            // whatever size and visibility the recycled view last had.
            default:
                SpannableStringBuilder sb6 = new SpannableStringBuilder();
                sb6.append("");
                tips = new SpannedString(sb6);
                break;
        }
        holder.setText(R.id.tvTips, tips);
    }

    /**
     * Shows or collapses a view in place. Visible restores MATCH_PARENT (-1) width and
     * WRAP_CONTENT (-2) height, while hidden sets 0 by 0 and GONE. setLayoutParams is what makes
     * the changed sizes take effect, and the view must already have layout params.
     */
    public static void setSectionVisible(View view, boolean visible) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (visible) {
            layoutParams.width = -1;
            layoutParams.height = -2;
            view.setVisibility(View.VISIBLE);
        } else {
            layoutParams.height = 0;
            layoutParams.width = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(layoutParams);
    }

    /** setList, under the name the home page's loaders call it by. */
    public final void r(java.util.Collection<? extends BloodStatusBean> list) {
        setList(list);
    }
}
