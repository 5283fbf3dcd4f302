/*
 * Passes tab selection on the food home screen to FoodHomeFragment.updateTab, with true for the
 * newly selected tab and false for the tab being left. Reselecting a tab changes nothing.
 */
package app.health.coroutines;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.ui.fragment.FoodHomeFragment;

public final class FoodHomeTabListener implements TabLayout.OnTabSelectedListener {
    public final FoodHomeFragment fragment;

    public FoodHomeTabListener(FoodHomeFragment foodHomeFragment) {
        this.fragment = foodHomeFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // The static helper takes the fragment explicitly, so the listener keeps the fragment
        // reachable for as long as the TabLayout holds the listener.
        FoodHomeFragment.updateTab(fragment, tab, true);
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        FoodHomeFragment.updateTab(fragment, tab, false);
    }
}
