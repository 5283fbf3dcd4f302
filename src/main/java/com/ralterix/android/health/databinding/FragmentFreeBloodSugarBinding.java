/*
 * Gives typed access to the views of the free blood sugar layout, whose root is a RelativeLayout.
 * Both inflate overloads build the view tree without attaching it, add it to the parent themselves
 * when asked, and pass it to bind. bind checks a fixed list of ids in order and throws
 * NullPointerException naming the first one it cannot find; some ids are only checked and not
 * kept. The constructor then sets alias fields that point at views it already holds, and looks up
 * five more views by id directly under the root.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_free_blood_sugar.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentFreeBloodSugarBinding implements ViewBinding {
    /**
     * The root passed to bind; getRoot returns it, and the constructor's direct findViewById
     * lookups search beneath it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final LinearLayout llBloodSugarVipContainer;

    @NonNull
    public final ImageView ivBloodSugarCloseVipWindow;

    @NonNull
    public final ShapeConstraintLayout clCalendar;

    @NonNull
    public final TextView tvRecordDate;

    /**
     * Bound from R.id.stv_blood_sugar_nearly_aweek; tv30Days and tv90Days come from
     * R.id.stv_blood_sugar_nearly_amonth and R.id.stv_blood_sugar_nearly_three_months.
     */
    @NonNull
    public final TextView tv7Days;

    @NonNull
    public final TextView tv30Days;

    @NonNull
    public final TextView tv90Days;

    @NonNull
    public final TextView tvBloodSugarLevelValue;

    @NonNull
    public final TextView tvBloodSugarUnit;

    /**
     * Bound from R.id.tv_blood_sugar_third, and exposed again as latestStatusText.
     */
    @NonNull
    public final ShapeTextView tvBloodSugarLevelTag;

    @NonNull
    public final ShapeTextView tvBloodSugarHighTag;

    @NonNull
    public final ShapeTextView tvBloodSugarLowTag;

    @NonNull
    public final ShapeLinearLayout llBsStatus;

    @NonNull
    public final RecyclerView rvBsStatus;

    @NonNull
    public final TextView tvBloodSugarViewDetails;

    /**
     * Typed as TextView even though its id is R.id.sll_blood_sugar_add_record_container, so the
     * view under that id in the layout must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView sllBloodSugarAddRecordContainer;

    /** The same view as {@link #llBloodSugarVipContainer}; some callers use this name. */
    @NonNull
    public final LinearLayout vipView;

    /** The range picked in the drop-down. */
    @NonNull
    public final TextView tvDateRange;

    /* The range's record counts, which the statistics loader fills. */
    @NonNull
    public final TextView totalCountText;

    @NonNull
    public final TextView normalCountText;

    @NonNull
    public final TextView warningCountText;

    /* The latest reading: its value, its status and the row that holds its date. */
    @NonNull
    public final TextView latestValueText;

    @NonNull
    public final TextView latestStatusText;

    @NonNull
    public final LinearLayout latestRecordLayout;

    /**
     * The parameters are not in field declaration order: clCalendar comes second, and tv30Days
     * comes before tv7Days. bind passes its locals in this same order, so a new view must go into
     * the parameter list and into bind's call at matching positions.
     */
    public FragmentFreeBloodSugarBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeConstraintLayout clCalendar, @NonNull FrameLayout flAd,
            @NonNull ImageView ivBloodSugarCloseVipWindow,
            @NonNull LinearLayout llBloodSugarVipContainer, @NonNull ShapeLinearLayout llBsStatus,
            @NonNull RecyclerView rvBsStatus, @NonNull TextView sllBloodSugarAddRecordContainer,
            @NonNull TextView tv30Days, @NonNull TextView tv7Days, @NonNull TextView tv90Days,
            @NonNull ShapeTextView tvBloodSugarLevelTag, @NonNull TextView tvBloodSugarLevelValue,
            @NonNull ShapeTextView tvBloodSugarHighTag, @NonNull ShapeTextView tvBloodSugarLowTag,
            @NonNull TextView tvBloodSugarViewDetails, @NonNull TextView tvBloodSugarUnit,
            @NonNull TextView tvRecordDate) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.llBloodSugarVipContainer = llBloodSugarVipContainer;
        this.ivBloodSugarCloseVipWindow = ivBloodSugarCloseVipWindow;
        this.clCalendar = clCalendar;
        this.tvRecordDate = tvRecordDate;
        this.tv7Days = tv7Days;
        this.tv30Days = tv30Days;
        this.tv90Days = tv90Days;
        this.tvBloodSugarLevelValue = tvBloodSugarLevelValue;
        this.tvBloodSugarUnit = tvBloodSugarUnit;
        this.tvBloodSugarLevelTag = tvBloodSugarLevelTag;
        this.tvBloodSugarHighTag = tvBloodSugarHighTag;
        this.tvBloodSugarLowTag = tvBloodSugarLowTag;
        this.llBsStatus = llBsStatus;
        this.rvBsStatus = rvBsStatus;
        this.tvBloodSugarViewDetails = tvBloodSugarViewDetails;
        this.sllBloodSugarAddRecordContainer = sllBloodSugarAddRecordContainer;
        // The alias assignments share view objects and do not copy them. Hiding vipView also hides
        // llBloodSugarVipContainer, because both names refer to one view.
        this.vipView = llBloodSugarVipContainer;
        // These five lookups are made with findViewById under rootView and are not part of bind's
        // checks. findViewById returns null for an id the tree lacks, so the layout must contain
        // tv_select_range, tv_total_count, tv_normal_count, tv_warning_count and record_layout for
        // these fields to hold views.
        this.tvDateRange = rootView.findViewById(R.id.tv_select_range);
        this.totalCountText = rootView.findViewById(R.id.tv_total_count);
        this.normalCountText = rootView.findViewById(R.id.tv_normal_count);
        this.warningCountText = rootView.findViewById(R.id.tv_warning_count);
        // The latest-reading value and status fields reuse views that bind has already found, so
        // they are non-null whenever bind built this object.
        this.latestValueText = tvBloodSugarLevelValue;
        this.latestStatusText = tvBloodSugarLevelTag;
        this.latestRecordLayout = rootView.findViewById(R.id.record_layout);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFreeBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFreeBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the inflater returns the layout's own root rather than
        // the parent. The parent still supplies layout params, and any attaching is done by hand
        // afterwards.
        View root = inflater.inflate(R.layout.fragment_free_blood_sugar, parent, false);
        // addView is called on parent, so attachToParent set to true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ids in a fixed order and stops at the first absent one, so the order decides which
     * id the error names. For example, a layout lacking both free_card2 and fl_ad reports
     * free_card2.
     */
    @NonNull
    public static FragmentFreeBloodSugarBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Each failed lookup breaks out of this labeled block to the single throw below it, with i
        // still holding the failing id. Only a run in which every lookup succeeds reaches the
        // return inside the block.
        missingId: {
            i = R.id.free_card1;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.free_card2;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.free_icon2;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.free_row1;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.free_row2;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.free_row3;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.rl_top_bar;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.free_label1;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.free_label2;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.free_label3;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.free_label4;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // From here each found view is stored in a typed local. The generic result is cast at
            // the assignment, so a view of the wrong class under an id throws ClassCastException
            // rather than the missing-view error.
            i = R.id.fl_ad;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, i);
            if (flAd == null) {
                break missingId;
            }
            i = R.id.ll_blood_sugar_vip_container;
            LinearLayout llBloodSugarVipContainer = ViewBindings.findChildViewById(rootView, i);
            if (llBloodSugarVipContainer == null) {
                break missingId;
            }
            i = R.id.iv_blood_sugar_close_vip_window;
            ImageView ivBloodSugarCloseVipWindow = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodSugarCloseVipWindow == null) {
                break missingId;
            }
            i = R.id.cl_calendar;
            ShapeConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, i);
            if (clCalendar == null) {
                break missingId;
            }
            i = R.id.tv_record_date;
            TextView tvRecordDate = ViewBindings.findChildViewById(rootView, i);
            if (tvRecordDate == null) {
                break missingId;
            }
            i = R.id.stv_blood_sugar_nearly_aweek;
            TextView tv7Days = ViewBindings.findChildViewById(rootView, i);
            if (tv7Days == null) {
                break missingId;
            }
            i = R.id.stv_blood_sugar_nearly_amonth;
            TextView tv30Days = ViewBindings.findChildViewById(rootView, i);
            if (tv30Days == null) {
                break missingId;
            }
            i = R.id.stv_blood_sugar_nearly_three_months;
            TextView tv90Days = ViewBindings.findChildViewById(rootView, i);
            if (tv90Days == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_date;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_year;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // The level value view is looked up under R.id.tv_add_blood_pressure, and that id is
            // what the message names if it is absent.
            i = R.id.tv_add_blood_pressure;
            TextView tvBloodSugarLevelValue = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarLevelValue == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_unit;
            TextView tvBloodSugarUnit = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarUnit == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_third;
            ShapeTextView tvBloodSugarLevelTag = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarLevelTag == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_sixth;
            ShapeTextView tvBloodSugarHighTag = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarHighTag == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_seventh;
            ShapeTextView tvBloodSugarLowTag = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarLowTag == null) {
                break missingId;
            }
            i = R.id.ll_bs_status;
            ShapeLinearLayout llBsStatus = ViewBindings.findChildViewById(rootView, i);
            if (llBsStatus == null) {
                break missingId;
            }
            i = R.id.rv_blood_sugar_status;
            RecyclerView rvBsStatus = ViewBindings.findChildViewById(rootView, i);
            if (rvBsStatus == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_view_details;
            TextView tvBloodSugarViewDetails = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarViewDetails == null) {
                break missingId;
            }
            i = R.id.sll_blood_sugar_add_record_container;
            TextView sllBloodSugarAddRecordContainer = ViewBindings.findChildViewById(rootView, i);
            if (sllBloodSugarAddRecordContainer == null) {
                break missingId;
            }
            // Requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException here, after all the lookups have passed.
            return new FragmentFreeBloodSugarBinding((RelativeLayout) rootView, clCalendar, flAd,
                    ivBloodSugarCloseVipWindow, llBloodSugarVipContainer, llBsStatus, rvBsStatus,
                    sllBloodSugarAddRecordContainer, tv30Days, tv7Days, tv90Days,
                    tvBloodSugarLevelTag, tvBloodSugarLevelValue, tvBloodSugarHighTag,
                    tvBloodSugarLowTag, tvBloodSugarViewDetails, tvBloodSugarUnit, tvRecordDate);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message shows
        // which view is missing instead of a raw number.
        String missingId = rootView.getResources().getResourceName(i);
        // Reaching this line means a required view is absent; bind returns a binding only after
        // every id it checks has been found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
