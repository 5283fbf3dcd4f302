/*
 * Stacks its children vertically and centres them horizontally (orientation 1 is VERTICAL, gravity
 * 1 is CENTER_HORIZONTAL), with every constructor ending in the mask-taking one.
 */
package com.ralterix.android.health.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class CustomExtraInfoLayout extends LinearLayout {
    public static final int defaultState = 0;

    public CustomExtraInfoLayout(Context context) {
        this(context, null, 6);
    }

    public CustomExtraInfoLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    // bit 2 of mask drops the attribute set
    public CustomExtraInfoLayout(Context context, AttributeSet attributeSet, int mask) {
        // The one-argument constructor passes 6, and 6 & 2 = 2 drops the attributes; the
        // two-argument one passes 4, and 4 & 2 = 0 keeps them.
        super(context, (mask & 2) != 0 ? null : attributeSet, 0);
        setOrientation(1);
        setGravity(1);
    }
}
