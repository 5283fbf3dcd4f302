/*
 * Holds a FrameLayout root and one ImageView passed in by the caller; this binding has no inflate
 * or bind method, so it only wraps views the caller already has.
 */
package com.ralterix.android.health.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityClockBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imageView;

    public ActivityClockBinding(FrameLayout rootView2, ImageView imageView2) {
        this.rootView = rootView2;
        this.imageView = imageView2;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

}
