/*
 * A ViewBinding implementation whose getRoot always returns null instead of an inflated view.
 */
package com.ralterix.android.health.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TabFoodTitleBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
