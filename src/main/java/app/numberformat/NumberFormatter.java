/*
 * Base type for the float formatters, each of which returns the text for one value.
 */
package app.numberformat;

public abstract class NumberFormatter {
    public abstract String format(float value);
}
