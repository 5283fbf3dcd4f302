/*
 * Shows a filter dialog with a fixed time-range grid and a status grid filled later by
 * updateStatusItems, keeping the choice in selectedRange and selectedValues. Views come from the
 * generated DialogBloodPressureFilterBinding rather than lookups done here, and the close button
 * is optional. Every click listener is built with this dialog, so each can read and change that
 * state and reach the Function2 callback.
 */
package com.ralterix.android.health.dialog;

import app.util.coroutine.CommonUtils;
import model.FilterItem;

import app.dialog.click.BloodPressureFilterDialogClickListener;
import app.dialog.click.BloodPressureFilterClickListener;


import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.ralterix.android.health.databinding.DialogBloodPressureFilterBinding;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import app.health.util.DialogDismissListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 血压状态筛选
 */
public final class BloodPressureFilterDialog extends QMUIBaseDialog {
    /**
     * Kept as a Function2 for the click listeners, which receive this dialog.
     */
    public final kotlin.jvm.functions.Function2 callback;
    public final FilterBoxAdapter rangeAdapter;
    public final FilterBoxAdapter statusAdapter;

    public static final int DEFAULT_VALUE = 0;
    public int selectedRange;
    public List<Integer> selectedValues;

    public BloodPressureFilterDialog(@NonNull Context context, int range, List<Integer> values, kotlin.jvm.functions.Function2 callback) {
        super(context, R.style.FilterDialogTheme);
        selectedRange = range;
        selectedValues = values;
        this.callback = callback;

        // Views are read as fields of the generated binding instead of being looked up one by one
        // here.
        DialogBloodPressureFilterBinding binding = DialogBloodPressureFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        rangeAdapter = new FilterBoxAdapter(1);
        statusAdapter = new FilterBoxAdapter(1);

        // firstRecyclerView shows the ranges and secondRecyclerView the statuses, each three
        // columns wide.
        binding.firstRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.firstRecyclerView.setAdapter(rangeAdapter);

        binding.secondRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.secondRecyclerView.setAdapter(statusAdapter);

        // 时间范围点击
        rangeAdapter.setOnItemClickListener(new BloodPressureFilterDialogClickListener(this,0));

        // A null values argument becomes an empty mutable list, so selectedValues is non-null
        // after construction.
        if (values==null) {
            this.selectedValues = new ArrayList<>();
        }

        // 状态点击
        statusAdapter.setOnItemClickListener(new BloodPressureFilterDialogClickListener(this,1));

        // 初始化数据
        List<FilterItem> rangeItems = CollectionsKt.arrayListOf(
                new FilterItem("近7天",0,this.selectedRange==0),
                new FilterItem("近1个月",1,this.selectedRange==1),
                new FilterItem("近3个月",2,this.selectedRange==2)
        );

        // Only the range item whose value equals selectedRange is selected; a selectedRange of 2
        // marks the third item, and any value outside 0 to 2 marks none.
        rangeAdapter.setList(rangeItems);

        // close_button is looked up by ID and may be absent; only when found does it get a
        // listener, index 0 of BloodPressureFilterClickListener.
        AppCompatImageView closeButton = binding.getRoot().findViewById(R.id.close_button);
        if (closeButton != null) {
            CommonUtils.setDebouncedClickListener(closeButton, new BloodPressureFilterClickListener(this,0));
        }

        // The divider dismiss code here is 5; reset and confirm use indices 2 and 3 of the same
        // listener class as the close button.
        binding.divider.setOnClickListener(new DialogDismissListener(this,5));
        CommonUtils.setDebouncedClickListener(binding.tvReset, new BloodPressureFilterClickListener(this,2));
        CommonUtils.setDebouncedClickListener(binding.tvConfirm, new BloodPressureFilterClickListener(this,3));
    }

    /**
     * 更新状态选项
     *
     * @param statusList 状态列表
     */
    public final void updateStatusItems(List<BloodStatusBean> statusList) {
        Intrinsics.checkNotNullParameter(statusList,"statusList");
        // 初始化数据
        List<FilterItem> statusItems = new ArrayList<>();
        // Rebuilds the status list from statusList, marking an item selected when its value is in
        // selectedValues; an empty statusList leaves the grid with no items.
        for (BloodStatusBean item : statusList) {
            if (this.selectedValues!=null && this.selectedValues.contains(item.getValue())) {
                statusItems.add(new FilterItem(item.getDesc(), item.getValue(), true));
            } else {
                statusItems.add(new FilterItem(item.getDesc(),item.getValue(),false));
            }
        }
        // 设置状态选项数据
        statusAdapter.setList(statusItems);
    }
}
