/*
 * Keeps FoodActivity's tab styling in step with selection: selecting a tab passes true and
 * unselecting passes false to FoodActivity.updateTabStyle, while reselecting changes nothing.
 */
package app.health.handlers;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.ui.activity.FoodActivity;

public final class FoodTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final FoodActivity activity;

    public FoodTabSelectedListener(FoodActivity foodActivity) {
        this.activity = foodActivity;
    }

    /**
     * A tab that is tapped again keeps its current style.
     */
    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        FoodActivity.updateTabStyle(this.activity, tab, true);
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        FoodActivity.updateTabStyle(this.activity, tab, false);
    }
}
