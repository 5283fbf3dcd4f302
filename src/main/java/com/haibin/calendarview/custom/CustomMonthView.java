/*
 * Draws each month-calendar day as a 28 dp rounded box centred on its cell. The box is filled with
 * the day's scheme colour or the normal colour, the current day gets a label inside it, and every
 * day number is drawn below it. The constructor fixes the box radius and a vertical centring
 * offset, and prepareDraw copies textPaint's size onto accentPaint. drawDayContent recomputes the
 * box and colours for each cell, and the decoration and background hooks draw nothing.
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

public class CustomMonthView extends MonthView {

    public final Paint selectedPaint;
    public final Rect textBounds;
    /**
     * Half the box side in pixels: 14 dp, rounded by dpToPx.
     */
    public final float radius;
    public final RectF rectF;
    public final Paint accentPaint;
    /**
     * Offset from a line's vertical centre to its baseline for cellTextPaint at construction time;
     * with top -30 and bottom 8 it is (8 + 30) / 2 - 8 = 11.
     */
    public final float textBaseline;

    public CustomMonthView(Context context) {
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
     * Rounds to the nearest pixel by adding 0.5 before truncating; 14 dp at density 2.75 gives
     * 38.5 + 0.5, so 39.
     */
    public static int dpToPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Runs before drawing so that accentPaint follows the current textPaint size.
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
     * cx is the cell's horizontal centre, and cy sits a sixth of the cell height above y, e.g. y -
     * 20 for a 120 px cell. The box is centred vertically on cy plus the inherited textBaseLine,
     * shifted up by a quarter of the digit height.
     */
    @Override
    public final void drawDayContent(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        int cx = x + itemWidth / 2;
        int cy = y - itemHeight / 6;

        Paint selectPaint;
        Paint text;

        selectPaint = selectedPaint;
        text = cellTextPaint;
        // Both branches set both paints because selectedPaint and cellTextPaint are shared by all
        // cells and would otherwise keep the previous cell's colours.
        if (hasScheme) {
            selectPaint.setColor(calendar.schemeColor);
            text.setColor(0xffffffff);
        } else {
            selectPaint.setColor(normalColor);
            text.setColor(normalTextColor);
        }
        String baseText = String.valueOf(calendar.day);

        dayTextPaint.getTextBounds(baseText, 0, baseText.length(), textBounds);
        // textBounds.top is negative for glyphs above the baseline, and the integer division
        // truncates, so a top of -21 lifts the box by 5 px.
        float textBaselineWithMargin = Math.abs(textBounds.top) / 4;

        rectF.left = cx - radius;
        rectF.top = cy + textBaseLine - textBaselineWithMargin - radius;
        rectF.right = cx + radius;
        rectF.bottom = cy + textBaseLine - textBaselineWithMargin + radius;
        canvas.drawRoundRect(rectF, 10, 10, selectPaint);

        // Only the current day gets a label inside the box, and it falls back to "今" when
        // todayText is null or empty. Placing it at rectF.centerY() + textBaseline puts the text's
        // vertical middle at the box centre.
        if (calendar.currentDay) {
            float baseline = rectF.centerY() + textBaseline;
            String todayHint = !TextUtils.isEmpty(todayText) ? todayText : "今";
            canvas.drawText(todayHint, (rectF.left + rectF.right) * 0.5f, baseline, text);
        }
        // Drawn for every day below the box, a quarter cell height past the inherited baseline,
        // with dayTextPaint rather than the per-cell coloured paint.
        canvas.drawText(baseText, cx, y + textBaseLine + itemHeight / 4, dayTextPaint);
    }
}
