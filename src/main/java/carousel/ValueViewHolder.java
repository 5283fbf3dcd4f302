package carousel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.R;

/**
 * Holder of one value item of the horizontal value picker (layout/item_gallery_value.xml).
 */
public final class ValueViewHolder extends RecyclerView.ViewHolder {
    public final TextView tv;

    public ValueViewHolder(View itemView) {
        super(itemView);
        // tv is null if the layout lacks R.id.tv_gallery_value; the id must match
        // item_gallery_value.xml.
        tv = itemView.findViewById(R.id.tv_gallery_value);
    }
}
