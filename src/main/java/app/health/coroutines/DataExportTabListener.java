package app.health.coroutines;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.ui.fragment.DataExportFragment;

/**
 * Hands tab selection changes to the fragment, with true for selected and false for unselected.
 * Reselection is ignored.
 */
public final class DataExportTabListener implements TabLayout.OnTabSelectedListener {
    public final DataExportFragment fragment;

    public DataExportTabListener(DataExportFragment dataExportFragment) {
        this.fragment = dataExportFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        DataExportFragment.styleTab(fragment, tab, true);
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        DataExportFragment.styleTab(fragment, tab, false);
    }
}
