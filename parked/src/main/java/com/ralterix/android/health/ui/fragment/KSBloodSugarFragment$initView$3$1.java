/*
 * Linear layout manager whose canScrollVertically always returns false, so a RecyclerView using it
 * never scrolls vertically on its own.
 */
package com.ralterix.android.health.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class KSBloodSugarFragment$initView$3$1 extends LinearLayoutManager {
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    protected KSBloodSugarFragment$initView$3$1() {
        super(null);
    }
}
