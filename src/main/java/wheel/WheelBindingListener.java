package wheel;

/**
 * The selection listener of a wheel picker: the screen whose value follows the centred row.
 */
public interface WheelBindingListener {
}
