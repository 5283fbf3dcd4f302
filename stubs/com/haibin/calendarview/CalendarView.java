// Stand-in for haibin's com.haibin.calendarview.CalendarView (only on JCenter, not served). A small
// replacement written from the app's callers: it shows one month at a time through a MonthView,
// the class named by the layout attribute app:month_view (built with its (Context) constructor),
// moves between months, marks the days given to setSchemeDate and reports selections: a tapped day
// with isClick = true, and the day selected after a month change (today in today's month, else the
// 1st) with isClick = false. There is no date range, so onCalendarOutOfRange is never called.
package com.haibin.calendarview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView monthView;
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnCalendarSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        monthView = createMonthView(context, attrs);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        shownYear = curYear;
        shownMonth = curMonth;
        refresh(curDay);
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String className = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                className = attrs.getAttributeValue(i);
            }
        }
        if (className == null || className.isEmpty()) {
            return new PlainMonthView(context);
        }
        try {
            return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + className + " cannot be built", e);
        }
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** The selected day, in the month shown. */
    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Marks the days in the map, keyed by Calendar.toString(); the previous marks are dropped. */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? Collections.emptyMap() : new HashMap<>(schemeDate);
        refresh(selected.day);
    }

    public void showNextMonth() {
        moveMonth(1);
    }

    public void showPreviousMonth() {
        moveMonth(-1);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    /** Goes back to today's month and selects today. */
    public void scrollToCurrent() {
        moveMonth((curYear - shownYear) * 12 + curMonth - shownMonth);
    }

    /** Offers the twelve months of the year; picking one shows it. */
    public void showYearSelectLayout(int year) {
        // A plain dialog of months here; haibin's CalendarView opens its own year layout instead.
        String[] months = new String[12];
        for (int m = 1; m <= 12; m++) {
            months[m - 1] = String.format(Locale.ROOT, "%d-%02d", year, m);
        }
        new AlertDialog.Builder(getContext())
                .setItems(months, (dialog, which) -> moveMonth((year - shownYear) * 12 + which + 1 - shownMonth))
                .show();
    }

    private void moveMonth(int delta) {
        int index = shownYear * 12 + (shownMonth - 1) + delta;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        boolean thisMonth = shownYear == curYear && shownMonth == curMonth;
        selectDay(thisMonth ? curDay : 1, false);
    }

    void selectDay(int day, boolean isClick) {
        refresh(day);
        if (listener != null) {
            listener.onCalendarSelect(selected, isClick);
        }
    }

    private void refresh(int day) {
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.clear();
        month.set(shownYear, shownMonth - 1, 1);
        int length = month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        Calendar target = new Calendar();
        target.year = shownYear;
        target.month = shownMonth;
        target.day = Math.min(day, length);
        monthView.show(this, shownYear, shownMonth, schemes, target);
        selected = monthView.dayOf(target.day);
    }

    /** Used when the layout names no month_view: the day numbers, with marked days in their colour. */
    private static final class PlainMonthView extends MonthView {

        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);

        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        public void drawCellBackground(Canvas canvas, int x, int y) {
        }

        @Override
        public void drawDayDecoration(Canvas canvas, Calendar calendar, int x, int y) {
            fill.setColor(calendar.schemeColor);
            canvas.drawCircle(x + itemWidth / 2f, y + itemHeight / 2f, Math.min(itemWidth, itemHeight) * 0.4f, fill);
        }

        @Override
        public void drawDayContent(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            Paint paint = cellTextPaint;
            paint.setColor(hasScheme ? 0xFFFFFFFF : normalTextColor);
            paint.setFakeBoldText(isSelected || calendar.currentDay);
            canvas.drawText(String.valueOf(calendar.day), x + itemWidth / 2f, y + textBaseLine, paint);
        }
    }
}
