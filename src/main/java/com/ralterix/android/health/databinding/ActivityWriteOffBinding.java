/*
 * Wraps a LinearLayout root and a single ShapeButton; this binding has no inflate or bind method
 * of its own.
 */
package com.ralterix.android.health.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeButton;

public final class ActivityWriteOffBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShapeButton writeOffButton;
    /** The same button as {@link #writeOffButton}, under the name the write-off screen uses. */
    public final ShapeButton btnConfirm;

    /**
     * The one button is stored in both button fields, so they always refer to the same view.
     */
    public ActivityWriteOffBinding(LinearLayout rootView2, ShapeButton shapeButton) {
        this.rootView = rootView2;
        this.writeOffButton = shapeButton;
        this.btnConfirm = shapeButton;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

}
