package carousel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.health.R;

/**
 * Holder of one text item of the horizontal picker (layout/item_gallery_text.xml).
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView tv;

    public TextViewHolder(View itemView) {
        super(itemView);
        // Looked up once here, so binding reuses tv instead of calling findViewById again.
        tv = itemView.findViewById(R.id.tv_gallery_text);
    }
}
