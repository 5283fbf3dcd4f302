/*
 * Binds BloodStatusBean rows for a screen that shows either blood sugar or blood pressure. The
 * activity's isBloodSugar flag is read on every bind and picks the branch that formats the row.
 * For each row, convert colours the mark icon and the description by the item's numeric value,
 * using bloodSugarColor or bloodPressureColor. It then reads the reference bounds from the item's
 * ConfBean lists and builds the range text for the value view. The row at layout position 2 also
 * shows an ad container and requests a feed ad into it once, while every other row hides its
 * container.
 */
package app.health.handlers;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.ralterix.android.repository.network.api.model.ConfBean;

import ad.load.AdLoader;
import net.dralafen.AdapterFactory;
import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import java.util.Collection;
import java.util.List;

/**
 * Shows each blood sugar or blood pressure status with its colour and reference range;
 * the third row carries a feed ad.
 */
public final class BloodPressureSugarAdapter extends BaseQuickAdapter {
    /**
     * Shared state: its isBloodSugar flag chooses the icon, colours and text format, and it is the
     * context handed to the ad loader.
     */
    public final BloodPressureSugarTypeActivity activity;

    public BloodPressureSugarAdapter(BloodPressureSugarTypeActivity bloodPressureSugarTypeActivity) {
        // Passes a layout resource ID and no initial data to BaseQuickAdapter, so items are
        // supplied later through the base class.
        super(2131493088, null);
        this.activity = bloodPressureSugarTypeActivity;
    }

