package com.ralterix.android.health.views.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import navigation.NavigationController;

/**
 * Bottom tab bar of the main screen: holds one CustomItemLayout and forwards tab selections to
 * selectedListener.
 */
public final class PageBottomTabLayout extends FrameLayout {
    public CustomItemLayout.OnTabItemSelectedListener selectedListener;
    public int itemPaddingTop;
    public int itemPaddingBottom;
    private NavigationController mNavigationController;

    /** Registered on the navigation controller; hands each selection to selectedListener. */
    public final CustomItemLayout.OnTabItemSelectedListener tabItemSelectedListener = (index, old) -> {
        if (selectedListener != null) {
            selectedListener.onSelected(index, old);
        }
    };

    public PageBottomTabLayout(Context context) {
        this(context, null);
    }

    public PageBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Kotlin sees this getter and setter pair as the property mNavigationController.
     */
    public NavigationController getMNavigationController() {
        return mNavigationController;
    }

    public void setMNavigationController(NavigationController controller) {
        this.mNavigationController = controller;
    }
}
