/*
 * Formats floats with a decimal count fixed at construction, by the same pattern rule as the
 * dynamic formatter; decimalPlaces keeps the count, but format does not read it.
 */
package app.numberformat;

import java.text.DecimalFormat;

public final class FixedDecimalFormatter extends app.numberformat.NumberFormatter {
    public final int decimalPlaces;
    public final java.text.DecimalFormat formatter;

    public FixedDecimalFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        StringBuffer decimal = new StringBuffer();
        // For 3 places the loop builds .000, so 0.5f prints as 0.500; DecimalFormat rounds
        // half-even, so 2.125 with 2 places gives 2.12.
        for (int i = 0; i < decimalPlaces; i++) {
            if (i == 0) decimal.append(".");
            decimal.append("0");
        }
        this.formatter = new DecimalFormat("###,###,###,##0" + decimal.toString());
    }

    @Override
    public final String format(float value) {
        return formatter.format(value);
    }
}
