package model;

/**
 * One entry of the blood-oxygen picker on AddBloodOxygenRecordActivity: the saturation value and
 * the text the picker shows for it.
 */
public final class OxygenItem {
    public final int value;
    /**
     * The label the picker shows; value holds the number itself.
     */
    public final String paramNameCn;

    public OxygenItem(int value, String paramNameCn) {
        this.value = value;
        this.paramNameCn = paramNameCn;
    }
}
