/*
 * Turns one item, passed as an Object, into its display text.
 */
package app.wheel2;

public interface ObjectFormatter {
    String formatItem(Object index);
}
