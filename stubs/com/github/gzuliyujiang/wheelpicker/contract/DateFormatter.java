// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.DateFormatter (only on
// JitPack, not served). Written from the app's one caller, the date wheels' item formatter
// (app.wheel.WheelTextFormatter): the text of a year, month and day wheel item.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
