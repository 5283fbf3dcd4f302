/*
 * Click handler for one bottom tab item: it keeps the CustomItemLayout and the item's index given
 * at construction, and each click asks the layout to select that index.
 */
package navigation;

import android.view.View;

import com.ralterix.android.health.views.tablayout.CustomItemLayout;

/**
 * Click on the bottom tab item at index: selects it.
 */
public final class TabClickListener implements View.OnClickListener {
    public final CustomItemLayout itemLayout;
    public final int index;

    public TabClickListener(CustomItemLayout itemLayout, int index) {
        this.itemLayout = itemLayout;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        itemLayout.select(index);
    }
}
