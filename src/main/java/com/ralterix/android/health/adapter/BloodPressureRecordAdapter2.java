/*
 * Blood-pressure record rows for the ad-capable base adapter. The overrides here give it a layout,
 * a page size of 3 and an ad interval of 999. convertData fills one record's row with status name
 * and color, creation time and the bare systolic and diastolic numbers.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodPressureBean;

import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureRecordAdapter2 extends BaseQuickAdAdapter<BloodPressureBean> {
    public BloodPressureRecordAdapter2(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final int getLayoutId() {
        return 2131493062;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final int getPageSize() {
        return 3;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final int getAdInterval() {
        return 999;
    }

    @Override // com.ralterix.android.health.adapter.BaseQuickAdAdapter
    public final void convertData(BaseViewHolder baseViewHolder, BloodPressureBean bloodPressureBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        // At layout position 0 the view under the first id ends visible. At any later position
        // setVisible hides it and setGone then removes its space, so it appears only on the top
        // row.
        BaseViewHolder baseViewHolderSetGone = baseViewHolder.setVisible(2131298277, baseViewHolder.getLayoutPosition() == 0).setGone(2131298277, baseViewHolder.getLayoutPosition() > 0);
        // Unlike holder, the record gets no null check, so callers must pass a non-null record.
        // Null text fields become empty strings and a null status_color becomes dark gray.
        String status_name2 = bloodPressureBean.getStatus_name();
        BaseViewHolder baseViewHolderSetText2 = baseViewHolderSetGone.setText(2131298572, status_name2 == null ? "" : status_name2);
        String status_color = bloodPressureBean.getStatus_color();
        BaseViewHolder baseViewHolderSetTextColor = baseViewHolderSetText2.setTextColor(2131298572, Color.parseColor(status_color == null ? "#333333" : status_color));
        String created_time = bloodPressureBean.getCreated_time();
        if (created_time == null) {
            created_time = "";
        }
        BaseViewHolder baseViewHolderSetText3 = baseViewHolderSetTextColor.setText(2131298417, created_time);
        String sbp_num = bloodPressureBean.getSbp_num();
        if (sbp_num == null) {
            sbp_num = "";
        }
        BaseViewHolder baseViewHolderSetText4 = baseViewHolderSetText3.setText(2131298552, sbp_num);
        String dbp_num = bloodPressureBean.getDbp_num();
        baseViewHolderSetText4.setText(2131298564, dbp_num != null ? dbp_num : "");
    }
}
