/*
 * Shows a per-status tally for blood pressure. Each row gives a status name and its count, with
 * the count tinted by the item's color, or dark gray when none is set. The two short-named methods
 * forward to the list library's header and list setters.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.StatusListBean;

import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureStatusAdapter extends BaseQuickAdapter<StatusListBean, BaseViewHolder> {
    public BloodPressureStatusAdapter() {
        super(2131493063, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected final void convert(BaseViewHolder baseViewHolder, StatusListBean obj) {
        StatusListBean statusListBean = (StatusListBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(statusListBean, "item");
        baseViewHolder.setText(2131298468, statusListBean.getStatus_name());
        // Only the count's color has a fallback; the name and count are passed to setText as they
        // arrive.
        baseViewHolder.setText(2131298469, statusListBean.getTotal_count());
        String color = statusListBean.getColor();
        if (color == null) {
            color = "#333333";
        }
        baseViewHolder.setTextColor(2131298469, Color.parseColor(color));
    }

    /** BRVAH's addHeaderView, under the name the free blood-pressure page calls it by. */
    public final int q(android.view.View header) {
        return addHeaderView(header);
    }

    /** setList, under the name the home page's loaders call it by. */
    public final void r(java.util.Collection<? extends StatusListBean> list) {
        setList(list);
    }
}
