package wheel;

/**
 * The picker a WheelPickerRecyclerView reports its centred row to.
 */
public interface WheelListener {
}
