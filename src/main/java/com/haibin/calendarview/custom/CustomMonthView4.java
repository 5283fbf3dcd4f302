/*
 * Draws each month-calendar day as a 28 dp box with 8 dp corners, centred on its cell and filled
 * with the day's scheme colour or the normal colour. The today label, or else the day number, is
 * written in the middle of the box with cellTextPaint. The constructor sets the radius and a
 * baseline offset, and drawDayContent handles each cell; the decoration and background hooks draw
 * nothing.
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

public class CustomMonthView4 extends MonthView {

    public final Paint selectedPaint;
    public final Rect textBounds;
    /**
     * Half the box side, 14 dp in pixels.
     */
    public final float radius;
    public final RectF rectF;
    /**
     * Offset from a text line's centre to its baseline for cellTextPaint, e.g. (8 + 30) / 2 - 8 =
     * 11 for top -30 and bottom 8.
     */
    public final float textBaseline;

    public CustomMonthView4(Context context) {

        super(context);

        selectedPaint = new Paint();

        rectF = new RectF();
        textBounds = new Rect();

        // The colour set on this paint here is replaced in drawDayContent before every fill.
        selectedPaint.setTextSize(dpToPx(context, 14));
        selectedPaint.setColor(0x999999);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setFakeBoldText(true);

        radius = dpToPx(context, 14);

        Paint.FontMetrics fontMetrics = cellTextPaint.getFontMetrics();
        textBaseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
    }

    /**
     * Nearest-pixel rounding; 8 dp at density 2.75 is 22 + 0.5, cast to 22.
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
     * The box is centred on x + itemWidth / 2 horizontally and on y - itemHeight / 6 +
     * textBaseLine minus a quarter of the digit height vertically.
     */
    @Override
    public final void drawDayContent(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + itemWidth / 2;
        int cy = y - itemHeight / 6;

        Paint selectPaint;
        Paint text;

        selectPaint = selectedPaint;
        text = cellTextPaint;
        // Each branch sets both paints because they are shared fields reused for every cell.
        if (hasScheme) {
            selectPaint.setColor(calendar.schemeColor);
            text.setColor(0xffffffff);
        } else {
            selectPaint.setColor(normalColor);
            text.setColor(normalTextColor);
        }
        String baseText = String.valueOf(calendar.day);

        dayTextPaint.getTextBounds(baseText, 0, baseText.length(), textBounds);
        // A bounds top of -21 gives 21 / 4 = 5 by integer division.
        float textBaselineWithMargin = Math.abs(textBounds.top) / 4;

        rectF.left = cx - radius;
        rectF.top = cy + textBaseLine - textBaselineWithMargin - radius;
        rectF.right = cx + radius;
        rectF.bottom = cy + textBaseLine - textBaselineWithMargin + radius;

        canvas.drawRoundRect(rectF, dpToPx(getContext(), 8), dpToPx(getContext(), 8), selectPaint);

        // The label or number is centred in the box; the current day shows todayText, or "今" when
        // that is empty.
        float baseline = rectF.centerY() + textBaseline;
        if (calendar.currentDay) {
            String todayHint = !TextUtils.isEmpty(todayText) ? todayText : "今";
            canvas.drawText(todayHint, (rectF.left + rectF.right) * 0.5f, baseline, text);
        } else {
            canvas.drawText(baseText, (rectF.left + rectF.right) * 0.5f, baseline, text);
        }
    }
}
