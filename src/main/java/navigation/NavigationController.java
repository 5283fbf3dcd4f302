package navigation;

import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.health.views.tablayout.CustomItemLayout;
import com.ralterix.android.health.views.tablayout.TabLayoutDelegate;

/**
 * Joins the bottom tab items to their listeners and to the page shown in the ViewPager2.
 */
public final class NavigationController {
    public final TabLayoutDelegate delegate;
    public final CustomItemLayout itemLayout;

    public NavigationController(TabLayoutDelegate delegate, CustomItemLayout itemLayout) {
        this.delegate = delegate;
        this.itemLayout = itemLayout;
    }

    public void addTabItemSelectedListener(CustomItemLayout.OnTabItemSelectedListener listener) {
        // Listeners are only ever added here, so attaching a pager twice adds two listeners.
        itemLayout.listeners.add(listener);
    }

    public void setSelect(int index) {
        itemLayout.select(index);
    }

    /** A selected tab shows its page at once, without the paging animation. */
    public void attachPager(ViewPager2 pager) {
        // false skips the smooth scroll; the old index is not used.
        addTabItemSelectedListener((index, old) -> pager.setCurrentItem(index, false));
    }
}
