/*
 * Binds a calendar screen layout: a top-bar RelativeLayout with a back image, the FrameLayout
 * flAd, the ivBloodSugarLastMonth and ivBloodSugarNextMonth images on either side of the
 * tvBloodSugarYearAndMonth label, and a CalendarView. bind looks up each required child under the
 * given root and throws with the name of the first one absent; otherwise it builds the binding.
 * The inflate overloads create the layout and both end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_calendar_bp.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityCalendarBpBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to LinearLayout, so the layout's root
     * must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlTopBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ImageView ivBloodSugarLastMonth;

    @NonNull
    public final TextView tvBloodSugarYearAndMonth;

    @NonNull
    public final ImageView ivBloodSugarNextMonth;

    @NonNull
    public final CalendarView calendarView;

    /**
     * After rootView, the parameters are in alphabetical order, not field or lookup order. The
     * three ImageView parameters are interchangeable to the compiler, so the call in bind must
     * keep this exact sequence.
     */
    public ActivityCalendarBpBinding(@NonNull LinearLayout rootView,
            @NonNull CalendarView calendarView, @NonNull FrameLayout flAd,
            @NonNull ImageView ivBack, @NonNull ImageView ivBloodSugarLastMonth,
            @NonNull ImageView ivBloodSugarNextMonth, @NonNull RelativeLayout rlTopBar,
            @NonNull TextView tvBloodSugarYearAndMonth) {
        this.rootView = rootView;
        this.rlTopBar = rlTopBar;
        this.ivBack = ivBack;
        this.flAd = flAd;
        this.ivBloodSugarLastMonth = ivBloodSugarLastMonth;
        this.tvBloodSugarYearAndMonth = tvBloodSugarYearAndMonth;
        this.ivBloodSugarNextMonth = ivBloodSugarNextMonth;
        this.calendarView = calendarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalendarBpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's layout attributes into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalendarBpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets bind check the tree before anything is added. If attachToParent
        // is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_calendar_bp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalendarBpBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Any failed lookup breaks to the throw and skips the return. Lookups run in the order
        // written, so if fl_ad and calendar_view are both missing, the message names fl_ad.
        missingId: {
            i = R.id.rl_top_bar;
            RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, i);
            if (rlTopBar == null) {
                break missingId;
            }
            i = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
            if (ivBack == null) {
                break missingId;
            }
            i = R.id.fl_ad;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, i);
            if (flAd == null) {
                break missingId;
            }
            // Unlike the other ids, these three are camelCase in the resources. The error message
            // reports them exactly as named, so it ends in, for example, id/ivBloodSugarLastMonth.
            i = R.id.ivBloodSugarLastMonth;
            ImageView ivBloodSugarLastMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodSugarLastMonth == null) {
                break missingId;
            }
            i = R.id.tvBloodSugarYearAndMonth;
            TextView tvBloodSugarYearAndMonth = ViewBindings.findChildViewById(rootView, i);
            if (tvBloodSugarYearAndMonth == null) {
                break missingId;
            }
            i = R.id.ivBloodSugarNextMonth;
            ImageView ivBloodSugarNextMonth = ViewBindings.findChildViewById(rootView, i);
            if (ivBloodSugarNextMonth == null) {
                break missingId;
            }
            i = R.id.calendar_view;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, i);
            if (calendarView == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeeded.
            return new ActivityCalendarBpBinding((LinearLayout) rootView, calendarView, flAd,
                    ivBack, ivBloodSugarLastMonth, ivBloodSugarNextMonth, rlTopBar,
                    tvBloodSugarYearAndMonth);
        }
        // getResourceName yields the id as package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
