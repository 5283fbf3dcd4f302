/*
 * Vertical linear layout manager built from a context whose canScrollVertically always returns
 * false, so the RecyclerView it drives never scrolls vertically on its own.
 */
package com.ralterix.android.health.ui.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollingLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    public NonScrollingLayoutManager(Context context) {
        super(context);
    }
}
