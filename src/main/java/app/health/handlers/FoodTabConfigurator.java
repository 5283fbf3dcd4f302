/*
 * Tab configuration strategy for TabLayoutMediator that sets each tab's text to the name of the
 * FoodTypeBean at the same position in the list. kind selects an activity branch (0) or a fragment
 * branch (any other value). The two branches read a different class's DEFAULT_VALUE but title the
 * tab the same way.
 */
package app.health.handlers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralterix.android.health.ui.activity.FoodActivity;
import com.ralterix.android.health.ui.fragment.FoodHomeFragment;
import com.ralterix.android.repository.network.api.model.FoodTypeBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Titles each food tab with its food type name; kind 0 serves the activity, otherwise the fragment. */
public final class FoodTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final List list;

    public FoodTabConfigurator(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Called with each page position, so the list must hold at least as many entries as there
        // are pages, or get throws IndexOutOfBoundsException.
        switch (this.kind) {
            case 0:
                int i3 = FoodActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.list, "$list");
                Intrinsics.checkNotNullParameter(tab, "tab");
                tab.setText(((FoodTypeBean) list.get(i)).getName());
                break;
            default:
                int i4 = FoodHomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.list, "$list");
                Intrinsics.checkNotNullParameter(tab, "tab");
                tab.setText(((FoodTypeBean) list.get(i)).getName());
                break;
        }
    }
}
