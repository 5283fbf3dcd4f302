package com.ralterix.android.health.databinding;

import com.haibin.calendarview.CalendarView;

/**
 * A page's month calendar under the names its click handlers page it by: back a month
 * (prevPage, showPrevious) and on a month (nextPage, showNext).
 */
public final class CalendarPager {
    private final CalendarView calendarView;

    public CalendarPager(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public void prevPage() {
        calendarView.scrollToPre();
    }

    public void nextPage() {
        calendarView.scrollToNext();
    }

    /**
     * showPrevious and prevPage both call scrollToPre. A change to one belongs in the other too,
     * or handlers using different names page differently.
     */
    public void showPrevious() {
        calendarView.scrollToPre();
    }

    public void showNext() {
        calendarView.scrollToNext();
    }
}
