// Stand-in for haibin's com.haibin.calendarview.MonthView (only on JCenter, not served), in the
// form the app's own month views (com.haibin.calendarview.custom.CustomMonthView*) extend. A small
// replacement written from those subclasses: it lays one month out as a grid of seven columns
// (weeks start on Sunday), sets up the paints, sizes and colours they read, and for every day of
// the month calls drawCellBackground, then drawDayDecoration when the day is marked, then
// drawDayContent, each with the cell's top-left corner. A tap on a day selects it through the
// CalendarView that holds this view.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class MonthView extends View {

    /** Paint of the text inside a day's cell. */
    public final Paint cellTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Paint of the day number. */
    public final Paint dayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The month's text paint; its size is the calendar's text size. */
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int itemWidth;
    public int itemHeight;
    /** Fill of an unmarked day. */
    public int normalColor = 0xFFF2F3F5;
    /** Text colour of an unmarked day. */
    public int normalTextColor = 0xFF333333;
    /** Offset from a cell's top to the baseline that centres a line of text in the cell. */
    public float textBaseLine;
    /** Label for today; the subclasses fall back to their own when it is empty. */
    public String todayText;

    private final int defaultItemHeight;
    private List<Calendar> days = Collections.emptyList();
    private int leadingCells;
    private Calendar selected;
    private CalendarView owner;

    public MonthView(Context context) {
        super(context);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        for (Paint p : new Paint[]{cellTextPaint, dayTextPaint, textPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setColor(normalTextColor);
        }
        textPaint.setTextSize(14 * sp);
        cellTextPaint.setTextSize(14 * sp);
        dayTextPaint.setTextSize(12 * sp);
        defaultItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
    }

    /** Called once before the cells of a frame are drawn, after the sizes are set. */
    public void prepareDraw() {
    }

    /** Draws behind a day's cell. */
    public abstract void drawCellBackground(Canvas canvas, int x, int y);

    /** Draws the mark of a marked day. */
    public abstract void drawDayDecoration(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws a day's number and labels. */
    public abstract void drawDayContent(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void show(CalendarView owner, int year, int month, Map<String, Calendar> schemes, Calendar selected) {
        this.owner = owner;
        this.selected = selected;
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        leadingCells = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int length = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        List<Calendar> list = new ArrayList<>(length);
        for (int d = 1; d <= length; d++) {
            Calendar day = new Calendar();
            day.year = year;
            day.month = month;
            day.day = d;
            day.currentDay = year == owner.getCurYear() && month == owner.getCurMonth() && d == owner.getCurDay();
            Calendar marked = schemes.get(day.toString());
            if (marked != null) {
                day.mergeScheme(marked);
            }
            list.add(day);
        }
        days = list;
        requestLayout();
        invalidate();
    }

    Calendar dayOf(int dayOfMonth) {
        return days.get(dayOfMonth - 1);
    }

    private int rows() {
        return Math.max(1, (leadingCells + days.size() + 6) / 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : rows() * defaultItemHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        itemWidth = getWidth() / 7;
        itemHeight = getHeight() / rows();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textBaseLine = itemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        prepareDraw();
        for (int i = 0; i < days.size(); i++) {
            int cell = leadingCells + i;
            int x = (cell % 7) * itemWidth;
            int y = (cell / 7) * itemHeight;
            Calendar day = days.get(i);
            boolean hasScheme = day.hasScheme();
            drawCellBackground(canvas, x, y);
            if (hasScheme) {
                drawDayDecoration(canvas, day, x, y);
            }
            drawDayContent(canvas, day, x, y, hasScheme, day.equals(selected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && itemWidth > 0 && itemHeight > 0) {
            int column = Math.min(6, (int) (event.getX() / itemWidth));
            int index = (int) (event.getY() / itemHeight) * 7 + column - leadingCells;
            if (index >= 0 && index < days.size() && owner != null) {
                owner.selectDay(days.get(index).day, true);
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
