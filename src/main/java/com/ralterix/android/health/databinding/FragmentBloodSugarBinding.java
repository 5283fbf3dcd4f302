/*
 * Gives direct references to the views of the blood sugar screen: a feed ad container, a VIP
 * container with a close image, month navigation and date texts around a CalendarView, three range
 * texts for a week, a month and three months, a row of numbered texts, a type container, a status
 * RecyclerView, a details text and an add-record container. bind checks every required id in turn,
 * including two summary views and five status and value texts that it does not pass on, and throws
 * at the first one absent. The constructor stores the passed views and then looks up those five
 * texts itself, which is why bind checks them beforehand.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_blood_sugar.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentBloodSugarBinding implements ViewBinding {
    /**
     * bind casts the view it is given to RelativeLayout, so the layout root must be that class;
     * the constructor also searches under this root for the five texts that are not parameters.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flBloodSugarFeedad;

    @NonNull
    public final LinearLayout llBloodSugarVipContainer;

    @NonNull
    public final ImageView ivBloodSugarCloseVipWindow;

    @NonNull
    public final TextView tvBloodSugarYearMonth;

    @NonNull
    public final ImageView ivBloodSugarLastMonth;

    @NonNull
    public final TextView tvBloodSugarDate;

    @NonNull
    public final TextView tvBloodSugarYear;

    @NonNull
    public final ImageView ivBloodSugarNextMonth;

    /**
     * The calendar widget from the com.haibin library, not android.widget.CalendarView; a view of
     * another class at R.id.calendar_view makes the assignment in bind throw a ClassCastException.
     */
    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final TextView stvBloodSugarNearlyAWeek;

    @NonNull
    public final TextView stvBloodSugarNearlyAMonth;

    @NonNull
    public final TextView stvBloodSugarNearlyThreeMonths;

    @NonNull
    public final TextView tvBloodSugarThird;

    @NonNull
    public final TextView tvBloodSugarFourth;

    @NonNull
    public final TextView tvBloodSugarSixth;

    @NonNull
    public final TextView tvBloodSugarSeventh;

    @NonNull
    public final TextView tvBloodSugarEighth;

    @NonNull
    public final LinearLayout llBloodSugarTypeContainer;

    @NonNull
    public final RecyclerView rvBloodSugarStatus;

    @NonNull
    public final TextView tvBloodSugarViewDetails;

    @NonNull
    public final ShapeLinearLayout sllBloodSugarAddRecordContainer;

    /** The same view as {@link #llBloodSugarVipContainer}; some callers use this name. */
    @NonNull
    public final LinearLayout vipPromptView;

    /**
     * Not a constructor parameter: the constructor fills it by a lookup under rootView, so it
     * holds a view only when R.id.status_text exists under the root it was given; bind confirms
     * that id before constructing.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Found by the constructor under R.id.value_text, the same way as statusText.
     */
    @NonNull
    public final TextView valueText;

    /**
     * Found by the constructor under R.id.total_text, the same way as statusText.
     */
    @NonNull
    public final TextView totalText;

    /**
     * Found by the constructor under R.id.normal_text.
     */
    @NonNull
    public final TextView normalText;

    /**
     * Found by the constructor under R.id.warning_text.
     */
    @NonNull
    public final TextView warningText;

    /**
     * Parameters run in alphabetical order of their names, not the field order; many are plain
     * TextViews, so swapping two arguments in bind's call compiles and silently stores the wrong
     * views.
     */
    public FragmentBloodSugarBinding(@NonNull RelativeLayout rootView,
            @NonNull CalendarView calendarView, @NonNull FrameLayout flBloodSugarFeedad,
            @NonNull ImageView ivBloodSugarCloseVipWindow, @NonNull ImageView ivBloodSugarLastMonth,
            @NonNull ImageView ivBloodSugarNextMonth,
            @NonNull LinearLayout llBloodSugarTypeContainer,
            @NonNull LinearLayout llBloodSugarVipContainer,
            @NonNull RecyclerView rvBloodSugarStatus,
            @NonNull ShapeLinearLayout sllBloodSugarAddRecordContainer,
            @NonNull TextView stvBloodSugarNearlyAMonth, @NonNull TextView stvBloodSugarNearlyAWeek,
            @NonNull TextView stvBloodSugarNearlyThreeMonths, @NonNull TextView tvBloodSugarDate,
            @NonNull TextView tvBloodSugarYear, @NonNull TextView tvBloodSugarThird,
            @NonNull TextView tvBloodSugarFourth, @NonNull TextView tvBloodSugarYearMonth,
            @NonNull TextView tvBloodSugarSixth, @NonNull TextView tvBloodSugarSeventh,
            @NonNull TextView tvBloodSugarEighth, @NonNull TextView tvBloodSugarViewDetails) {
        this.rootView = rootView;
        this.flBloodSugarFeedad = flBloodSugarFeedad;
        this.llBloodSugarVipContainer = llBloodSugarVipContainer;
        this.ivBloodSugarCloseVipWindow = ivBloodSugarCloseVipWindow;
        this.tvBloodSugarYearMonth = tvBloodSugarYearMonth;
        this.ivBloodSugarLastMonth = ivBloodSugarLastMonth;
        this.tvBloodSugarDate = tvBloodSugarDate;
        this.tvBloodSugarYear = tvBloodSugarYear;
        this.ivBloodSugarNextMonth = ivBloodSugarNextMonth;
        this.calendarView = calendarView;
        this.stvBloodSugarNearlyAWeek = stvBloodSugarNearlyAWeek;
        this.stvBloodSugarNearlyAMonth = stvBloodSugarNearlyAMonth;
        this.stvBloodSugarNearlyThreeMonths = stvBloodSugarNearlyThreeMonths;
        this.tvBloodSugarThird = tvBloodSugarThird;
        this.tvBloodSugarFourth = tvBloodSugarFourth;
        this.tvBloodSugarSixth = tvBloodSugarSixth;
        this.tvBloodSugarSeventh = tvBloodSugarSeventh;
        this.tvBloodSugarEighth = tvBloodSugarEighth;
        this.llBloodSugarTypeContainer = llBloodSugarTypeContainer;
        this.rvBloodSugarStatus = rvBloodSugarStatus;
        this.tvBloodSugarViewDetails = tvBloodSugarViewDetails;
        this.sllBloodSugarAddRecordContainer = sllBloodSugarAddRecordContainer;
        // The same object as llBloodSugarVipContainer, so hiding the prompt through either name
        // hides it for both.
        this.vipPromptView = llBloodSugarVipContainer;
        // Looked up here, so callers that build the binding themselves get these too.
        this.statusText = ViewBindings.findChildViewById(rootView, R.id.status_text);
        this.valueText = ViewBindings.findChildViewById(rootView, R.id.value_text);
        this.totalText = ViewBindings.findChildViewById(rootView, R.id.total_text);
        this.normalText = ViewBindings.findChildViewById(rootView, R.id.normal_text);
        this.warningText = ViewBindings.findChildViewById(rootView, R.id.warning_text);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams for the new root; attaching is left to the step
        // below, because inflating with attach true would return the parent rather than the root
        // that bind needs.
        View root = inflater.inflate(R.layout.fragment_blood_sugar, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBloodSugarBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Every failed check below breaks out of this labelled block past the return, leaving i
        // set to the id that was not found.
        missingId: {
            i = R.id.fl_blood_sugar_feedad;
            FrameLayout flBloodSugarFeedad = ViewBindings.findChildViewById(rootView, i);
            if (flBloodSugarFeedad == null) {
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
            // The id and the field name differ here, as they do for tv_add_blood_pressure further
            // down; when renaming an id in the layout, find the line by id, not by field name.
            i = R.id.tv_blood_pressure_date;
            TextView tvBloodSugarYearMonth = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarYearMonth == null) {
                break missingId;
            }
            i = R.id.iv_blood_sugar_last_month;
            ImageView ivBloodSugarLastMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodSugarLastMonth == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_date;
            TextView tvBloodSugarDate = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarDate == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_year;
            TextView tvBloodSugarYear = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarYear == null) {
                break missingId;
            }
            i = R.id.iv_blood_sugar_next_month;
            ImageView ivBloodSugarNextMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodSugarNextMonth == null) {
                break missingId;
            }
            // The lookup is generic, so the CalendarView type comes from the import; the id only
            // decides which view is found.
            i = R.id.calendar_view;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, i);
            if (calendarView == null) {
                break missingId;
            }
            // Presence-only checks still stop the sequence: if srl_blood_sugar_summary is absent,
            // nothing after it is looked up and the message names that id.
            i = R.id.srl_blood_sugar_summary;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_summary;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.stv_blood_sugar_nearly_aweek;
            TextView stvBloodSugarNearlyAWeek = ViewBindings.findChildViewById(rootView, i);
            if (stvBloodSugarNearlyAWeek == null) {
                break missingId;
            }
            i = R.id.stv_blood_sugar_nearly_amonth;
            TextView stvBloodSugarNearlyAMonth = ViewBindings.findChildViewById(rootView, i);
            if (stvBloodSugarNearlyAMonth == null) {
                break missingId;
            }
            i = R.id.stv_blood_sugar_nearly_three_months;
            TextView stvBloodSugarNearlyThreeMonths = ViewBindings.findChildViewById(rootView, i);
            if (stvBloodSugarNearlyThreeMonths == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_third;
            TextView tvBloodSugarThird = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarThird == null) {
                break missingId;
            }
            // tv_add_blood_pressure feeds tvBloodSugarFourth; the ordinal field names do not come
            // from the ids.
            i = R.id.tv_add_blood_pressure;
            TextView tvBloodSugarFourth = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarFourth == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_sixth;
            TextView tvBloodSugarSixth = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarSixth == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_seventh;
            TextView tvBloodSugarSeventh = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarSeventh == null) {
                break missingId;
            }
            i = R.id.tv_blood_sugar_eighth;
            TextView tvBloodSugarEighth = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarEighth == null) {
                break missingId;
            }
            i = R.id.ll_blood_sugar_type_container;
            LinearLayout llBloodSugarTypeContainer = ViewBindings.findChildViewById(rootView, i);
            if (llBloodSugarTypeContainer == null) {
                break missingId;
            }
            i = R.id.rv_blood_sugar_status;
            RecyclerView rvBloodSugarStatus = ViewBindings.findChildViewById(rootView, i);
            if (rvBloodSugarStatus == null) {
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
            // These five are checked only for presence and the result is discarded; the
            // constructor repeats the same lookups, so without these checks bind could build a
            // binding whose status and value fields are null.
            i = R.id.status_text;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.value_text;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.total_text;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.normal_text;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.warning_text;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // Reached only after every lookup above passed, including the presence-only ones, so
            // the constructor's own five lookups find their views.
            return new FragmentBloodSugarBinding((RelativeLayout) rootView, calendarView,
                    flBloodSugarFeedad, ivBloodSugarCloseVipWindow, ivBloodSugarLastMonth,
                    ivBloodSugarNextMonth, llBloodSugarTypeContainer, llBloodSugarVipContainer,
                    rvBloodSugarStatus, sllBloodSugarAddRecordContainer, stvBloodSugarNearlyAMonth,
                    stvBloodSugarNearlyAWeek, stvBloodSugarNearlyThreeMonths, tvBloodSugarDate,
                    tvBloodSugarYear, tvBloodSugarThird, tvBloodSugarFourth, tvBloodSugarYearMonth,
                    tvBloodSugarSixth, tvBloodSugarSeventh, tvBloodSugarEighth,
                    tvBloodSugarViewDetails);
        }
        // The name comes from i, the id of the first lookup that failed, for example a missing
        // total_text is reported even if warning_text is missing too.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
