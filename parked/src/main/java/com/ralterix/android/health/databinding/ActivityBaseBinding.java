package com.ralterix.android.health.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * View binding for a linear root with a top bar; the rootLayout argument is accepted but not
 * stored.
 */
public final class ActivityBaseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final QMUITopBarLayout topBar;

    public ActivityBaseBinding(LinearLayout rootView, QMUITopBarLayout topBar, LinearLayout rootLayout) {
        this.rootView = rootView;
        this.topBar = topBar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
