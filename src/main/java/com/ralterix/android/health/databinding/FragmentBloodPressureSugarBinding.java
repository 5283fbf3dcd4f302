/*
 * Wraps the views of the fragment_blood_pressure_sugar layout, which has a blood pressure section
 * and a blood sugar section, in typed fields. inflate builds the layout and passes its
 * ConstraintLayout root to bind. bind checks the required ids in a fixed order and throws on the
 * first one that is missing. Some ids are only checked for presence, and the rest become
 * constructor arguments. The constructor stores these views, gives the three range tabs second
 * names, and looks up the reading and count views itself without any check, so those six fields
 * may be null.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_blood_pressure_sugar.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentBloodPressureSugarBinding implements ViewBinding {
    /**
     * The layout's root, cast from the view given to bind; getRoot returns it and the
     * constructor's findViewById calls start from it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under id tv_current_date; it and tvCurrentYear are the last two constructor
     * parameters.
     */
    @NonNull
    public final AppCompatTextView tvCurrentDate;

    @NonNull
    public final AppCompatTextView tvCurrentYear;

    /**
     * The container found under id fl_home_feedad.
     */
    @NonNull
    public final FrameLayout flHomeFeedad;

    @NonNull
    public final LinearLayout llBloodPressureSugarVipContainer;

    @NonNull
    public final ImageView ivBloodPressureSugarCloseVipWindow;

    @NonNull
    public final ShapeTextView stvBloodPressureSugarNearlyAWeek;

    @NonNull
    public final ShapeTextView stvBloodPressureSugarNearlyAMonth;

    @NonNull
    public final ShapeTextView stvBloodPressureSugarNearlyThreeMonths;

    @NonNull
    public final TextView tvBloodPressureMonth;

    @NonNull
    public final AppCompatTextView tvBloodPressureText;

    @NonNull
    public final AppCompatTextView tvBloodPressureValue;

    @NonNull
    public final AppCompatTextView tvBloodPressureLevel;

    /**
     * bind fills this field with the view under id tv_blood_pressure_tips. The view under id
     * tv_blood_pressure_view_details is only checked for presence.
     */
    @NonNull
    public final TextView tvBloodPressureViewDetails;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final ShapeLinearLayout sllBloodPressureAddRecordContainer;

    /**
     * The list found under id rv_blood_pressure_record_list; rvBloodSugarRecordList below is a
     * separate list for the sugar section.
     */
    @NonNull
    public final RecyclerView rvBloodPressureRecordList;

    @NonNull
    public final AppCompatTextView tvBloodSugarThird;

    /**
     * Filled from id tv_add_blood_pressure, and typed as a plain TextView, unlike the
     * AppCompatTextView sugar fields around it.
     */
    @NonNull
    public final TextView tvBloodSugarFourth;

    @NonNull
    public final AppCompatTextView tvBloodSugarSixth;

    @NonNull
    public final AppCompatTextView tvBloodSugarSeventh;

    @NonNull
    public final TextView tvBloodSugarViewDetails;

    @NonNull
    public final ShapeLinearLayout sllBloodSugarAddRecordContainer;

    @NonNull
    public final RecyclerView rvBloodSugarRecordList;

    /** The range tabs as the range click listener names them: week, month, three months. */
    @NonNull
    public final ShapeTextView rangeTabFirst;

    /**
     * The same object as stvBloodPressureSugarNearlyAMonth, as rangeTabFirst and rangeTabThird are
     * for the week and three-month tabs.
     */
    @NonNull
    public final ShapeTextView rangeTabSecond;

    @NonNull
    public final ShapeTextView rangeTabThird;

    /** The latest readings and the range's counts, found under the root. */
    public final TextView tvSbp;

    public final TextView tvDbp;

    /**
     * Found under id tv_mmol; nothing in bind requires it.
     */
    public final TextView tvMmol;

    public final TextView tvTotalCount;

    public final TextView tvNormalCount;

    public final TextView tvWarningCount;

    /**
     * Parameter order differs from field order, and bind passes the arguments by position. Many
     * parameters share a TextView type, so a swap still compiles; keep the call in bind in step
     * with any change here.
     */
    public FragmentBloodPressureSugarBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flHomeFeedad,
            @NonNull ImageView ivBloodPressureSugarCloseVipWindow,
            @NonNull LinearLayout llBloodPressureSugarVipContainer,
            @NonNull RecyclerView rvBloodPressureRecordList,
            @NonNull RecyclerView rvBloodSugarRecordList,
            @NonNull ShapeLinearLayout sllBloodPressureAddRecordContainer,
            @NonNull ShapeLinearLayout sllBloodSugarAddRecordContainer,
            @NonNull ShapeTextView stvBloodPressureSugarNearlyAMonth,
            @NonNull ShapeTextView stvBloodPressureSugarNearlyAWeek,
            @NonNull ShapeTextView stvBloodPressureSugarNearlyThreeMonths,
            @NonNull TextView tvBloodPressureMonth, @NonNull AppCompatTextView tvBloodPressureText,
            @NonNull AppCompatTextView tvBloodPressureValue,
            @NonNull AppCompatTextView tvBloodPressureLevel,
            @NonNull TextView tvBloodPressureViewDetails, @NonNull TextView tvDate,
            @NonNull AppCompatTextView tvBloodSugarThird, @NonNull TextView tvBloodSugarFourth,
            @NonNull AppCompatTextView tvBloodSugarSixth,
            @NonNull AppCompatTextView tvBloodSugarSeventh,
            @NonNull TextView tvBloodSugarViewDetails, @NonNull AppCompatTextView tvCurrentDate,
            @NonNull AppCompatTextView tvCurrentYear) {
        this.rootView = rootView;
        this.tvCurrentDate = tvCurrentDate;
        this.tvCurrentYear = tvCurrentYear;
        this.flHomeFeedad = flHomeFeedad;
        this.llBloodPressureSugarVipContainer = llBloodPressureSugarVipContainer;
        this.ivBloodPressureSugarCloseVipWindow = ivBloodPressureSugarCloseVipWindow;
        this.stvBloodPressureSugarNearlyAWeek = stvBloodPressureSugarNearlyAWeek;
        this.stvBloodPressureSugarNearlyAMonth = stvBloodPressureSugarNearlyAMonth;
        this.stvBloodPressureSugarNearlyThreeMonths = stvBloodPressureSugarNearlyThreeMonths;
        this.tvBloodPressureMonth = tvBloodPressureMonth;
        this.tvBloodPressureText = tvBloodPressureText;
        this.tvBloodPressureValue = tvBloodPressureValue;
        this.tvBloodPressureLevel = tvBloodPressureLevel;
        this.tvBloodPressureViewDetails = tvBloodPressureViewDetails;
        this.tvDate = tvDate;
        this.sllBloodPressureAddRecordContainer = sllBloodPressureAddRecordContainer;
        this.rvBloodPressureRecordList = rvBloodPressureRecordList;
        this.tvBloodSugarThird = tvBloodSugarThird;
        this.tvBloodSugarFourth = tvBloodSugarFourth;
        this.tvBloodSugarSixth = tvBloodSugarSixth;
        this.tvBloodSugarSeventh = tvBloodSugarSeventh;
        this.tvBloodSugarViewDetails = tvBloodSugarViewDetails;
        this.sllBloodSugarAddRecordContainer = sllBloodSugarAddRecordContainer;
        this.rvBloodSugarRecordList = rvBloodSugarRecordList;
        // Aliases rather than copies: a listener set through rangeTabFirst replaces one set
        // through stvBloodPressureSugarNearlyAWeek, because both name one view.
        this.rangeTabFirst = stvBloodPressureSugarNearlyAWeek;
        this.rangeTabSecond = stvBloodPressureSugarNearlyAMonth;
        this.rangeTabThird = stvBloodPressureSugarNearlyThreeMonths;
        // View.findViewById also matches the root itself, while ViewBindings.findChildViewById in
        // bind searches only the children. It returns null when nothing has the id.
        this.tvSbp = rootView.findViewById(R.id.tv_sbp);
        this.tvDbp = rootView.findViewById(R.id.tv_dbp);
        this.tvMmol = rootView.findViewById(R.id.tv_mmol);
        this.tvTotalCount = rootView.findViewById(R.id.tv_total_count);
        this.tvNormalCount = rootView.findViewById(R.id.tv_normal_count);
        // This is the last assignment, so all stored fields are set before the binding is
        // returned. The six looked-up fields may still hold null.
        this.tvWarningCount = rootView.findViewById(R.id.tv_warning_count);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored ConstraintLayout; each call gives the same instance.
        return rootView;
    }

    @NonNull
    public static FragmentBloodPressureSugarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBloodPressureSugarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, because true would make inflate return the parent rather
        // than this layout's root. A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_blood_pressure_sugar, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBloodPressureSugarBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // A break leaves i at the failing id and skips to the throw. For example, if cl_bps_header
        // is present but tv_current_date is not, i is R.id.tv_current_date and the message names
        // it.
        missingId: {
            i = R.id.cl_bps_header;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_current_date;
            AppCompatTextView tvCurrentDate = ViewBindings.findChildViewById(rootView, i);
            if (tvCurrentDate == null) {
                break missingId;
            }
            i = R.id.tv_current_year;
            AppCompatTextView tvCurrentYear = ViewBindings.findChildViewById(rootView, i);
            if (tvCurrentYear == null) {
                break missingId;
            }
            i = R.id.fl_home_feedad;
            FrameLayout flHomeFeedad = ViewBindings.findChildViewById(rootView, i);
            if (flHomeFeedad == null) {
                break missingId;
            }
            i = R.id.ll_blood_pressure_sugar_vip_container;
            LinearLayout llBloodPressureSugarVipContainer = ViewBindings.findChildViewById(rootView, i);
            if (llBloodPressureSugarVipContainer == null) {
                break missingId;
            }
            i = R.id.iv_blood_pressure_sugar_close_vip_window;
            ImageView ivBloodPressureSugarCloseVipWindow = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodPressureSugarCloseVipWindow == null) {
                break missingId;
            }
            i = R.id.iv_bps_banner;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.stv_blood_pressure_sugar_nearly_aweek;
            ShapeTextView stvBloodPressureSugarNearlyAWeek = ViewBindings.findChildViewById(rootView, i);
            if (stvBloodPressureSugarNearlyAWeek == null) {
                break missingId;
            }
            i = R.id.stv_blood_pressure_sugar_nearly_amonth;
            ShapeTextView stvBloodPressureSugarNearlyAMonth = ViewBindings.findChildViewById(rootView, i);
            if (stvBloodPressureSugarNearlyAMonth == null) {
                break missingId;
            }
            i = R.id.stv_blood_pressure_sugar_nearly_three_months;
            ShapeTextView stvBloodPressureSugarNearlyThreeMonths = ViewBindings.findChildViewById(rootView, i);
            if (stvBloodPressureSugarNearlyThreeMonths == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_month;
            TextView tvBloodPressureMonth = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureMonth == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_text;
            AppCompatTextView tvBloodPressureText = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureText == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_value;
            AppCompatTextView tvBloodPressureValue = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureValue == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_level;
            AppCompatTextView tvBloodPressureLevel = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodPressureLevel == null) {
                break missingId;
            }
            i = R.id.tv_blood_pressure_view_details;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // The view at id tv_blood_pressure_tips becomes the field named
            // tvBloodPressureViewDetails.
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
            i = R.id.sll_blood_pressure_add_record_container;
            ShapeLinearLayout sllBloodPressureAddRecordContainer = ViewBindings.findChildViewById(rootView, i);
            if (sllBloodPressureAddRecordContainer == null) {
                break missingId;
            }
            i = R.id.rv_blood_pressure_record_list;
            RecyclerView rvBloodPressureRecordList = ViewBindings.findChildViewById(rootView, i);
            if (rvBloodPressureRecordList == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_third;
            AppCompatTextView tvBloodSugarThird = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarThird == null) {
                break missingId;
            }
            // The view at id tv_add_blood_pressure becomes the field named tvBloodSugarFourth.
            i = R.id.tv_add_blood_pressure;
            TextView tvBloodSugarFourth = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarFourth == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_sixth;
            AppCompatTextView tvBloodSugarSixth = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarSixth == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_seventh;
            AppCompatTextView tvBloodSugarSeventh = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarSeventh == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_eighth;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_view_details;
            TextView tvBloodSugarViewDetails = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarViewDetails == null) {
                break missingId;
            }
            i = R.id.sll_blood_sugar_add_record_container;
            ShapeLinearLayout sllBloodSugarAddRecordContainer = ViewBindings.findChildViewById(rootView, i);
            if (sllBloodSugarAddRecordContainer == null) {
                break missingId;
            }
            // The last required lookup. The ids the constructor later reads, such as tv_sbp and
            // tv_mmol, are not checked here.
            i = R.id.rv_blood_sugar_record_list;
            RecyclerView rvBloodSugarRecordList = ViewBindings.findChildViewById(rootView, i);
            if (rvBloodSugarRecordList == null) {
                break missingId;
            }
            // Reached only when no break fired, so every argument passed here is non-null.
            return new FragmentBloodPressureSugarBinding((ConstraintLayout) rootView, flHomeFeedad,
                    ivBloodPressureSugarCloseVipWindow, llBloodPressureSugarVipContainer,
                    rvBloodPressureRecordList, rvBloodSugarRecordList,
                    sllBloodPressureAddRecordContainer, sllBloodSugarAddRecordContainer,
                    stvBloodPressureSugarNearlyAMonth, stvBloodPressureSugarNearlyAWeek,
                    stvBloodPressureSugarNearlyThreeMonths, tvBloodPressureMonth,
                    tvBloodPressureText, tvBloodPressureValue, tvBloodPressureLevel,
                    tvBloodPressureViewDetails, tvDate, tvBloodSugarThird, tvBloodSugarFourth,
                    tvBloodSugarSixth, tvBloodSugarSeventh, tvBloodSugarViewDetails, tvCurrentDate,
                    tvCurrentYear);
        }
        // getResourceName gives the package:id/name form of the failing id; an id missing from the
        // resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(i);
        // Throwing here means callers get either a complete binding or an exception, never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
