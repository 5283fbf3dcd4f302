package model;

/**
 * A supported glucometer: its name, its picture and the two shop links its buttons open.
 */
public final class ListItemModel {
    public final String title;
    /**
     * Integer, not int, so a model may have a null picture.
     */
    public final Integer imageRes;
    public final String primaryUrl;
    public final String secondaryUrl;

    public ListItemModel(String title, Integer imageRes, String primaryUrl, String secondaryUrl) {
        this.title = title;
        this.imageRes = imageRes;
        this.primaryUrl = primaryUrl;
        this.secondaryUrl = secondaryUrl;
    }
}
