package com.ralterix.android.health.views.tablayout;

/**
 * Gives the navigation controller its tab bar.
 */
public final class TabLayoutDelegate {
    /**
     * Fixed at construction; the delegate always hands out the same tab bar.
     */
    public final PageBottomTabLayout tabLayout;

    public TabLayoutDelegate(PageBottomTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
