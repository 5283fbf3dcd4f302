package app.wheel;

import formatter.ItemFormatter;
import pickerformat.ColumnTextSource;

/**
 * Formats wheel items as text through the data source. formatType 0 selects the leading column, 1
 * the middle column, and any other value the trailing column.
 */
public final class WheelTextFormatter implements ItemFormatter {

    public final int formatType;
    public final ColumnTextSource dataSource;

    public WheelTextFormatter(ColumnTextSource dataSource, int formatType) {
        this.formatType = formatType;
        this.dataSource = dataSource;
    }

    @Override
    public final String formatItem(Object item) {
        switch (formatType) {
            case 0: {
                // Items are expected to be Integers; any other type fails with ClassCastException.
                return dataSource.formatLeadingColumn((Integer) item);
            }
            case 1: {
                return dataSource.formatMiddleColumn((Integer) item);
            }
            default: {
                return dataSource.formatTrailingColumn((Integer) item);
            }
        }
    }
}
