/*
 * Snap helper for the wheel that uses LinearSnapHelper's centering in the middle of the list but
 * returns no snap view when either end is fully on screen, so the first or last item can rest away
 * from the center.
 */
package com.ralterix.android.health.views.wheelpicker.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class WheelSnapHelper extends LinearSnapHelper {
    // No snapping while the first or the last item is completely visible
    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        LinearLayoutManager linearLayoutManager = null;
        if(layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager)layoutManager;
        }
        if(linearLayoutManager != null) {
            int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            // Example: with 20 items, if item 0 or item 19 is completely visible no snap happens;
            // a layout manager that is not linear also gets null.
            if(firstPosition != 0 && lastPosition != linearLayoutManager.getItemCount() - 1) {
                return super.findSnapView(layoutManager);
            }
        }
        return null;
    }
}
