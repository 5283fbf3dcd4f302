/*
 * Wraps the fragment_free_blood_pressure layout, whose root is a RelativeLayout, and gives the
 * screen typed access to its ad slot, VIP banner, calendar, range tabs, value texts and record
 * list. Both inflate overloads end in bind, which checks thirty-four ids in a fixed order and
 * throws on the first one missing. Fifteen of those ids are checked only for presence. The
 * constructor stores the nineteen views bind hands it and adds alias fields that point at some of
 * them. It also fills eight more fields with plain findViewById calls that bind never checks.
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
 * Binding for layout/fragment_free_blood_pressure.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentFreeBloodPressureBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so it must be given this layout's root. getRoot
     * returns this same object.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flAd;

    /**
     * Also reachable as vipLayout; both fields hold the one view, so a change made through either
     * name shows on the same widget.
     */
    @NonNull
    public final LinearLayout llBloodPressureVipContainer;

    @NonNull
    public final ImageView ivBloodPressureCloseVipWindow;

    @NonNull
    public final ShapeConstraintLayout clCalendar;

    @NonNull
    public final TextView tvRecordDate;

    @NonNull
    public final ShapeConstraintLayout clDetection;

    @NonNull
    public final ShapeLinearLayout llSelectData;

    @NonNull
    public final TextView stvBloodPressureNearlyAWeek;

    @NonNull
    public final TextView stvBloodPressureNearlyAMonth;

    @NonNull
    public final TextView stvBloodPressureNearlyThreeMonths;

    @NonNull
    public final TextView tvBloodPressureMonth;

    /**
     * These three are ShapeTextView, unlike the neighbouring texts, so shape attributes can be
     * changed on them through these fields.
     */
    @NonNull
    public final ShapeTextView tvBloodPressureText;

    @NonNull
    public final ShapeTextView tvBloodPressureValue;

    @NonNull
    public final ShapeTextView tvBloodPressureLevel;

    /**
     * Found under tv_blood_pressure_tips, so the field name and the layout id differ.
     */
    @NonNull
    public final TextView tvBloodPressureViewDetails;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvBloodPressureUnit;

    @NonNull
    public final RecyclerView rcyRecord;

    /**
     * Typed as TextView and found under sll_blood_pressure_add_record_container.
     */
    @NonNull
    public final TextView sllBloodPressureAddRecordContainer;

    /** The same view as {@link #llBloodPressureVipContainer}; some callers use this name. */
    @NonNull
    public final LinearLayout vipLayout;

    /** The range tabs under the names the click handlers use: week, month, three months. */
    @NonNull
    public final TextView j;

    @NonNull
    public final TextView k;

    @NonNull
    public final TextView l;

    /** The range picked in the drop-down. */
    @NonNull
    public final TextView t;

    /* The range's record counts and the latest reading, which the loaders fill. */
    @NonNull
    public final TextView tvTotalCount;

    @NonNull
    public final TextView tvNormalCount;

    @NonNull
    public final TextView tvWarningCount;

    /**
     * findViewById is generic, so its result is cast to LinearLayout on assignment. A view of
     * another type under record_layout makes the constructor throw ClassCastException.
     */
    @NonNull
    public final LinearLayout recordLayout;

    @NonNull
    public final TextView tvSbp;

    @NonNull
    public final TextView tvDbp;

    @NonNull
    public final TextView tvStatus;

    /**
     * The parameter order matches neither the field order nor bind's lookup order; only bind's
     * final call lines up with it. Adding a view means changing the parameter list, the
     * assignments and that call together.
     */
    public FragmentFreeBloodPressureBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeConstraintLayout clCalendar, @NonNull ShapeConstraintLayout clDetection,
            @NonNull FrameLayout flAd, @NonNull ImageView ivBloodPressureCloseVipWindow,
            @NonNull LinearLayout llBloodPressureVipContainer,
            @NonNull ShapeLinearLayout llSelectData, @NonNull RecyclerView rcyRecord,
            @NonNull TextView sllBloodPressureAddRecordContainer,
            @NonNull TextView stvBloodPressureNearlyAMonth,
            @NonNull TextView stvBloodPressureNearlyAWeek,
            @NonNull TextView stvBloodPressureNearlyThreeMonths,
            @NonNull TextView tvBloodPressureMonth, @NonNull ShapeTextView tvBloodPressureText,
            @NonNull ShapeTextView tvBloodPressureValue,
            @NonNull ShapeTextView tvBloodPressureLevel,
            @NonNull TextView tvBloodPressureViewDetails, @NonNull TextView tvDate,
            @NonNull TextView tvBloodPressureUnit, @NonNull TextView tvRecordDate) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.llBloodPressureVipContainer = llBloodPressureVipContainer;
        this.ivBloodPressureCloseVipWindow = ivBloodPressureCloseVipWindow;
        this.clCalendar = clCalendar;
        this.tvRecordDate = tvRecordDate;
        this.clDetection = clDetection;
        this.llSelectData = llSelectData;
        this.stvBloodPressureNearlyAWeek = stvBloodPressureNearlyAWeek;
        this.stvBloodPressureNearlyAMonth = stvBloodPressureNearlyAMonth;
        this.stvBloodPressureNearlyThreeMonths = stvBloodPressureNearlyThreeMonths;
        this.tvBloodPressureMonth = tvBloodPressureMonth;
        this.tvBloodPressureText = tvBloodPressureText;
        this.tvBloodPressureValue = tvBloodPressureValue;
        this.tvBloodPressureLevel = tvBloodPressureLevel;
        this.tvBloodPressureViewDetails = tvBloodPressureViewDetails;
        this.tvDate = tvDate;
        this.tvBloodPressureUnit = tvBloodPressureUnit;
        this.rcyRecord = rcyRecord;
        this.sllBloodPressureAddRecordContainer = sllBloodPressureAddRecordContainer;
        // These are reference assignments, so vipLayout and the VIP container are one object, and
        // j, k and l are the week, month and three-month tab views themselves.
        this.vipLayout = llBloodPressureVipContainer;
        this.j = stvBloodPressureNearlyAWeek;
        this.k = stvBloodPressureNearlyAMonth;
        this.l = stvBloodPressureNearlyThreeMonths;
        // These eight lookups run in the constructor, so they also happen when the binding is
        // built directly rather than through bind. Since bind never checks these ids, a missing
        // one does not raise the Missing required view error. The field simply holds whatever
        // findViewById returns when it searches rootView and its descendants.
        this.t = rootView.findViewById(R.id.tv_select_range);
        this.tvTotalCount = rootView.findViewById(R.id.tv_total_count);
        this.tvNormalCount = rootView.findViewById(R.id.tv_normal_count);
        this.tvWarningCount = rootView.findViewById(R.id.tv_warning_count);
        this.recordLayout = rootView.findViewById(R.id.record_layout);
        this.tvSbp = rootView.findViewById(R.id.tv_sbp);
        this.tvDbp = rootView.findViewById(R.id.tv_dbp);
        this.tvStatus = rootView.findViewById(R.id.tv_status);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFreeBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFreeBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_free_blood_pressure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup goes through the given root, so passing a view from another layout fails at the
     * first id that layout lacks.
     */
    @NonNull
    public static FragmentFreeBloodPressureBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // The presence-only ids are the free_ card, row, icon and label ids, rl_top_bar,
        // tv_bp_date and tv_blood_pressure_date_year. Removing any of them from the layout makes
        // bind throw even though no field uses them.
        missingId: {
            // The free_ ids and rl_top_bar come first, so a layout missing both free_card1 and
            // fl_ad reports free_card1.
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
            i = R.id.free_icon1;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.free_label0;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // From here each found view is kept in a local and later passed to the constructor.
            i = R.id.fl_ad;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, i);
            if (flAd == null) {
                break missingId;
            }
            i = R.id.ll_blood_pressure_vip_container;
            LinearLayout llBloodPressureVipContainer = ViewBindings.findChildViewById(rootView, i);
            if (llBloodPressureVipContainer == null) {
                break missingId;
            }
            i = R.id.iv_blood_pressure_close_vip_window;
            ImageView ivBloodPressureCloseVipWindow = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodPressureCloseVipWindow == null) {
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
            i = R.id.cl_detection;
            ShapeConstraintLayout clDetection = ViewBindings.findChildViewById(rootView, i);
            if (clDetection == null) {
                break missingId;
            }
            i = R.id.ll_select_data;
            ShapeLinearLayout llSelectData = ViewBindings.findChildViewById(rootView, i);
            if (llSelectData == null) {
                break missingId;
            }
            // The range tabs are found in week, month, three-month order, and the week and month
            // ids write aweek and amonth as single words.
            i = R.id.stv_blood_pressure_nearly_aweek;
            TextView stvBloodPressureNearlyAWeek = ViewBindings.findChildViewById(rootView, i);
            if (stvBloodPressureNearlyAWeek == null) {
                break missingId;
            }
            i = R.id.stv_blood_pressure_nearly_amonth;
            TextView stvBloodPressureNearlyAMonth = ViewBindings.findChildViewById(rootView, i);
            if (stvBloodPressureNearlyAMonth == null) {
                break missingId;
            }
            i = R.id.stv_blood_pressure_nearly_three_months;
            TextView stvBloodPressureNearlyThreeMonths = ViewBindings.findChildViewById(rootView, i);
            if (stvBloodPressureNearlyThreeMonths == null) {
                break missingId;
            }
            // These two date ids sit between the range tabs and the month text, so one of them
            // missing is reported before tv_blood_pressure_month.
            i = R.id.tv_bp_date;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_date_year;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_month;
            TextView tvBloodPressureMonth = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureMonth == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_text;
            ShapeTextView tvBloodPressureText = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureText == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_value;
            ShapeTextView tvBloodPressureValue = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureValue == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_level;
            ShapeTextView tvBloodPressureLevel = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureLevel == null) {
                break missingId;
            }
            // Stored as tvBloodPressureViewDetails even though the id names tips.
            i = R.id.tv_blood_pressure_tips;
            TextView tvBloodPressureViewDetails = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureViewDetails == null) {
                break missingId;
            }
            i = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, i);
            if (tvDate == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_unit;
            TextView tvBloodPressureUnit = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureUnit == null) {
                break missingId;
            }
            // recyclerView_bp becomes the rcyRecord field.
            i = R.id.recyclerView_bp;
            RecyclerView rcyRecord = ViewBindings.findChildViewById(rootView, i);
            if (rcyRecord == null) {
                break missingId;
            }
            i = R.id.sll_blood_pressure_add_record_container;
            TextView sllBloodPressureAddRecordContainer = ViewBindings.findChildViewById(rootView, i);
            if (sllBloodPressureAddRecordContainer == null) {
                break missingId;
            }
            // Reached only after all thirty-four lookups succeed. The arguments follow the
            // constructor's order, not the lookup order above, and the cast throws
            // ClassCastException if rootView is not a RelativeLayout.
            return new FragmentFreeBloodPressureBinding((RelativeLayout) rootView, clCalendar,
                    clDetection, flAd, ivBloodPressureCloseVipWindow, llBloodPressureVipContainer,
                    llSelectData, rcyRecord, sllBloodPressureAddRecordContainer,
                    stvBloodPressureNearlyAMonth, stvBloodPressureNearlyAWeek,
                    stvBloodPressureNearlyThreeMonths, tvBloodPressureMonth, tvBloodPressureText,
                    tvBloodPressureValue, tvBloodPressureLevel, tvBloodPressureViewDetails, tvDate,
                    tvBloodPressureUnit, tvRecordDate);
        }
        // Reached only by a break, with i holding the first id that came back null.
        // getResourceName turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(i);
        // Thrown as an unchecked exception, so no partial binding escapes; the failure passes out
        // of bind and both inflate overloads to their caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