    /**
     * BaseQuickAdapter calls this for each bound row with that row's item, which must be a
     * BloodStatusBean or the cast throws ClassCastException.
     */
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        BloodStatusBean bloodStatusBean = (BloodStatusBean) item;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(bloodStatusBean, "item");
        // Each view is fetched with getViewOrNull and every later use checks for null, so a row
        // layout lacking one of these views still binds the others.
        ImageView imageView = (ImageView) baseViewHolder.getViewOrNull(R.id.iv_mark);
        TextView textView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_desc);
        TextView textView2 = (TextView) baseViewHolder.getViewOrNull(R.id.tv_value);
        ViewGroup frameLayout = (FrameLayout) baseViewHolder.getViewOrNull(R.id.ad_container_blood);
        BloodPressureSugarTypeActivity bloodPressureSugarTypeActivity = this.activity;
        if (imageView != null) {
            imageView.setImageResource(bloodPressureSugarTypeActivity.isBloodSugar ? 2131231135 : 2131231134);
        }
        if (textView != null) {
            textView.setText(bloodStatusBean.getDesc());
        }
        boolean isBloodSugar = bloodPressureSugarTypeActivity.isBloodSugar;
        // These stay null unless the blood pressure branch finds a dbp list; upperValue also
        // carries the sugar after-meal upper bound.
        Integer diastolicMax = null;
        Number upperValue = null;
        SpannedString charSequence;
        if (isBloodSugar) {
            if (imageView != null) {
                imageView.setColorFilter(bloodSugarColor(bloodStatusBean.getValue()));
            }
            if (textView != null) {
                textView.setTextColor(bloodSugarColor(bloodStatusBean.getValue()));
            }
            // Sugar bounds start at 0.0, so an absent or empty list leaves 0.0 in the text, while
            // a bound set to null prints as null through string concatenation.
            Double normalLow = 0.0;
            Double normalHigh = 0.0;
            Double diabetesHigh = 0.0;
            Double afterMealLow = 0.0;
            Number afterMealHigh = 0.0;
            ConfBean conf = bloodStatusBean.getConf();
            if (conf != null) {
                Collection normal = conf.getNormal();
                // This only guards against an empty list; a list with one entry still reaches
                // get(1) and throws IndexOutOfBoundsException, so each list must hold a lower and
                // an upper bound in that order.
                if (normal != null && !normal.isEmpty()) {
                    ConfBean conf1 = bloodStatusBean.getConf();
                    List<Double> normal1;
                    if (conf1 != null && (normal1 = conf1.getNormal()) != null) {
                        normalLow = normal1.get(0);
                    } else {
                        normalLow = null;
                    }
                    ConfBean conf2 = bloodStatusBean.getConf();
                    if (conf2 != null) {
                        List<Double> normal2 = conf2.getNormal();
                        if (normal2 != null) {
                            normalHigh = normal2.get(1);
                        } else {
                            normalHigh = null;
                        }
                    } else {
                        normalHigh = null;
                    }
                }
            }
            ConfBean conf3 = bloodStatusBean.getConf();
            if (conf3 != null) {
                Collection diabetes = conf3.getDiabetes();
                if (diabetes != null && !diabetes.isEmpty()) {
                    ConfBean conf4 = bloodStatusBean.getConf();
                    if (conf4 != null) {
                        List<Double> diabetes2 = conf4.getDiabetes();
                        if (diabetes2 != null) {
                            diabetes2.get(0);
                        }
                    }
                    ConfBean conf5 = bloodStatusBean.getConf();
                    if (conf5 != null) {
                        List<Double> diabetes3 = conf5.getDiabetes();
                        if (diabetes3 != null) {
                            diabetesHigh = diabetes3.get(1);
                        } else {
                            diabetesHigh = null;
                        }
                    } else {
                        diabetesHigh = null;
                    }
                }
            }
            ConfBean conf6 = bloodStatusBean.getConf();
            if (conf6 != null) {
                Collection afterMeal = conf6.getAfter_meal();
                if (afterMeal != null && !afterMeal.isEmpty()) {
                    ConfBean conf7 = bloodStatusBean.getConf();
                    List<Double> afterMeal2;
                    if (conf7 != null && (afterMeal2 = conf7.getAfter_meal()) != null) {
                        afterMealLow = afterMeal2.get(0);
                    } else {
                        afterMealLow = null;
                    }
                    ConfBean conf8 = bloodStatusBean.getConf();
                    if (conf8 != null) {
                        List<Double> afterMeal3 = conf8.getAfter_meal();
                        if (afterMeal3 != null) {
                            upperValue = (Double) afterMeal3.get(1);
                        }
                    }
                    afterMealHigh = upperValue;
                }
            }
            // The item's code picks the template, for example code flat with normal [3.9, 6.1]
            // ends its text with 3.9~6.1mmol/L; an unknown code gives empty text, and a null code
            // throws NullPointerException as any switch on a null String does.
            switch (bloodStatusBean.getCode()) {
                case "normal": {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("\u7a7a\u8179\u8840\u7cd6" + normalLow + "~" + normalHigh
                            + "mmol/L\uff0c\u9910\u540e\u4e24\u5c0f\u65f6\u4f4e\u4e8e" + afterMealHigh + "mmol/L");
                    charSequence = new SpannedString(builder);
                    break;
                }
                case "low": {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("\u6b63\u5e38\u6210\u4eba\u7a7a\u8179\u8840\u7cd6<" + normalHigh
                            + "mmol/L\uff0c\u7cd6\u5c3f\u75c5\u60a3\u8005<" + diabetesHigh + "mmol/L");
                    charSequence = new SpannedString(builder);
                    break;
                }
                case "flat": {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("\u6b63\u5e38\u6210\u4eba\u7a7a\u8179\u8840\u7cd6" + normalLow + "~" + normalHigh + "mmol/L");
                    charSequence = new SpannedString(builder);
                    break;
                }
                // This template prints normalLow and afterMealLow, the lower ends of those two
                // ranges.
                case "high": {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("\u7a7a\u8179\u8840\u7cd6\u9ad8\u4e8e" + normalLow
                            + "mmol/L\uff0c\u9910\u540e\u4e24\u5c0f\u65f6\u9ad8\u4e8e" + afterMealLow + "mmol/L");
                    charSequence = new SpannedString(builder);
                    break;
                }
                default: {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("");
                    charSequence = new SpannedString(builder);
                    break;
                }
            }
        } else {
            if (imageView != null) {
                imageView.setColorFilter(bloodPressureColor(bloodStatusBean.getValue()));
            }
            if (textView != null) {
                textView.setTextColor(bloodPressureColor(bloodStatusBean.getValue()));
            }
            // Blood pressure bounds are read from sbp_num and dbp_num with no emptiness check, so
            // each list needs at least two entries or get throws; a null conf or list leaves that
            // bound null.
            ConfBean conf = bloodStatusBean.getConf();
            List<Integer> sbpNum;
            Integer systolicMin;
            if (conf != null && (sbpNum = conf.getSbp_num()) != null) {
                systolicMin = sbpNum.get(0);
            } else {
                systolicMin = null;
            }
            ConfBean conf1 = bloodStatusBean.getConf();
            List<Integer> sbpNum2;
            Integer systolicMax;
            if (conf1 != null && (sbpNum2 = conf1.getSbp_num()) != null) {
                systolicMax = sbpNum2.get(1);
            } else {
                systolicMax = null;
            }
            ConfBean conf2 = bloodStatusBean.getConf();
            List<Integer> dbpNum;
            Integer diastolicMin;
            if (conf2 != null && (dbpNum = conf2.getDbp_num()) != null) {
                diastolicMin = dbpNum.get(0);
            } else {
                diastolicMin = null;
            }
            ConfBean conf3 = bloodStatusBean.getConf();
            if (conf3 != null) {
                List<Integer> dbpNum2 = conf3.getDbp_num();
                if (dbpNum2 != null) {
                    diastolicMax = dbpNum2.get(1);
                    // upperValue mirrors diastolicMax and is the value the text prints as the
                    // diastolic upper bound.
                    upperValue = diastolicMax;
                }
            }
            // A lower bound of 0 means "below the upper bound", an upper bound of 0 means "at least the lower bound".
            if (systolicMin != null && systolicMin.intValue() <= 0 && diastolicMin != null && diastolicMin.intValue() <= 0) {
                // For example sbp [0, 120] with dbp [0, 80] reaches this branch and prints both
                // upper bounds after a less-than sign, giving <120mmHg and <80mmHg around the
                // fixed labels.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("\u6536\u7f29\u538b<" + systolicMax + "mmHg \u6216 \u8212\u5f20\u538b<" + upperValue + "mmHg");
                charSequence = new SpannedString(builder);
            } else if (systolicMax != null && systolicMax.intValue() <= 0 && upperValue != null && diastolicMax.intValue() <= 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("\u6536\u7f29\u538b>=" + systolicMin + "mmHg \u6216 \u8212\u5f20\u538b>=" + diastolicMin
                        + "mmHg");
                charSequence = new SpannedString(builder);
            } else {
                // Otherwise both full ranges print, so sbp [120, 139] with dbp [80, 89] gives
                // 120~139mmHg and 80~89mmHg; a mixed case such as sbp [0, 120] with dbp [60, 80]
                // also lands here and prints the 0.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("\u6536\u7f29\u538b" + systolicMin + "~" + systolicMax + "mmHg \u6216 \u8212\u5f20\u538b"
                        + diastolicMin + "~" + upperValue + "mmHg");
                charSequence = new SpannedString(builder);
            }
        }
        // charSequence is assigned on every path of both branches, so the value view is always set
        // when it exists.
        if (textView2 != null) {
            textView2.setText(charSequence);
        }
        if (frameLayout != null) {
            int layoutPosition = baseViewHolder.getLayoutPosition();
            // Position 2 is the third row. Every other row hides the container because view
            // holders are recycled, and a view that once held the ad could otherwise show it in
            // another row.
            if (layoutPosition != 2) {
                ViewExtensions.hide(frameLayout);
            } else {
                ViewExtensions.show(frameLayout);
                // The ad is requested only while the container has no children, so rebinding this
                // row does not load another ad.
                if (frameLayout.getChildCount() == 0) {
                    AdLoader.loadFeedAdDefault(bloodPressureSugarTypeActivity, frameLayout, new AdapterFactory(frameLayout, 8), 12);
                }
            }
        }
    }

    /**
     * Maps a blood pressure status value to a colour int. Values 0, 1 and 3 come from colour
     * resources via the adapter context, and 2 and 4 from fixed hex strings. Values 5 and 6 and
     * any other value, negatives included, share one hex colour.
     */
    public final int bloodPressureColor(int value) {
        int color;
        switch (value) {
            case 0:
                color = ContextCompat.getColor(getContext(), 2131099750);
                break;
            case 1:
                color = ContextCompat.getColor(getContext(), 2131099751);
                break;
            case 2:
                color = Color.parseColor("#1D94F8");
                break;
            case 3:
                color = ContextCompat.getColor(getContext(), 2131099747);
                break;
            case 4:
                color = Color.parseColor("#EA0000");
                break;
            case 5:
                color = Color.parseColor("#D81010");
                break;
            case 6:
                color = Color.parseColor("#D81010");
                break;
            default:
                color = Color.parseColor("#D81010");
                break;
        }
        return color;
    }

    /**
     * Maps a blood sugar status value to a colour int: 0 and 2 come from resources and 1 from a
     * hex string, while 3 and every other value share the same resource colour.
     */
    public final int bloodSugarColor(int value) {
        int color;
        switch (value) {
            case 0:
                color = ContextCompat.getColor(getContext(), 2131100724);
                break;
            case 1:
                color = Color.parseColor("#78D0FF");
                break;
            case 2:
                color = ContextCompat.getColor(getContext(), 2131099836);
                break;
            case 3:
                color = ContextCompat.getColor(getContext(), 2131100665);
                break;
            default:
                color = ContextCompat.getColor(getContext(), 2131100665);
                break;
        }
        return color;
    }
}
