/*
 * Turns an Integer picked on a time wheel into its display text, choosing by formatType between an
 * hour, a minute and a second column. Only the hour column reads the host's wheel layout, and each
 * column ends in a call to a_2.l with either "0" or "" as its first argument.
 */
package app.wheel;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import formatter.ItemFormatter;
import picker.PickerBuilder;
import pickerformat.TimeTextSource;

public final class TimeWheelTextFormatter implements ItemFormatter {

    public final int formatType;
    public final TimeTextSource wheelHost;

    public TimeWheelTextFormatter(TimeTextSource wheelHost, int formatType) {
        this.formatType = formatType;
        this.wheelHost = wheelHost;
    }

    @Override
    public final String formatItem(Object item) {
        // formatType 0 is the hour column and 1 the minute column; any other value, negative ones
        // included, falls to the seconds branch.
        switch (formatType) {
            case 0: {
                int hour = (int) item;
                // wheelHost must be a PickerBuilder whose wheelLayout is a TimeWheelLayout, or the
                // casts throw. When l() returns true, 0 becomes 24 and then 12, 13 becomes 1, and
                // 12 stays 12.
                if (((TimeWheelLayout) ((PickerBuilder) wheelHost).wheelLayout).l()) {
                    if (hour == 0) {
                        hour = 24;
                    }
                    if (hour > 12) {
                        hour = hour - 12;
                    }
                }
                // Values under 10 go to a_2.l with "0" as the first argument, so 5 goes as ("0",
                // 5) and 11 as ("", 11).
                if (hour < 10) {
                    return androidx.core.content.a_2.l("0", hour);
                }
                return androidx.core.content.a_2.l("", hour);
            }
            case 1: {
                int minute = (int) item;
                if (minute < 10) {
                    return androidx.core.content.a_2.l("0", minute);
                }
                return androidx.core.content.a_2.l("", minute);
            }
            default: {
                int second = (int) item;
                if (second < 10) {
                    return androidx.core.content.a_2.l("0", second);
                }
                return androidx.core.content.a_2.l("", second);
            }
        }
    }
}
