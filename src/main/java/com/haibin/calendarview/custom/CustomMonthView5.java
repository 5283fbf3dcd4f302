/*
 * Draws each month-calendar day as a 32 dp box with 16 px corners, centred on its cell and filled
 * with the day's scheme colour or the normal colour. Inside the box it writes the today label for
 * the current day and the day number otherwise. The constructor sets the radius and a centring
 * offset, and prepareDraw copies textPaint's size onto accentPaint. drawDayContent lays out each
 * cell, and the decoration and background hooks draw nothing.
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

public class CustomMonthView5 extends MonthView {

    public final Paint selectedPaint;
    public final Rect textBounds;
    /**
     * Half the box side: 16 dp, so the box is 32 dp across, e.g. 96 px at density 3.
     */
    public final float radius;
    public final RectF rectF;
    public final Paint accentPaint;
    /**
     * Vertical offset that centres cellTextPaint text on a y position: (bottom - top) / 2 -
     * bottom, e.g. 11 for top -30 and bottom 8.
     */
    public final float textBaseline;

    public CustomMonthView5(Context context) {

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

        radius = dpToPx(context, 16);

        float baseLine = whitePaint.getFontMetrics().descent;
        dpToPx(getContext(), 1);
        Paint.FontMetrics fontMetrics = cellTextPaint.getFontMetrics();
        textBaseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the cast; 16 dp at density 2.75 gives 44.5,
     * cast to 44.
     */
    public static int dpToPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Makes accentPaint use textPaint's current size before drawing.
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
     * The cell's horizontal centre is cx, and cy is y lifted by a sixth of the cell height, e.g.
     * 20 px for a 120 px cell. The box's vertical centre is cy plus textBaseLine, less a quarter
     * of the digit height.
     */
    @Override
    public final void drawDayContent(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + itemWidth / 2;
        int cy = y - itemHeight / 6;

        Paint selectPaint;
        Paint text;

        selectPaint = selectedPaint;
        text = cellTextPaint;
        // Both paints get a colour in both branches so that no colour carries over from the
        // previous cell.
        if (hasScheme) {
            selectPaint.setColor(calendar.schemeColor);
            text.setColor(0xffffffff);
        } else {
            selectPaint.setColor(normalColor);
            text.setColor(normalTextColor);
        }
        String baseText = String.valueOf(calendar.day);

        dayTextPaint.getTextBounds(baseText, 0, baseText.length(), textBounds);
        // Integer division of the digit height, e.g. 21 / 4 = 5.
        float textBaselineWithMargin = Math.abs(textBounds.top) / 4;

        rectF.left = cx - radius;
        rectF.top = cy + textBaseLine - textBaselineWithMargin - radius;
        rectF.right = cx + radius;
        rectF.bottom = cy + textBaseLine - textBaselineWithMargin + radius;
        // The 16 px corners are raw pixels, not converted from dp.
        canvas.drawRoundRect(rectF, 16, 16, selectPaint);

        // The current day shows todayText, or "今" when that is null or empty; every other day
        // shows its number, and both are centred in the box.
        if (calendar.currentDay) {
            float baseline = rectF.centerY() + textBaseline;
            String todayHint = !TextUtils.isEmpty(todayText) ? todayText : "今";
            canvas.drawText(todayHint, (rectF.left + rectF.right) * 0.5f, baseline, text);
        } else {
            canvas.drawText(baseText, (rectF.left + rectF.right) * 0.5f, rectF.centerY() + textBaseline, text);
        }
    }
}
