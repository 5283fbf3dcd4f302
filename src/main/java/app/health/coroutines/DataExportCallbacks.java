/*
 * Names the tabs of the data export pager: position 0 gets the blood sugar records label and any
 * other position gets the blood pressure records label.
 */
package app.health.coroutines;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralterix.android.health.ui.fragment.DataExportFragment;

import kotlin.jvm.internal.Intrinsics;


public final class DataExportCallbacks implements TabLayoutMediator.TabConfigurationStrategy {
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int i = DataExportFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(position == 0 ? "血糖记录" : "血压记录");
    }

}
