package model;

/**
 * One choice of a filter dialog: its label, the value sent with the request, and whether it is
 * picked.
 */
public final class FilterItem {
    public String name;
    public int value;
    public boolean selected;

    public FilterItem(String name, int value, boolean selected) {
        this.name = name;
        this.value = value;
        this.selected = selected;
    }

    public FilterItem(String name) {
        // A label-only item: value 0 and not picked.
        this(name, 0, false);
    }
}
