/*
 * Binds the fragment_new_record layout, which holds two parallel month sections, bp and bs, plus
 * shared ad and vip views. Each section has a last-month image, a date text, a next-month image, a
 * CalendarView and a RecyclerView. inflate inflates the layout and hands the root to bind, which
 * checks thirteen ids in order and throws for the first absent one. The constructor stores each
 * view under its id-based name and again under the one-letter names b to n. The date texts and
 * calendars get further names too, so several fields refer to one view. The constructor also wraps
 * each calendar in a MonthStepper, the only objects the binding creates itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_new_record.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentNewRecordBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so the layout's top element must be one.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout mustAdFl;

    /**
     * The vip views are checked by bind right after must_ad_fl and before either month section.
     */
    @NonNull
    public final FrameLayout mustVipAny;

    @NonNull
    public final ImageView mustVipCloseAny;

    /**
     * bind checks the bp section in this field order: last-month image, date, next-month image,
     * calendar, list.
     */
    @NonNull
    public final ImageView mustBpLastMonthAny;

    @NonNull
    public final TextView bpDate;

    @NonNull
    public final ImageView mustBpNextMonthAny;

    @NonNull
    public final CalendarView bpCalendar;

    @NonNull
    public final RecyclerView bpStatusList;

    /**
     * The bs section has the same shape and check order as bp and is checked after it.
     */
    @NonNull
    public final ImageView mustBsLastMonthAny;

    @NonNull
    public final TextView bsDate;

    @NonNull
    public final ImageView mustBsNextMonthAny;

    @NonNull
    public final CalendarView bsCalendar;

    @NonNull
    public final RecyclerView bsStatusList;

    /** The same view as {@link #bpDate}; some callers use this name. */
    @NonNull
    public final TextView firstDateLabel;

    /** The same view as {@link #bsDate}; some callers use this name. */
    @NonNull
    public final TextView secondDateLabel;

    /** The calendars under the names the month loaders read them by. */
    @NonNull
    public final CalendarView bpCalendarView;

    @NonNull
    public final CalendarView bsCalendarView;

    /** The month arrows' steppers over the two calendars. */
    @NonNull
    public final MonthStepper firstDateSelector;

    /**
     * secondDateSelector steps bsCalendar and firstDateSelector steps bpCalendar. That pairing
     * comes from the constructor, not from the names.
     */
    @NonNull
    public final MonthStepper secondDateSelector;

    /** The views under the short names the fragment reads them by (in constructor order). */
    @NonNull
    public final FrameLayout b;

    @NonNull
    public final CalendarView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final TextView e;

    @NonNull
    public final ImageView f;

    @NonNull
    public final RecyclerView g;

    @NonNull
    public final CalendarView h;

    /**
     * Field i is an instance field; bind is static, so its local int i is a separate variable.
     */
    @NonNull
    public final ImageView i;

    @NonNull
    public final TextView j;

    @NonNull
    public final ImageView k;

    @NonNull
    public final RecyclerView l;

    @NonNull
    public final FrameLayout m;

    @NonNull
    public final ImageView n;

    /**
     * Parameter order differs from field order: each calendar comes before its section's images,
     * and the vip views come last. Several parameters share ImageView, TextView, CalendarView or
     * RecyclerView types, so a positional swap compiles; bind passes them in this parameter order.
     */
    public FragmentNewRecordBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mustAdFl,
            @NonNull CalendarView bpCalendar, @NonNull ImageView mustBpLastMonthAny,
            @NonNull TextView bpDate, @NonNull ImageView mustBpNextMonthAny,
            @NonNull RecyclerView bpStatusList, @NonNull CalendarView bsCalendar,
            @NonNull ImageView mustBsLastMonthAny, @NonNull TextView bsDate,
            @NonNull ImageView mustBsNextMonthAny, @NonNull RecyclerView bsStatusList,
            @NonNull FrameLayout mustVipAny, @NonNull ImageView mustVipCloseAny) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustVipAny = mustVipAny;
        this.mustVipCloseAny = mustVipCloseAny;
        this.mustBpLastMonthAny = mustBpLastMonthAny;
        this.bpDate = bpDate;
        this.mustBpNextMonthAny = mustBpNextMonthAny;
        this.bpCalendar = bpCalendar;
        this.bpStatusList = bpStatusList;
        this.mustBsLastMonthAny = mustBsLastMonthAny;
        this.bsDate = bsDate;
        this.mustBsNextMonthAny = mustBsNextMonthAny;
        this.bsCalendar = bsCalendar;
        this.bsStatusList = bsStatusList;
        // The aliases copy references, so text set through firstDateLabel appears on bpDate, which
        // is also e.
        this.firstDateLabel = bpDate;
        this.secondDateLabel = bsDate;
        this.bpCalendarView = bpCalendar;
        this.bsCalendarView = bsCalendar;
        // Each stepper keeps the calendar it is given, so it acts on this binding's calendar for
        // as long as the binding lives.
        this.firstDateSelector = new MonthStepper(bpCalendar);
        this.secondDateSelector = new MonthStepper(bsCalendar);
        // These one-letter aliases follow the constructor's parameter order, so b to g and h to l
        // cover the two sections and m, n the vip views.
        this.b = mustAdFl;
        this.c = bpCalendar;
        this.d = mustBpLastMonthAny;
        this.e = bpDate;
        this.f = mustBpNextMonthAny;
        this.g = bpStatusList;
        this.h = bsCalendar;
        this.i = mustBsLastMonthAny;
        this.j = bsDate;
        this.k = mustBsNextMonthAny;
        this.l = bsStatusList;
        this.m = mustVipAny;
        this.n = mustVipCloseAny;
    }

    /** Steps one calendar a month back or forth. */
    public static final class MonthStepper {
        /**
         * Fixed at construction and the stepper's only state, so each call moves from whatever
         * month the calendar shows at that moment.
         */
        private final CalendarView calendar;

        /**
         * Package-private, so only code in this package, such as the binding's constructor, can
         * create a stepper.
         */
        MonthStepper(CalendarView calendar) {
            this.calendar = calendar;
        }

        public void previous() {
            // Delegates to the calendar's scrollToPre; the stepper adds no bounds or checks of its
            // own.
            calendar.scrollToPre();
        }

        public void next() {
            // Delegates to scrollToNext in the same way, with no limit added here.
            calendar.scrollToNext();
        }
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView. With
        // attachToParent true, parent must be non-null, and the view is added before bind runs.
        View root = inflater.inflate(R.layout.fragment_new_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the shared ids, then the bp section, then the bs section. For example, with
     * bs_calendar missing, the first eleven lookups pass, i holds R.id.bs_calendar at the break,
     * and the exception names that resource.
     */
    @NonNull
    public static FragmentNewRecordBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            i = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, i);
            if (mustAdFl == null) {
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
            i = R.id.must_bp_last_month_any;
            ImageView mustBpLastMonthAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBpLastMonthAny == null) {
                break missingId;
            }
            i = R.id.bp_date;
            TextView bpDate = ViewBindings.findChildViewById(rootView, i);
            if (bpDate == null) {
                break missingId;
            }
            i = R.id.must_bp_next_month_any;
            ImageView mustBpNextMonthAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBpNextMonthAny == null) {
                break missingId;
            }
            i = R.id.bp_calendar;
            CalendarView bpCalendar = ViewBindings.findChildViewById(rootView, i);
            if (bpCalendar == null) {
                break missingId;
            }
            i = R.id.bp_status_list;
            RecyclerView bpStatusList = ViewBindings.findChildViewById(rootView, i);
            if (bpStatusList == null) {
                break missingId;
            }
            i = R.id.must_bs_last_month_any;
            ImageView mustBsLastMonthAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBsLastMonthAny == null) {
                break missingId;
            }
            i = R.id.bs_date;
            TextView bsDate = ViewBindings.findChildViewById(rootView, i);
            if (bsDate == null) {
                break missingId;
            }
            i = R.id.must_bs_next_month_any;
            ImageView mustBsNextMonthAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBsNextMonthAny == null) {
                break missingId;
            }
            i = R.id.bs_calendar;
            CalendarView bsCalendar = ViewBindings.findChildViewById(rootView, i);
            if (bsCalendar == null) {
                break missingId;
            }
            i = R.id.bs_status_list;
            RecyclerView bsStatusList = ViewBindings.findChildViewById(rootView, i);
            if (bsStatusList == null) {
                break missingId;
            }
            // The cast throws ClassCastException for a root that is not a FrameLayout. Arguments
            // follow the constructor's parameter order.
            return new FragmentNewRecordBinding((FrameLayout) rootView, mustAdFl, bpCalendar,
                    mustBpLastMonthAny, bpDate, mustBpNextMonthAny, bpStatusList, bsCalendar,
                    mustBsLastMonthAny, bsDate, mustBsNextMonthAny, bsStatusList, mustVipAny,
                    mustVipCloseAny);
        }
        // i still holds the failed id, because each assignment to i comes before its lookup.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
