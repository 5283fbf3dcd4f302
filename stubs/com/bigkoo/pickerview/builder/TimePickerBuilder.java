// Stand-in for Android-PickerView's com.bigkoo.pickerview.builder.TimePickerBuilder (only on
// JCenter, not served). A small replacement written from the app's callers: it collects the
// options they set and builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public String cancelText = "Cancel";
    public String submitText = "OK";
    public String titleText = "";
    public int contentTextSize = 18;
    public boolean cyclic;
    public boolean outSideCancelable = true;
    public int titleColor = 0xFF000000;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5;
    public int dividerColor = 0xFFD5D5D5;
    public int bgColor = 0xFFFFFFFF;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public ViewGroup decorView;
    public String[] labels = {"", "", "", "", "", ""};
    /**
     * Stored only: this stub's TimePickerView never reads it and always puts a label beside its
     * picker. In the library it chooses whether the label shows on the centre item alone.
     */
    public boolean centerLabel = true;
    public boolean dialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }
    public TimePickerBuilder setCancelText(String text) { this.cancelText = text; return this; }
    public TimePickerBuilder setSubmitText(String text) { this.submitText = text; return this; }
    /**
     * In the library this sizes the wheel text. This stub's TimePickerView leaves the picker text
     * alone and uses the value, capped at 18, only for the bar and the unit labels.
     */
    public TimePickerBuilder setContentTextSize(int size) { this.contentTextSize = size; return this; }
    public TimePickerBuilder setTitleText(String text) { this.titleText = text; return this; }
    public TimePickerBuilder isCyclic(boolean cyclic) { this.cyclic = cyclic; return this; }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { this.outSideCancelable = cancelable; return this; }
    public TimePickerBuilder setTitleColor(int color) { this.titleColor = color; return this; }
    public TimePickerBuilder setSubmitColor(int color) { this.submitColor = color; return this; }
    public TimePickerBuilder setCancelColor(int color) { this.cancelColor = color; return this; }
    public TimePickerBuilder setTitleBgColor(int color) { this.titleBgColor = color; return this; }
    public TimePickerBuilder setDividerColor(int color) { this.dividerColor = color; return this; }
    public TimePickerBuilder setBgColor(int color) { this.bgColor = color; return this; }
    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) { this.decorView = decorView; return this; }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[] {year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) { this.centerLabel = centerLabel; return this; }
    public TimePickerBuilder isDialog(boolean dialog) { this.dialog = dialog; return this; }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
