package wiring;

import ad.load.AdLoader;
import app.wiring.AdResetAction;

import com.ralterix.android.health.ui.MainActivity;
import com.ralterix.android.health.ui.TabSwitchInsertAdViewModel;
import com.ralterix.android.health.views.tablayout.CustomItemLayout;

/**
 * Main screen tab switch: counts the switch and asks for an interstitial ad (slot 14) unless one
 * is already pending for that tab; AdResetAction clears the tab's flag once the ad shows.
 */
public final class TabSelectedCallback implements CustomItemLayout.OnTabItemSelectedListener {
    public final MainActivity activity;

    public TabSelectedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, int old) {
        TabSwitchInsertAdViewModel viewModel = (TabSwitchInsertAdViewModel) activity.settingsRepository.getValue();
        // Counted on every switch, whether or not an ad is asked for.
        viewModel.tabSwitchCount++;
        if (!viewModel.shownTabs.get(index)) {
            // Marked before the load, so switching back to this tab while it loads does not ask a
            // second time.
            viewModel.shownTabs.put(index, true);
            AdLoader.loadInterstitialAd(14, activity, new AdResetAction(activity, index), null);
        }
    }
}
