package wheel;

/**
 * One row of a wheel picker, shown as its text value.
 */
public final class WheelItem {
    /**
     * Final, so a row's text changes only by replacing the item.
     */
    public final String value;

    public WheelItem(String value) {
        this.value = value;
    }
}
