package gallery;

/**
 * Told the adapter position of the item that LocateCenterHorizontalView now holds in its centre.
 */
public interface OnItemSelectListener {
    void onItemSelected(int position);
}
