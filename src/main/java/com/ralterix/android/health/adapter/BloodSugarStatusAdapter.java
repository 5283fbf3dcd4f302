/*
 * Shows a per-status tally for blood sugar. Each row gives a status name and its count, with the
 * count tinted by the item's color, or dark gray when none is set. r forwards to the list
 * library's setList.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.StatusListBean;

import kotlin.jvm.internal.Intrinsics;

public final class BloodSugarStatusAdapter extends BaseQuickAdapter<StatusListBean, BaseViewHolder> {
    public BloodSugarStatusAdapter() {
        super(2131493067, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected final void convert(BaseViewHolder baseViewHolder, StatusListBean obj) {
        StatusListBean statusListBean = (StatusListBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(statusListBean, "item");
        baseViewHolder.setText(2131298475, statusListBean.getStatus_name());
        baseViewHolder.setText(2131298476, statusListBean.getTotal_count());
        String color = statusListBean.getColor();
        if (color == null) {
            color = "#333333";
        }
        // Only null gets the dark gray fallback; a malformed color string makes Color.parseColor
        // throw.
        baseViewHolder.setTextColor(2131298476, Color.parseColor(color));
    }

    /** setList, under the name the home page's loaders call it by. */
    public final void r(java.util.Collection<? extends StatusListBean> list) {
        setList(list);
    }
}
