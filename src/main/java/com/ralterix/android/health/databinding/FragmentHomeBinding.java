/*
 * Holds typed references to the home layout's views: three ShapeTextView range labels each for
 * blood pressure and blood sugar, the reading and count TextViews, a status ImageView and two
 * RecyclerViews. Either inflate builds the view tree and passes its root to bind, or bind is
 * called on a tree that already exists. bind resolves all 23 child ids in a fixed order and calls
 * the constructor only after every lookup succeeds. The fields are final and are set once, so an
 * instance always refers to one view tree.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_home.xml (HomeFragment); binding fails fast when a required child
 * view is absent.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * This is the layout root itself, not a descendant of it. bind casts the view it is given to
     * LinearLayout, so a root of any other type fails with ClassCastException before any binding
     * exists.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The six range labels form two sets of three, blood pressure first. In bind they map to ids
     * ending in _first, _second and _third.
     */
    @NonNull
    public final ShapeTextView bloodPressureRangeFirst;

    @NonNull
    public final ShapeTextView bloodPressureRangeSecond;

    @NonNull
    public final ShapeTextView bloodPressureRangeThird;

    @NonNull
    public final ShapeTextView bloodSugarRangeFirst;

    @NonNull
    public final ShapeTextView bloodSugarRangeSecond;

    @NonNull
    public final ShapeTextView bloodSugarRangeThird;

    @NonNull
    public final TextView tvSbp;

    @NonNull
    public final TextView tvDbp;

    @NonNull
    public final TextView tvMmol;

    @NonNull
    public final TextView tvPulse;

    @NonNull
    public final ImageView ivStatusTypes;

    @NonNull
    public final TextView tvAddRecord;

    @NonNull
    public final TextView tvVip;

    @NonNull
    public final TextView tvBloodPressureMore;

    @NonNull
    public final TextView tvBpTotalCount;

    @NonNull
    public final TextView tvBpNormalCount;

    @NonNull
    public final TextView tvBpWarningCount;

    /**
     * The binding sets no adapter on either RecyclerView. The caller supplies one before any items
     * can appear.
     */
    @NonNull
    public final RecyclerView rvBloodPressureStatus;

    @NonNull
    public final TextView tvBloodSugarMore;

    @NonNull
    public final TextView tvBsTotalCount;

    @NonNull
    public final TextView tvBsNormalCount;

    @NonNull
    public final TextView tvBsWarningCount;

    @NonNull
    public final RecyclerView rvBloodSugarStatus;

    public FragmentHomeBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView bloodPressureRangeFirst,
            @NonNull ShapeTextView bloodPressureRangeSecond,
            @NonNull ShapeTextView bloodPressureRangeThird,
            @NonNull ShapeTextView bloodSugarRangeFirst,
            @NonNull ShapeTextView bloodSugarRangeSecond,
            @NonNull ShapeTextView bloodSugarRangeThird,
            @NonNull TextView tvSbp,
            @NonNull TextView tvDbp,
            @NonNull TextView tvMmol,
            @NonNull TextView tvPulse,
            @NonNull ImageView ivStatusTypes,
            @NonNull TextView tvAddRecord,
            @NonNull TextView tvVip,
            @NonNull TextView tvBloodPressureMore,
            @NonNull TextView tvBpTotalCount,
            @NonNull TextView tvBpNormalCount,
            @NonNull TextView tvBpWarningCount,
            @NonNull RecyclerView rvBloodPressureStatus,
            @NonNull TextView tvBloodSugarMore,
            @NonNull TextView tvBsTotalCount,
            @NonNull TextView tvBsNormalCount,
            @NonNull TextView tvBsWarningCount,
            @NonNull RecyclerView rvBloodSugarStatus) {
        this.rootView = rootView;
        this.bloodPressureRangeFirst = bloodPressureRangeFirst;
        this.bloodPressureRangeSecond = bloodPressureRangeSecond;
        this.bloodPressureRangeThird = bloodPressureRangeThird;
        this.bloodSugarRangeFirst = bloodSugarRangeFirst;
        this.bloodSugarRangeSecond = bloodSugarRangeSecond;
        this.bloodSugarRangeThird = bloodSugarRangeThird;
        this.tvSbp = tvSbp;
        this.tvDbp = tvDbp;
        this.tvMmol = tvMmol;
        this.tvPulse = tvPulse;
        this.ivStatusTypes = ivStatusTypes;
        this.tvAddRecord = tvAddRecord;
        this.tvVip = tvVip;
        this.tvBloodPressureMore = tvBloodPressureMore;
        this.tvBpTotalCount = tvBpTotalCount;
        this.tvBpNormalCount = tvBpNormalCount;
        this.tvBpWarningCount = tvBpWarningCount;
        this.rvBloodPressureStatus = rvBloodPressureStatus;
        this.tvBloodSugarMore = tvBloodSugarMore;
        this.tvBsTotalCount = tvBsTotalCount;
        this.tvBsNormalCount = tvBsNormalCount;
        this.tvBsWarningCount = tvBsWarningCount;
        this.rvBloodSugarStatus = rvBloodSugarStatus;
    }

    /**
     * Returns the stored root, so repeated calls give the same object. The narrowed LinearLayout
     * return type means callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach. The root therefore gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach because, with attach set, it returns the parent instead
     * of the new root, and bind needs the root. Passing parent still lets the inflater build
     * matching layout params. addView then does the attach by hand, so attachToParent true
     * requires a non-null parent, or the call throws NullPointerException.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in a fixed order and builds the binding only when
     * all 23 lookups return a view. A failed lookup leaves the labeled block and falls through to
     * the throw below.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // break missingId skips the return, so code after this block runs only when i holds an id
        // that was not found. Example: if both tv_dbp and tv_pulse are absent, the search stops at
        // tv_dbp and only that name is reported.
        missingId: {
            i = R.id.blood_pressure_range_first;
            ShapeTextView bloodPressureRangeFirst = ViewBindings.findChildViewById(rootView, i);
            if (bloodPressureRangeFirst == null) {
                break missingId;
            }
            i = R.id.blood_pressure_range_second;
            ShapeTextView bloodPressureRangeSecond = ViewBindings.findChildViewById(rootView, i);
            if (bloodPressureRangeSecond == null) {
                break missingId;
            }
            i = R.id.blood_pressure_range_third;
            ShapeTextView bloodPressureRangeThird = ViewBindings.findChildViewById(rootView, i);
            if (bloodPressureRangeThird == null) {
                break missingId;
            }
            i = R.id.blood_sugar_range_first;
            ShapeTextView bloodSugarRangeFirst = ViewBindings.findChildViewById(rootView, i);
            if (bloodSugarRangeFirst == null) {
                break missingId;
            }
            i = R.id.blood_sugar_range_second;
            ShapeTextView bloodSugarRangeSecond = ViewBindings.findChildViewById(rootView, i);
            if (bloodSugarRangeSecond == null) {
                break missingId;
            }
            i = R.id.blood_sugar_range_third;
            ShapeTextView bloodSugarRangeThird = ViewBindings.findChildViewById(rootView, i);
            if (bloodSugarRangeThird == null) {
                break missingId;
            }
            i = R.id.tv_sbp;
            TextView tvSbp = ViewBindings.findChildViewById(rootView, i);
            if (tvSbp == null) {
                break missingId;
            }
            i = R.id.tv_dbp;
            TextView tvDbp = ViewBindings.findChildViewById(rootView, i);
            if (tvDbp == null) {
                break missingId;
            }
            i = R.id.tv_mmol;
            TextView tvMmol = ViewBindings.findChildViewById(rootView, i);
            if (tvMmol == null) {
                break missingId;
            }
            i = R.id.tv_pulse;
            TextView tvPulse = ViewBindings.findChildViewById(rootView, i);
            if (tvPulse == null) {
                break missingId;
            }
            i = R.id.iv_status_types;
            ImageView ivStatusTypes = ViewBindings.findChildViewById(rootView, i);
            if (ivStatusTypes == null) {
                break missingId;
            }
            i = R.id.tv_add_record;
            TextView tvAddRecord = ViewBindings.findChildViewById(rootView, i);
            if (tvAddRecord == null) {
                break missingId;
            }
            i = R.id.tv_vip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, i);
            if (tvVip == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_more;
            TextView tvBloodPressureMore = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureMore == null) {
                break missingId;
            }
            i = R.id.tv_bp_total_count;
            TextView tvBpTotalCount = ViewBindings.findChildViewById(rootView, i);
            if (tvBpTotalCount == null) {
                break missingId;
            }
            i = R.id.tv_bp_normal_count;
            TextView tvBpNormalCount = ViewBindings.findChildViewById(rootView, i);
            if (tvBpNormalCount == null) {
                break missingId;
            }
            i = R.id.tv_bp_warning_count;
            TextView tvBpWarningCount = ViewBindings.findChildViewById(rootView, i);
            if (tvBpWarningCount == null) {
                break missingId;
            }
            i = R.id.rv_blood_pressure_status;
            RecyclerView rvBloodPressureStatus = ViewBindings.findChildViewById(rootView, i);
            if (rvBloodPressureStatus == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_more;
            TextView tvBloodSugarMore = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarMore == null) {
                break missingId;
            }
            i = R.id.tv_bs_total_count;
            TextView tvBsTotalCount = ViewBindings.findChildViewById(rootView, i);
            if (tvBsTotalCount == null) {
                break missingId;
            }
            i = R.id.tv_bs_normal_count;
            TextView tvBsNormalCount = ViewBindings.findChildViewById(rootView, i);
            if (tvBsNormalCount == null) {
                break missingId;
            }
            i = R.id.tv_bs_warning_count;
            TextView tvBsWarningCount = ViewBindings.findChildViewById(rootView, i);
            if (tvBsWarningCount == null) {
                break missingId;
            }
            i = R.id.rv_blood_sugar_status;
            RecyclerView rvBloodSugarStatus = ViewBindings.findChildViewById(rootView, i);
            if (rvBloodSugarStatus == null) {
                break missingId;
            }
            // This runs only when no lookup returned null. The argument order must follow the
            // constructor's parameter order, because neighbouring views of the same type, such as
            // tvSbp and tvDbp, would be swapped with no compile error.
            return new FragmentHomeBinding((LinearLayout) rootView, bloodPressureRangeFirst, bloodPressureRangeSecond, bloodPressureRangeThird, bloodSugarRangeFirst, bloodSugarRangeSecond, bloodSugarRangeThird, tvSbp, tvDbp, tvMmol, tvPulse, ivStatusTypes, tvAddRecord, tvVip, tvBloodPressureMore, tvBpTotalCount, tvBpNormalCount, tvBpWarningCount, rvBloodPressureStatus, tvBloodSugarMore, tvBsTotalCount, tvBsNormalCount, tvBsWarningCount, rvBloodSugarStatus);
        }
        // getResourceName turns the int id into its full package:type/name form for a readable
        // message. i still holds the failed id because every break comes right after the lookup
        // that set it.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
