/*
 * Draws each month-calendar day as a 28 dp box with 5 dp corners, centred on its cell and filled
 * with the day's scheme colour or the normal colour. The today label, or else the day number, is
 * centred inside the box in cellTextPaint. The constructor fixes the radius and a baseline offset,
 * and drawDayContent does all per-cell work; the decoration and background hooks draw nothing.
 */
package com.haibin.calendarview.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;

import com.haibin.calendarview.MonthView;

public class CustomMonthView3 extends MonthView {

    public final Paint selectedPaint;
    public final Rect textBounds;
    /**
     * Half the box side in pixels (14 dp).
     */
    public final float radius;
    public final RectF rectF;
    public final float textBaseline;

    public CustomMonthView3(Context context) {

        super(context);

        selectedPaint = new Paint();

        rectF = new RectF();
        textBounds = new Rect();

        selectedPaint.setTextSize(dpToPx(context, 8));
        selectedPaint.setColor(0xffffffff);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setFakeBoldText(true);

        radius = dpToPx(context, 14);

        Paint.FontMetrics fontMetrics = cellTextPaint.getFontMetrics();
        // Distance from the vertical middle of a cellTextPaint line to its baseline, e.g. top -30
        // and bottom 8 give 11; it is fixed at construction.
        textBaseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 2.75 is 13.75 + 0.5, cast to 14.
     */
    public static int dpToPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public final void drawDayDecoration(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public final void drawCellBackground(Canvas canvas, int x, int y) {

    }

    /**
     * Centres the box on x + itemWidth / 2 and on y - itemHeight / 6 + textBaseLine, raised by a
     * quarter of the digit height.
     */
    @Override
    public final void drawDayContent(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + itemWidth / 2;
        int cy = y - itemHeight / 6;

        Paint selectPaint;
        Paint text;

        selectPaint = selectedPaint;
        text = cellTextPaint;
        // Both paint colours are set in each branch because the paints persist between cells.
        if (hasScheme) {
            selectPaint.setColor(calendar.schemeColor);
            text.setColor(0xffffffff);
        } else {
            selectPaint.setColor(normalColor);
            text.setColor(normalTextColor);
        }
        String baseText = String.valueOf(calendar.day);

        dayTextPaint.getTextBounds(baseText, 0, baseText.length(), textBounds);
        // Integer division: a text-bounds top of -21 yields 5.
        float textBaselineWithMargin = Math.abs(textBounds.top) / 4;

        rectF.left = cx - radius;
        rectF.top = cy + textBaseLine - textBaselineWithMargin - radius;
        rectF.right = cx + radius;
        rectF.bottom = cy + textBaseLine - textBaselineWithMargin + radius;

        // Corner radii are converted from 5 dp on every call, so they follow the screen density.
        canvas.drawRoundRect(rectF, dpToPx(getContext(), 5), dpToPx(getContext(), 5), selectPaint);

        // One baseline serves both branches, so the label and the number sit at the same height in
        // the box; an empty or null todayText falls back to "今".
        float baseline = rectF.centerY() + textBaseline;
        if (calendar.currentDay) {
            String todayHint = !TextUtils.isEmpty(todayText) ? todayText : "今";
            canvas.drawText(todayHint, (rectF.left + rectF.right) * 0.5f, baseline, text);
        } else {
            canvas.drawText(baseText, (rectF.left + rectF.right) * 0.5f, baseline, text);
        }
    }
}
