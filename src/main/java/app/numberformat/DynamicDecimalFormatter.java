/*
 * Formats floats with a grouped integer part and a count of decimal places that can change after
 * construction, since updatePattern replaces the formatter that format uses.
 */
package app.numberformat;

import java.text.DecimalFormat;

public final class DynamicDecimalFormatter extends app.numberformat.NumberFormatter {
    public java.text.DecimalFormat formatter;

    public DynamicDecimalFormatter(int decimalPlaces) {
        updatePattern(decimalPlaces);
    }

    /**
     * Places 2 builds .00 and 0 or a negative count builds nothing, so 2 gives ###,###,###,##0.00
     * and 1234.5f prints as 1,234.50 where the locale groups with commas.
     */
    public final void updatePattern(int places) {
        StringBuffer decimal = new StringBuffer();
        for (int i = 0; i < places; i++) {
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
