/*
 * Mutable holder for a click entry's text, type code and resource id.
 */
package app.click;

public final class ClickItem {
    public String text;
    public int type;

    public int resId;
}
