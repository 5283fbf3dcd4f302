/*
 * Binds each MedicineBean to a list row: four text views take the bean's fields, a time label gets
 * a morning or afternoon prefix worked out from an hours-and-minutes service time, Glide loads the
 * bean's image, and the row gets a MultiLongClickListener built from the code 3, this adapter and
 * the record. Implementing LoadMoreModule lets BaseQuickAdapter attach its load-more support to
 * this adapter.
 */
package com.ralterix.android.health.adapter;

import app.health.handlers.MedicineRecordClickHandler;


import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.health.R;
import com.ralterix.android.repository.network.api.model.MedicineBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ui.adapter.MultiLongClickListener;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class MedicineRecordAdapter extends BaseQuickAdapter<MedicineBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Raw Function1; the constructor stores a MedicineRecordClickHandler here, so that handler
     * type must implement Function1.
     */
    public final Function1 itemCallback;

    public MedicineRecordAdapter(final MedicineRecordClickHandler itemCallback) {
        // BaseQuickAdapter takes the item layout id first; null data means the list starts empty.
        super(2131493085, null);
        this.itemCallback = itemCallback;
    }

    @Override
    public final void convert(BaseViewHolder holder, MedicineBean itemCst) {
        holder.setText(R.id.tv_name, itemCst.getCate());
        holder.setText(R.id.tv_value, itemCst.getWeight());
        holder.setText(R.id.tv_unit, itemCst.getName());
        holder.setText(R.id.tv_detail, itemCst.getCate());
        String time = itemCst.getService_time();
        // Rows with a null, empty or colon-free service time get an empty tv_am, so a recycled
        // row shows no time from an earlier record.
        if (!(time == null || time.length() == 0) && time.contains(":")) {
            // The -1 limit keeps empty trailing parts, so "09:30" gives ["09","30"] but "09:"
            // gives ["09",""]; parseInt of "" or of any non-digit part throws
            // NumberFormatException.
            List list = java.util.Arrays.asList(time.split(":", -1));
            // 12:00 exactly still counts as morning; any later time from 12 on is afternoon
            String am = "上午";
            int sHour = Integer.parseInt(((String) list.get(0)));
            int sMinute = Integer.parseInt(((String) list.get(1)));
            // Trace: "14:05" passes this test and becomes 下午14:05, while "08:15" stays 上午08:15.
            if (sHour != 12 || sMinute != 0) {
                if (sHour >= 12) {
                    am = "下午";
                } else {
                    am = "上午";
                }
            }
            holder.setText(R.id.tv_am, am + time);
        } else {
            holder.setText(R.id.tv_am, "");
        }
        AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.iv_img);
        Context context = getContext();
        // into() cancels any earlier Glide load on this image view, so a recycled row does not
        // show the old record's image.
        Glide.with(context).load(itemCst.getImage()).into(imageView);
        ((ShapeConstraintLayout) holder.getView(R.id.sc_item)).setOnLongClickListener(
                new MultiLongClickListener(3, this, itemCst));
    }
}
