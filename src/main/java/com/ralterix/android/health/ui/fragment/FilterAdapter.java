/*
 * Binds each filter label string to one text view of the row layout that the creator passes in.
 */
package com.ralterix.android.health.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import java.util.List;

public final class FilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public final void convert(BaseViewHolder baseViewHolder, String str) {
        // A null holder or item throws here before any view is touched.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(str, "item");
        baseViewHolder.setText(2131298439, str);
    }

    /**
     * The row layout id and the starting labels go straight to the base adapter.
     */
    public FilterAdapter(int i, List list) {
        super(i, list);
    }
}
