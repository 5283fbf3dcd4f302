/*
 * Item decoration for a wheel's list that pads only the first and last rows. The pad is half of
 * the list's inner height minus one row's height, so the end rows can scroll to the centre.
 */
package com.ralterix.android.health.views.wheelpicker.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pads the first and last rows by half the free height, so that they too can reach the centre.
 */
public final class OffsetItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with NO_POSITION, or a list with no items, gets no offset.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION || count == 0) {
            return;
        }
        // A fixed layout height is used when there is one, because getHeight is still 0 before the
        // row is first laid out.
        int rowHeight = view.getLayoutParams() != null && view.getLayoutParams().height > 0
                ? view.getLayoutParams().height : view.getHeight();
        // For example, a 300 px list with no padding and 60 px rows gives (300 - 60) / 2 = 120 px;
        // a row taller than the list gives 0.
        int offset = Math.max(0, (parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom() - rowHeight) / 2);
        if (position == 0) {
            outRect.top = offset;
        }
        // These checks are separate, so a one-item list gets both the top and the bottom offset.
        if (position == count - 1) {
            outRect.bottom = offset;
        }
    }
}
