/*
 * Holds direct references to the views of the fragment_new_blood_pressure layout. They fall into a
 * blood-pressure block (bp names), a blood-sugar block (bs names), and shared ad, date and vip
 * views. The usual path is inflate, which inflates the layout and hands the root to bind. bind
 * looks up each required id in a fixed order and either builds the binding through the constructor
 * or throws for the first id it cannot find. The constructor also fills eleven text fields by
 * plain findViewById on the root, and every field is final once it returns.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_new_blood_pressure.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentNewBloodPressureBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to FrameLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * The four shared views (ad, date, vip and its close image) are checked first by bind, so a
     * layout missing one of them reports that id before any bp or bs id.
     */
    @NonNull
    public final FrameLayout mustAdFl;

    @NonNull
    public final TextView mustDateTv;

    @NonNull
    public final FrameLayout mustVipAny;

    @NonNull
    public final ImageView mustVipCloseAny;

    /**
     * bind checks the bp text views in this same field order, right after the four shared views.
     */
    @NonNull
    public final TextView bpTitleTv;

    @NonNull
    public final TextView bpValueTv;

    @NonNull
    public final TextView bpLevelTv;

    @NonNull
    public final TextView bpAverageTv;

    @NonNull
    public final TextView bpRecordTv;

    @NonNull
    public final TextView bpTipsTv;

    /**
     * The 7, 30 and 90 views share one type, and the constructor takes 30 before 7, so passing
     * them in field order would compile and silently swap the two.
     */
    @NonNull
    public final ShapeTextView mustBp7Tv;

    @NonNull
    public final ShapeTextView mustBp30Tv;

    @NonNull
    public final ShapeTextView mustBp90Tv;

    /**
     * The bp add, more, test and type views are checked after the three range views and before any
     * bs view.
     */
    @NonNull
    public final ShapeFrameLayout mustBpAddAny;

    @NonNull
    public final TextView mustBpMoreAny;

    @NonNull
    public final ShapeTextView mustBpTestAny;

    @NonNull
    public final ShapeTextView mustBpTypeAny;

    /**
     * The bs block mirrors the bp fields except that it has no level text; bind checks all of it
     * after the whole bp block.
     */
    @NonNull
    public final TextView bsTitleTv;

    @NonNull
    public final TextView bsValueTv;

    @NonNull
    public final TextView bsAverageTv;

    @NonNull
    public final TextView bsRecordTv;

    @NonNull
    public final TextView bsTipsTv;

    /**
     * The constructor uses the same 30-before-7 order here as for the bp range views.
     */
    @NonNull
    public final ShapeTextView mustBs7Tv;

    @NonNull
    public final ShapeTextView mustBs30Tv;

    @NonNull
    public final ShapeTextView mustBs90Tv;

    @NonNull
    public final ShapeFrameLayout mustBsAddAny;

    @NonNull
    public final TextView mustBsMoreAny;

    @NonNull
    public final ShapeTextView mustBsTestAny;

    @NonNull
    public final ShapeTextView mustBsTypeAny;

    /**
     * The day's reading and the range's counts, which the page's loaders fill; looked up from the
     * root, since the page builds this binding with the views above only.
     */
    @NonNull
    public final TextView tvSystolic;

    @NonNull
    public final TextView tvDiastolic;

    @NonNull
    public final TextView tvPressureStatus;

    @NonNull
    public final TextView tvPressureTotal;

    @NonNull
    public final TextView tvPressureNormal;

    @NonNull
    public final TextView tvPressureWarning;

    @NonNull
    public final TextView tvSugarValue;

    @NonNull
    public final TextView tvSugarStatus;

    @NonNull
    public final TextView tvSugarTotal;

    @NonNull
    public final TextView tvSugarNormal;

    @NonNull
    public final TextView tvSugarWarning;

    /**
     * Parameters run in a different order from the fields. For example, mustBp30Tv comes before
     * mustBp7Tv, bsTipsTv comes after mustBsTestAny, and the shared date and vip views come last.
     * Many parameters share a type, so a caller must match bind's argument list position by
     * position, because a swap between two TextViews or two ShapeTextViews still compiles.
     */
    public FragmentNewBloodPressureBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout mustAdFl, @NonNull ShapeTextView mustBp30Tv,
            @NonNull ShapeTextView mustBp7Tv, @NonNull ShapeTextView mustBp90Tv,
            @NonNull TextView bpTitleTv, @NonNull ShapeFrameLayout mustBpAddAny,
            @NonNull TextView bpValueTv, @NonNull TextView bpLevelTv,
            @NonNull TextView mustBpMoreAny, @NonNull TextView bpAverageTv,
            @NonNull TextView bpRecordTv, @NonNull TextView bpTipsTv,
            @NonNull ShapeTextView mustBpTestAny, @NonNull ShapeTextView mustBpTypeAny,
            @NonNull ShapeTextView mustBs30Tv, @NonNull ShapeTextView mustBs7Tv,
            @NonNull ShapeTextView mustBs90Tv, @NonNull TextView bsTitleTv,
            @NonNull ShapeFrameLayout mustBsAddAny, @NonNull TextView bsValueTv,
            @NonNull TextView mustBsMoreAny, @NonNull TextView bsAverageTv,
            @NonNull TextView bsRecordTv, @NonNull ShapeTextView mustBsTestAny,
            @NonNull TextView bsTipsTv, @NonNull ShapeTextView mustBsTypeAny,
            @NonNull TextView mustDateTv, @NonNull FrameLayout mustVipAny,
            @NonNull ImageView mustVipCloseAny) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustDateTv = mustDateTv;
        this.mustVipAny = mustVipAny;
        this.mustVipCloseAny = mustVipCloseAny;
        this.bpTitleTv = bpTitleTv;
        this.bpValueTv = bpValueTv;
        this.bpLevelTv = bpLevelTv;
        this.bpAverageTv = bpAverageTv;
        this.bpRecordTv = bpRecordTv;
        this.bpTipsTv = bpTipsTv;
        this.mustBp7Tv = mustBp7Tv;
        this.mustBp30Tv = mustBp30Tv;
        this.mustBp90Tv = mustBp90Tv;
        this.mustBpAddAny = mustBpAddAny;
        this.mustBpMoreAny = mustBpMoreAny;
        this.mustBpTestAny = mustBpTestAny;
        this.mustBpTypeAny = mustBpTypeAny;
        this.bsTitleTv = bsTitleTv;
        this.bsValueTv = bsValueTv;
        this.bsAverageTv = bsAverageTv;
        this.bsRecordTv = bsRecordTv;
        this.bsTipsTv = bsTipsTv;
        this.mustBs7Tv = mustBs7Tv;
        this.mustBs30Tv = mustBs30Tv;
        this.mustBs90Tv = mustBs90Tv;
        this.mustBsAddAny = mustBsAddAny;
        this.mustBsMoreAny = mustBsMoreAny;
        this.mustBsTestAny = mustBsTestAny;
        this.mustBsTypeAny = mustBsTypeAny;
        // findViewById searches from the root itself downward. bind checks none of these eleven
        // ids before calling the constructor, so each field holds whatever that lookup returns.
        this.tvSystolic = rootView.findViewById(R.id.tv_systolic);
        this.tvDiastolic = rootView.findViewById(R.id.tv_diastolic);
        this.tvPressureStatus = rootView.findViewById(R.id.tv_pressure_status);
        this.tvPressureTotal = rootView.findViewById(R.id.tv_pressure_total);
        this.tvPressureNormal = rootView.findViewById(R.id.tv_pressure_normal);
        this.tvPressureWarning = rootView.findViewById(R.id.tv_pressure_warning);
        this.tvSugarValue = rootView.findViewById(R.id.tv_sugar_value);
        this.tvSugarStatus = rootView.findViewById(R.id.tv_sugar_status);
        this.tvSugarTotal = rootView.findViewById(R.id.tv_sugar_total);
        this.tvSugarNormal = rootView.findViewById(R.id.tv_sugar_normal);
        this.tvSugarWarning = rootView.findViewById(R.id.tv_sugar_warning);
    }

    /**
     * Returns the FrameLayout passed to the constructor, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no container layout params and is attached nowhere.
     */
    @NonNull
    public static FragmentNewBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, while
        // attachment is left to addView. This way bind always receives the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_new_blood_pressure, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null.
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing id throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Each id is resolved with ViewBindings.findChildViewById under the root, in a fixed order,
     * and the first null breaks out of the labeled block past the return. For example, if
     * bp_value_tv is absent, the checks from must_ad_fl through bp_title_tv pass. i then holds
     * R.id.bp_value_tv when the break runs, and the exception names that resource.
     */
    @NonNull
    public static FragmentNewBloodPressureBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Leaving this block by break is the only way to reach the throw; finishing it normally
        // always returns inside it.
        missingId: {
            i = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, i);
            if (mustAdFl == null) {
                break missingId;
            }
            i = R.id.must_date_tv;
            TextView mustDateTv = ViewBindings.findChildViewById(rootView, i);
            if (mustDateTv == null) {
                break missingId;
            }
            i = R.id.must_vip_any;
            FrameLayout mustVipAny = ViewBindings.findChildViewById(rootView, i);
            if (mustVipAny == null) {
                break missingId;
            }
            i = R.id.must_vip_close_any;
            ImageView mustVipCloseAny = ViewBindings.findChildViewById(rootView, i);
            if (mustVipCloseAny == null) {
                break missingId;
            }
            i = R.id.bp_title_tv;
            TextView bpTitleTv = ViewBindings.findChildViewById(rootView, i);
            if (bpTitleTv == null) {
                break missingId;
            }
            i = R.id.bp_value_tv;
            TextView bpValueTv = ViewBindings.findChildViewById(rootView, i);
            if (bpValueTv == null) {
                break missingId;
            }
            i = R.id.bp_level_tv;
            TextView bpLevelTv = ViewBindings.findChildViewById(rootView, i);
            if (bpLevelTv == null) {
                break missingId;
            }
            i = R.id.bp_average_tv;
            TextView bpAverageTv = ViewBindings.findChildViewById(rootView, i);
            if (bpAverageTv == null) {
                break missingId;
            }
            i = R.id.bp_record_tv;
            TextView bpRecordTv = ViewBindings.findChildViewById(rootView, i);
            if (bpRecordTv == null) {
                break missingId;
            }
            i = R.id.bp_tips_tv;
            TextView bpTipsTv = ViewBindings.findChildViewById(rootView, i);
            if (bpTipsTv == null) {
                break missingId;
            }
            i = R.id.must_bp7_tv;
            ShapeTextView mustBp7Tv = ViewBindings.findChildViewById(rootView, i);
            if (mustBp7Tv == null) {
                break missingId;
            }
            i = R.id.must_bp30_tv;
            ShapeTextView mustBp30Tv = ViewBindings.findChildViewById(rootView, i);
            if (mustBp30Tv == null) {
                break missingId;
            }
            i = R.id.must_bp90_tv;
            ShapeTextView mustBp90Tv = ViewBindings.findChildViewById(rootView, i);
            if (mustBp90Tv == null) {
                break missingId;
            }
            i = R.id.must_bp_add_any;
            ShapeFrameLayout mustBpAddAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBpAddAny == null) {
                break missingId;
            }
            i = R.id.must_bp_more_any;
            TextView mustBpMoreAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBpMoreAny == null) {
                break missingId;
            }
            i = R.id.must_bp_test_any;
            ShapeTextView mustBpTestAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBpTestAny == null) {
                break missingId;
            }
            i = R.id.must_bp_type_any;
            ShapeTextView mustBpTypeAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBpTypeAny == null) {
                break missingId;
            }
            i = R.id.bs_title_tv;
            TextView bsTitleTv = ViewBindings.findChildViewById(rootView, i);
            if (bsTitleTv == null) {
                break missingId;
            }
            i = R.id.bs_value_tv;
            TextView bsValueTv = ViewBindings.findChildViewById(rootView, i);
            if (bsValueTv == null) {
                break missingId;
            }
            i = R.id.bs_average_tv;
            TextView bsAverageTv = ViewBindings.findChildViewById(rootView, i);
            if (bsAverageTv == null) {
                break missingId;
            }
            i = R.id.bs_record_tv;
            TextView bsRecordTv = ViewBindings.findChildViewById(rootView, i);
            if (bsRecordTv == null) {
                break missingId;
            }
            i = R.id.bs_tips_tv;
            TextView bsTipsTv = ViewBindings.findChildViewById(rootView, i);
            if (bsTipsTv == null) {
                break missingId;
            }
            i = R.id.must_bs7_tv;
            ShapeTextView mustBs7Tv = ViewBindings.findChildViewById(rootView, i);
            if (mustBs7Tv == null) {
                break missingId;
            }
            i = R.id.must_bs30_tv;
            ShapeTextView mustBs30Tv = ViewBindings.findChildViewById(rootView, i);
            if (mustBs30Tv == null) {
                break missingId;
            }
            i = R.id.must_bs90_tv;
            ShapeTextView mustBs90Tv = ViewBindings.findChildViewById(rootView, i);
            if (mustBs90Tv == null) {
                break missingId;
            }
            i = R.id.must_bs_add_any;
            ShapeFrameLayout mustBsAddAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBsAddAny == null) {
                break missingId;
            }
            i = R.id.must_bs_more_any;
            TextView mustBsMoreAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBsMoreAny == null) {
                break missingId;
            }
            i = R.id.must_bs_test_any;
            ShapeTextView mustBsTestAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBsTestAny == null) {
                break missingId;
            }
            i = R.id.must_bs_type_any;
            ShapeTextView mustBsTypeAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBsTypeAny == null) {
                break missingId;
            }
            // Checked last, so this id is reported only when every kept view was found.
            i = R.id.must_home_card_any;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // The cast throws ClassCastException for a root that is not a FrameLayout, even with
            // all ids present. Arguments follow the constructor's parameter order, not the field
            // order.
            return new FragmentNewBloodPressureBinding((FrameLayout) rootView, mustAdFl, mustBp30Tv,
                    mustBp7Tv, mustBp90Tv, bpTitleTv, mustBpAddAny, bpValueTv, bpLevelTv,
                    mustBpMoreAny, bpAverageTv, bpRecordTv, bpTipsTv, mustBpTestAny, mustBpTypeAny,
                    mustBs30Tv, mustBs7Tv, mustBs90Tv, bsTitleTv, mustBsAddAny, bsValueTv,
                    mustBsMoreAny, bsAverageTv, bsRecordTv, mustBsTestAny, bsTipsTv, mustBsTypeAny,
                    mustDateTv, mustVipAny, mustVipCloseAny);
        }
        // i still holds the failed id, because each assignment to i comes before its own lookup.
        String missingId = rootView.getResources().getResourceName(i);
        // A missing view surfaces as this exception carrying the resource name, never as a binding
        // with a null checked field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
