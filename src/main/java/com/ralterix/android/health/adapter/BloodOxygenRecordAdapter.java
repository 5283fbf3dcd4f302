/*
 * Binds blood-oxygen records to rows of a paged list. Each row shows a status label in a
 * status-dependent color, the record's date and its rate. The list library calls convert for each
 * bound item, and LoadMoreModule lets the list page in more records.
 */
package com.ralterix.android.health.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.repository.network.api.model.BloodOxygenBean;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class BloodOxygenRecordAdapter extends BaseQuickAdapter<BloodOxygenBean, BaseViewHolder> implements LoadMoreModule {
    public BloodOxygenRecordAdapter() {
        super(2131493060, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected final void convert(BaseViewHolder baseViewHolder, BloodOxygenBean obj) {
        String str;
        String substring;
        BloodOxygenBean bloodOxygenBean = (BloodOxygenBean) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(bloodOxygenBean, "item");
        String status_name = bloodOxygenBean.getStatus_name();
        if (status_name == null) {
            status_name = "";
        }
        BaseViewHolder baseViewHolderSetText2 = baseViewHolder.setText(2131298572, status_name);
        String status_color = bloodOxygenBean.getStatus_color();
        int status = bloodOxygenBean.getStatus();
        // The label color depends on status. Status 0 gives one fixed color and 1 another. Any
        // other status uses the server-sent status_color, or dark gray when that is null; for
        // example, status 2 with "#FF0000" paints the label red. Color.parseColor throws on a
        // string it cannot parse.
        if (status != 0) {
            if (status != 1) {
                str = status_color != null ? status_color : "#333333";
            } else {
                str = "#01C1C4";
            }
        } else {
            str = "#40A9FF";
        }
        BaseViewHolder baseViewHolderSetTextColor = baseViewHolderSetText2.setTextColor(2131298572, Color.parseColor(str));
        String created_time = bloodOxygenBean.getCreated_time();
        if (created_time != null) {
            // Keeps only the first ten characters of created_time, so a shorter string makes
            // substring throw.
            substring = created_time.substring(0, 10);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        } else {
            substring = "";
        }
        BaseViewHolder baseViewHolderSetText = baseViewHolderSetTextColor.setText(2131298417, substring);
        String rate = bloodOxygenBean.getRate();
        baseViewHolderSetText.setText(2131298520, rate != null ? rate : "");
    }
}
