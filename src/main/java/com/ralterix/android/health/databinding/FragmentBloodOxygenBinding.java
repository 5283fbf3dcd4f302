/*
 * Binds the fragment_blood_oxygen layout's view tree to typed fields. inflate inflates the layout
 * unattached, optionally adds it to the parent, and passes the root to bind. bind checks fourteen
 * ids in order and throws NullPointerException naming the first absent one. Four of them
 * (iv_blood_oxygen_title, iv_blood_oxygen_chart, sll_blood_oxygen_add, tv_blood_oxygen_tip) are
 * checked and dropped. Three more are checked and then found again by the constructor, which is
 * why it takes eight arguments while the class holds eleven fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_blood_oxygen.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentBloodOxygenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flBloodOxygenFeedad;

    @NonNull
    public final ImageView ivBloodOxygenLastMonth;

    @NonNull
    public final TextView tvBloodOxygenDate;

    @NonNull
    public final ImageView ivBloodOxygenNextMonth;

    /**
     * Bound from R.id.calendar_view_bo.
     */
    @NonNull
    public final CalendarView calendarView;

    /**
     * Bound from R.id.tv_blood_oxygen_year_month.
     */
    @NonNull
    public final TextView tvYearMonth;

    @NonNull
    public final TextView tvBloodOxygenThird;

    /**
     * Set by the constructor, not passed in. The view found for cl_date_switcher is cast to
     * ConstraintLayout on assignment, and tvStatus and tvRate are likewise cast to TextView.
     */
    @NonNull
    public final ConstraintLayout dateSwitcher;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvRate;

    /**
     * The arguments start with calendarView and do not follow the field order.
     * ivBloodOxygenLastMonth and ivBloodOxygenNextMonth share a type, as do the three TextViews.
     * Swapping two of them compiles but puts a view in the wrong field, for example exchanging the
     * last-month and next-month images.
     */
    public FragmentBloodOxygenBinding(@NonNull LinearLayout rootView,
            @NonNull CalendarView calendarView, @NonNull FrameLayout flBloodOxygenFeedad,
            @NonNull ImageView ivBloodOxygenLastMonth, @NonNull ImageView ivBloodOxygenNextMonth,
            @NonNull TextView tvBloodOxygenDate, @NonNull TextView tvYearMonth,
            @NonNull TextView tvBloodOxygenThird) {
        this.rootView = rootView;
        this.flBloodOxygenFeedad = flBloodOxygenFeedad;
        this.ivBloodOxygenLastMonth = ivBloodOxygenLastMonth;
        this.tvBloodOxygenDate = tvBloodOxygenDate;
        this.ivBloodOxygenNextMonth = ivBloodOxygenNextMonth;
        this.calendarView = calendarView;
        this.tvYearMonth = tvYearMonth;
        this.tvBloodOxygenThird = tvBloodOxygenThird;
        // Looked up here, so callers that build the binding themselves get these too.
        this.dateSwitcher = ViewBindings.findChildViewById(rootView, R.id.cl_date_switcher);
        this.tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
        this.tvRate = ViewBindings.findChildViewById(rootView, R.id.tv_rate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root. An attachToParent of true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_blood_oxygen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBloodOxygenBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // A miss breaks out with i on the absent id. All fourteen must be found before the method
        // returns inside the block.
        missingId: {
            i = R.id.fl_blood_oxygen_feedad;
            FrameLayout flBloodOxygenFeedad = ViewBindings.findChildViewById(rootView, i);
            if (flBloodOxygenFeedad == null) {
                break missingId;
            }
            i = R.id.iv_blood_oxygen_title;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.iv_blood_oxygen_last_month;
            ImageView ivBloodOxygenLastMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodOxygenLastMonth == null) {
                break missingId;
            }
            i = R.id.tv_blood_oxygen_date;
            TextView tvBloodOxygenDate = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodOxygenDate == null) {
                break missingId;
            }
            i = R.id.iv_blood_oxygen_next_month;
            ImageView ivBloodOxygenNextMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodOxygenNextMonth == null) {
                break missingId;
            }
            i = R.id.calendar_view_bo;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, i);
            if (calendarView == null) {
                break missingId;
            }
            i = R.id.iv_blood_oxygen_chart;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.sll_blood_oxygen_add;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_blood_oxygen_year_month;
            TextView tvYearMonth = ViewBindings.findChildViewById(rootView, i);
            if (tvYearMonth == null) {
                break missingId;
            }
            i = R.id.tv_blood_oxygen_third;
            TextView tvBloodOxygenThird = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodOxygenThird == null) {
                break missingId;
            }
            i = R.id.tv_blood_oxygen_tip;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // These three are only checked here; their views are not passed on, and the
            // constructor looks them up again with findChildViewById. A missing one therefore
            // throws here, naming its id, before the constructor runs.
            i = R.id.cl_date_switcher;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_status;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_rate;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast. The constructor then repeats three
            // lookups against the same root.
            return new FragmentBloodOxygenBinding((LinearLayout) rootView, calendarView,
                    flBloodOxygenFeedad, ivBloodOxygenLastMonth, ivBloodOxygenNextMonth,
                    tvBloodOxygenDate, tvYearMonth, tvBloodOxygenThird);
        }
        // For example, if every view up to tv_blood_oxygen_tip exists but cl_date_switcher does
        // not, i is R.id.cl_date_switcher and the message names it.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
