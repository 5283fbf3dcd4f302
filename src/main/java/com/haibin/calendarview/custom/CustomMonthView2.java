/*
 * Draws each month-calendar day as a 28 dp box with 10 px corners, centred on its cell and filled
 * with the day's scheme colour or the normal colour. Inside the box it writes the today label for
 * the current day and the day number for every other day. The constructor fixes the radius and a
 * vertical centring offset, and prepareDraw copies textPaint's size onto accentPaint.
 * drawDayContent recomputes the box and colours for each cell, and the decoration and background
 * hooks draw nothing.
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

public class CustomMonthView2 extends MonthView {

    public final Paint selectedPaint;
    public final Rect textBounds;
    /**
     * Half the box side in pixels, 14 dp after rounding.
     */
    public final float radius;
    public final RectF rectF;
    public final Paint accentPaint;
    /**
     * Baseline offset that centres cellTextPaint text on a y position, measured once here; with
     * top -30 and bottom 8 it is (38 / 2) - 8 = 11.
     */
    public final float textBaseline;

    public CustomMonthView2(Context context) {

        super(context);

        selectedPaint = new Paint();
        accentPaint = new Paint();
        Paint schemePaint = new Paint();
        Paint preSelectedPaint = new Paint();
        Paint whitePaint = new Paint();

        rectF = new RectF();
        textBounds = new Rect();

        selectedPaint.setTextSize(dpToPx(context, 8));
        selectedPaint.setColor(0xffffffff);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setFakeBoldText(true);

        accentPaint.setColor(0xFF489DFF);
        accentPaint.setAntiAlias(true);
        accentPaint.setTextAlign(Paint.Align.CENTER);

        whitePaint.setAntiAlias(true);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setTextAlign(Paint.Align.CENTER);
        whitePaint.setFakeBoldText(true);
        whitePaint.setColor(0xFFFFFFFF);

        preSelectedPaint.setAntiAlias(true);
        preSelectedPaint.setStyle(Paint.Style.FILL);
        preSelectedPaint.setColor(0xffEAEAEA);

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(0xFFFF0000);

        dpToPx(getContext(), 7);
        dpToPx(getContext(), 3);

        radius = dpToPx(context, 14);

        float baseLine = whitePaint.getFontMetrics().descent;
        dpToPx(getContext(), 1);
        Paint.FontMetrics fontMetrics = cellTextPaint.getFontMetrics();
        textBaseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
    }

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel; 14 dp at density 3 gives exactly
     * 42.
     */
    public static int dpToPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Keeps accentPaint's text size in step with textPaint before each draw.
     */
    @Override
    public final void prepareDraw() {

        accentPaint.setTextSize(textPaint.getTextSize());

        float minRadius = Math.min(itemWidth, itemHeight);
    }

    @Override
    public final void drawDayDecoration(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public final void drawCellBackground(Canvas canvas, int x, int y) {

    }

    /**
     * The cell centre is (x + itemWidth / 2), and the box's vertical centre is y - itemHeight / 6
     * + textBaseLine, less a quarter of the digit height.
     */
    @Override
    public final void drawDayContent(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + itemWidth / 2;
        int cy = y - itemHeight / 6;

        Paint selectPaint;
        Paint text;

        selectPaint = selectedPaint;
        text = cellTextPaint;
        // Both colours are reassigned on every call because the paints are shared fields, so a
        // scheme day cannot leave white text on the next plain day.
        if (hasScheme) {
            selectPaint.setColor(calendar.schemeColor);
            text.setColor(0xffffffff);
        } else {
            selectPaint.setColor(normalColor);
            text.setColor(normalTextColor);
        }
        String baseText = String.valueOf(calendar.day);

        dayTextPaint.getTextBounds(baseText, 0, baseText.length(), textBounds);
        // The quarter of the digit height uses integer division, so a bounds top of -22 gives 5,
        // not 5.5.
        float textBaselineWithMargin = Math.abs(textBounds.top) / 4;

        rectF.left = cx - radius;
        rectF.top = cy + textBaseLine - textBaselineWithMargin - radius;
        rectF.right = cx + radius;
        rectF.bottom = cy + textBaseLine - textBaselineWithMargin + radius;

        // Corner radii of 10 px are fixed in pixels, so they look relatively rounder on
        // low-density screens.
        canvas.drawRoundRect(rectF, 10, 10, selectPaint);

        // The current day shows todayText, or "今" when that is null or empty, in place of its
        // number. Both texts are centred horizontally on the box, and the baseline offset centres
        // them vertically.
        if (calendar.currentDay) {
            float baseline = rectF.centerY() + textBaseline;
            String todayHint = !TextUtils.isEmpty(todayText) ? todayText : "今";
            canvas.drawText(todayHint, (rectF.left + rectF.right) * 0.5f, baseline, text);
        } else {
            canvas.drawText(baseText, (rectF.left + rectF.right) * 0.5f, rectF.centerY() + textBaseline, text);
        }
    }
}
