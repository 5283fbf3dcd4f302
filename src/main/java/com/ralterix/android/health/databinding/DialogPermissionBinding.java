/*
 * Implements ViewBinding without view fields; its getRoot returns null.
 */
package com.ralterix.android.health.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogPermissionBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }

}
