/*
 * Blood-sugar record rows for the ad-capable base adapter. The overrides here give it a layout, a
 * page size of 3 and an ad interval of 0. convertData fills a row with status name and color,
 * creation time, and the bare mmol value with no unit or meal label.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodSugarBean;

import kotlin.jvm.internal.Intrinsics;

public final class BloodSugarRecordAdapter2 extends BaseQuickAdAdapter<BloodSugarBean> {
    public BloodSugarRecordAdapter2(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final int getLayoutId() {
        return 2131493066;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final int getPageSize() {
        return 3;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final int getAdInterval() {
        return 0;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final void convertData(BaseViewHolder baseViewHolder, BloodSugarBean bloodSugarBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        // The view under the first id ends visible only at layout position 0. Every later row sets
        // it gone, so it shows once at the top.
        BaseViewHolder baseViewHolderSetGone = baseViewHolder.setVisible(2131298277, baseViewHolder.getLayoutPosition() == 0).setGone(2131298277, baseViewHolder.getLayoutPosition() > 0);
        // The record itself is not null-checked, so it must be non-null. Null strings fall back to
        // empty text and a null color to dark gray.
        String status_name2 = bloodSugarBean.getStatus_name();
        BaseViewHolder baseViewHolderSetText2 = baseViewHolderSetGone.setText(2131298572, status_name2 == null ? "" : status_name2);
        String status_color = bloodSugarBean.getStatus_color();
        BaseViewHolder baseViewHolderSetTextColor = baseViewHolderSetText2.setTextColor(2131298572, Color.parseColor(status_color == null ? "#333333" : status_color));
        String created_time = bloodSugarBean.getCreated_time();
        if (created_time == null) {
            created_time = "";
        }
        BaseViewHolder baseViewHolderSetText3 = baseViewHolderSetTextColor.setText(2131298417, created_time);
        String mmol_num = bloodSugarBean.getMmol_num();
        baseViewHolderSetText3.setText(2131298561, mmol_num != null ? mmol_num : "");
    }
}
