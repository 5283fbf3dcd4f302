/*
 * Implements ViewBinding with no fields; its getRoot always returns null.
 */
package com.ralterix.android.health.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemBloodPressureTypeBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
