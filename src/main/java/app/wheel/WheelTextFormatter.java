/*
 * Turns an Integer picked on a date wheel into text by passing it to a DateFormatter's year, month
 * or day method, chosen by formatType.
 */
package app.wheel;

import app.wheel2.ObjectFormatter;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;

public final class WheelTextFormatter implements ObjectFormatter {

    public final int formatType;
    public final DateFormatter dataSource;

    public WheelTextFormatter(DateFormatter dataSource, int formatType) {
        this.formatType = formatType;
        this.dataSource = dataSource;
    }

    @Override
    public final String formatItem(Object item) {
        // 0 selects year, 1 selects month, and any other value falls to day. item must be an
        // Integer, or the cast throws.
        switch (formatType) {
            case 0: {
                return dataSource.formatYear((Integer) item);
            }
            case 1: {
                return dataSource.formatMonth((Integer) item);
            }
            default: {
                return dataSource.formatDay((Integer) item);
            }
        }
    }
}
