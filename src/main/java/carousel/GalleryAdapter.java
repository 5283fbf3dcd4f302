package carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter of LocateCenterHorizontalView: it shows whether an item is the selected (centred) one.
 */
public interface GalleryAdapter {
    /** The last item view the adapter created. */
    View getItemView();

    /**
     * holder is the item being marked; isSelected is false for items off centre.
     */
    void setItemSelected(boolean isSelected, RecyclerView.ViewHolder holder);
}
