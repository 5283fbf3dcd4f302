/*
 * Binds each string item to the one text view in its row, and supplies the filter labels for a
 * horizontal strip on the blood sugar record screen.
 */
package com.ralterix.android.health.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import java.util.List;

public final class BloodSugarFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, String str) {
        String item = str;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Holder and item are checked for null first; the item text goes unchanged into the row's
        // single text view.
        baseViewHolder.setText(2131298439, item);
    }

    public BloodSugarFilterAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }
}
