/*
 * Shared singleton for a dimension with no value; overrides only toString with a fixed label.
 */
package app.dialog;

import app.util.ArrayUtils;

public final class UndefinedDimension extends ArrayUtils {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
