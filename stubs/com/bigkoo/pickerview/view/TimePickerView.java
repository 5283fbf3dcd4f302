// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (only on JCenter,
// not served). A small replacement written from the app's callers: a panel of NumberPickers, one
// per field the builder's type enables (year, month, day, hour, minute, second), kept inside the
// builder's range, under a bar with cancel, title and submit. Submit reports the picked moment to
// the listener. Shown at the bottom of the decor view, or in a Dialog when isDialog(true).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final Calendar picked = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];
    private FrameLayout overlay;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        if (options.date != null) picked.setTimeInMillis(options.date.getTimeInMillis());
        clampToRange();
    }

    public void show() {
        View panel = buildPanel();
        // With no decor view set, this stub falls back to a Dialog, whereas the library takes the
        // Activity's window decor view.
        if (options.dialog || options.decorView == null) {
            dialog = new Dialog(options.context);
            dialog.setContentView(panel);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            dialog.show();
            return;
        }
        if (overlay != null) return;
        overlay = new FrameLayout(options.context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setClickable(true);
        if (options.outSideCancelable) overlay.setOnClickListener(v -> dismiss());
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        options.decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Hands the picked time to the time-select listener, as the submit button does. */
    public void returnData() {
        if (options.listener != null) options.listener.onTimeSelect(picked.getTime(), null);
    }

    public boolean isShowing() {
        return overlay != null || (dialog != null && dialog.isShowing());
    }

    public void dismiss() {
        if (overlay != null) {
            options.decorView.removeView(overlay);
            overlay = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private View buildPanel() {
        LinearLayout panel = new LinearLayout(options.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.bgColor);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(options.cancelText, options.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(options.titleText, options.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(options.submitText, options.submitColor);
        submit.setOnClickListener(v -> {
            dismiss();
            if (options.listener != null) options.listener.onTimeSelect(picked.getTime(), v);
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        panel.addView(bar);

        View divider = new View(options.context);
        divider.setBackgroundColor(options.dividerColor);
        panel.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // The date fields and the time fields each get a row, every picker an equal share of it,
        // so that six fields fit a phone's width.
        LinearLayout wheels = new LinearLayout(options.context);
        wheels.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            if (row == null || i == 3) {
                row = new LinearLayout(options.context);
                row.setGravity(Gravity.CENTER);
                wheels.addView(row);
            }
            final int index = i;
            // Android NumberPickers stand in for the library's WheelView, so wheel styling such as
            // the divider colour never reaches the wheels.
            NumberPicker picker = new NumberPicker(options.context);
            picker.setWrapSelectorWheel(options.cyclic);
            picker.setOnValueChangedListener((p, oldValue, newValue) -> {
                int value = FIELDS[index] == Calendar.MONTH ? newValue - 1 : newValue;
                if (FIELDS[index] == Calendar.YEAR || FIELDS[index] == Calendar.MONTH) {
                    // Keeps the day valid when the month gets shorter (31 March to February).
                    int day = picked.get(Calendar.DAY_OF_MONTH);
                    picked.set(Calendar.DAY_OF_MONTH, 1);
                    picked.set(FIELDS[index], value);
                    picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    picked.set(FIELDS[index], value);
                }
                clampToRange();
                refreshPickers();
            });
            pickers[i] = picker;
            row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            String label = options.labels != null && i < options.labels.length ? options.labels[i] : "";
            if (label != null && !label.isEmpty()) {
                TextView unit = barText(label, options.titleColor);
                unit.setPadding(0, 0, unit.getPaddingRight() / 2, 0);
                row.addView(unit);
            }
        }
        panel.addView(wheels);
        refreshPickers();
        return panel;
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(options.contentTextSize > 0 ? Math.min(options.contentTextSize, 18) : 16);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Sets each picker's bounds from the range and the fields above it, then its value. */
    private void refreshPickers() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = pickers[i];
            if (picker == null) continue;
            int field = FIELDS[i];
            int min = picked.getActualMinimum(field);
            int max = picked.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
                max = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
            } else {
                if (sameAbove(options.startDate, i)) min = Math.max(min, options.startDate.get(field));
                if (sameAbove(options.endDate, i)) max = Math.min(max, options.endDate.get(field));
            }
            int offset = field == Calendar.MONTH ? 1 : 0;
            picker.setMinValue(0);
            picker.setMaxValue(max + offset);
            picker.setMinValue(min + offset);
            picker.setValue(picked.get(field) + offset);
        }
    }

    /** Whether the picked moment equals the bound in every field above field index i. */
    private boolean sameAbove(Calendar bound, int i) {
        if (bound == null) return false;
        for (int j = 0; j < i; j++) {
            if (picked.get(FIELDS[j]) != bound.get(FIELDS[j])) return false;
        }
        return true;
    }

    private void clampToRange() {
        if (options.startDate != null && picked.before(options.startDate)) {
            picked.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && picked.after(options.endDate)) {
            picked.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }
}
