/*
 * Linear layout manager that reports it cannot scroll vertically, so a RecyclerView using it does
 * not scroll its items by vertical drags.
 */
package com.ralterix.android.health.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    protected NonScrollLinearLayoutManager() {
        super(null);
    }
}
