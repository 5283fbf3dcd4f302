/*
 * Passes tab selection changes from the data export screen to FoodActivity.updateTabStyle, with
 * true for the tab gaining selection and false for the tab losing it.
 */
package app.health.coroutines;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.ui.fragment.DataExportFragment;

/**
 * Styles the fragment's tabs as the food screen does, selected or not. Reselection is ignored.
 */
public final class DataExportTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * The fragment is used only as the source of a Context for each style update.
     */
    public final DataExportFragment fragment;

    public DataExportTabListener(DataExportFragment dataExportFragment) {
        this.fragment = dataExportFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // selection event that arrives after detach fails here.
        com.ralterix.android.health.ui.activity.FoodActivity.updateTabStyle(fragment.requireContext(), tab, true);
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        com.ralterix.android.health.ui.activity.FoodActivity.updateTabStyle(fragment.requireContext(), tab, false);
    }
}
