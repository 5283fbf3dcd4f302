/*
 * Builds a filter dialog with three grids: meal types, time ranges and statuses, whose selections
 * are held in selectedMealType, selectedRange and selectedValues. The constructor fills the meal
 * and range grids from fixed items, while updateStatusItems supplies the statuses. updateDate,
 * updateStatus and updateMeal set a field and refresh the matching grid's flags together, so the
 * state and what is shown stay in step. clearSelection and markSelected act on any
 * FilterBoxAdapter passed to them.
 */
package com.ralterix.android.health.dialog;

import app.util.coroutine.CommonUtils;
import model.FilterItem;

import app.dialog.click.BloodSugarFilterClickListener;
import app.dialog.click.BloodSugarFilterClickListener2;


import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.ralterix.android.health.databinding.DialogBloodSugarFilterBinding;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import app.health.util.DialogDismissListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *
 * 血糖状态筛选
 */
public final class BloodSugarFilterDialog extends QMUIBaseDialog {
    public final FilterBoxAdapter rangeAdapter;
    public static final int DEFAULT_VALUE = 0;
    public int selectedRange;
    /**
     * Chosen meal value, 0 or 1 for the two meal items.
     */
    public int selectedMealType;
    public List<Integer> selectedValues;
    public final FilterBoxAdapter mealAdapter;
    public final FilterBoxAdapter statusAdapter;

    public final kotlin.jvm.functions.Function3 callback;

    public BloodSugarFilterDialog(@NonNull Context context, int range, List<Integer> values, int mealType, kotlin.jvm.functions.Function3 callback) {
        super(context, R.style.FilterDialogTheme);
        selectedRange = range;
        selectedValues = values;
        selectedMealType = mealType;
        this.callback = callback;

        DialogBloodSugarFilterBinding binding = DialogBloodSugarFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        mealAdapter = new FilterBoxAdapter(1);
        rangeAdapter = new FilterBoxAdapter(1);
        statusAdapter = new FilterBoxAdapter(1);

        // Meals go in secondRecyclerView, ranges in firstRecyclerView and statuses in
        // thirdRecyclerView, each three columns wide.
        binding.secondRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.secondRecyclerView.setAdapter(mealAdapter);

        binding.firstRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.firstRecyclerView.setAdapter(rangeAdapter);

        binding.thirdRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        binding.thirdRecyclerView.setAdapter(statusAdapter);

        // 餐别点击
        mealAdapter.setOnItemClickListener(new BloodSugarFilterClickListener(this,0));

        // 时间范围点击
        rangeAdapter.setOnItemClickListener(new BloodSugarFilterClickListener(this,2));

        if (values==null) {
            this.selectedValues = new ArrayList<>();
        }

        // 状态点击
        statusAdapter.setOnItemClickListener(new BloodSugarFilterClickListener(this,3));

        // 初始化数据
        List<FilterItem> mealItems = CollectionsKt.arrayListOf(
                new FilterItem("空腹",0,mealType==0),
                new FilterItem("饭后两小时",1,mealType==1)
        );

        List<FilterItem> rangeItems = CollectionsKt.arrayListOf(
                new FilterItem("近7天",0,this.selectedRange==0),
                new FilterItem("近1个月",1,this.selectedRange==1),
                new FilterItem("近3个月",2,this.selectedRange==2)
        );

        // Meal items use the mealType argument, which equals selectedMealType here; mealType 1
        // selects only the second item.
        mealAdapter.setList(mealItems);
        rangeAdapter.setList(rangeItems);
        // close_button is optional; reset and confirm use indices 2 and 3 of
        // BloodSugarFilterClickListener2, while the divider dismisses through code 6.
        AppCompatImageView closeButton = binding.getRoot().findViewById(R.id.close_button);
        if (closeButton != null) {
            CommonUtils.setDebouncedClickListener(closeButton, new BloodSugarFilterClickListener2(this,0));
        }
        binding.divider.setOnClickListener(new DialogDismissListener(this,6));
        Intrinsics.checkNotNullExpressionValue(binding.tvReset,"tvReset");
        CommonUtils.setDebouncedClickListener(binding.tvReset, new BloodSugarFilterClickListener2(this,2));
        Intrinsics.checkNotNullExpressionValue(binding.tvConfirm,"tvConfirm");
        CommonUtils.setDebouncedClickListener(binding.tvConfirm, new BloodSugarFilterClickListener2(this,3));
    }

    /**
     * 清除适配器中所有选项的选中状态
     */
    @SuppressLint("NotifyDataSetChanged")
    public static final void clearSelection(BloodSugarFilterDialog bloodSugarFilterDialog, FilterBoxAdapter filterBoxAdapter) {
        // getClass throws NullPointerException when the dialog argument is null, before any item
        // is touched.
        bloodSugarFilterDialog.getClass();
        Iterator<FilterItem> it = filterBoxAdapter.getItems().iterator();
        // Every item's selected flag is cleared, then the whole list is redrawn with
        // notifyDataSetChanged, which the lint suppression above allows.
        while (it.hasNext()) {
            it.next().selected = false;
        }
        filterBoxAdapter.notifyDataSetChanged();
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
        // Rebuilds every status item from statusList, so any previous status items and their flags
        // are replaced.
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

    /** Shows [range] as the chosen time range when the dialog is opened again. */
    public final void updateDate(int range) {
        // The field is updated along with the grid so listeners reading selectedRange see the same
        // choice.
        this.selectedRange = range;
        markSelected(rangeAdapter, range);
    }

    /** Shows [values] as the chosen statuses when the dialog is opened again. */
    public final void updateStatus(List<Integer> values) {
        // Copies values into a new list, so later changes to the caller's list do not carry over;
        // null clears every status.
        this.selectedValues = values != null ? new ArrayList<>(values) : new ArrayList<>();
        // Only flags on existing items change: with values holding 1 and 3 and items valued 1, 2,
        // 3, the first and third become selected. Statuses added later through updateStatusItems
        // are marked from this same selectedValues.
        for (FilterItem item : statusAdapter.getItems()) {
            item.selected = this.selectedValues.contains(item.value);
        }
        statusAdapter.notifyDataSetChanged();
    }

    /** Shows [mealType] as the chosen meal when the dialog is opened again. */
    public final void updateMeal(int mealType) {
        // Meal values 0 and 1 map to the two meal items; any other value leaves both unselected.
        this.selectedMealType = mealType;
        markSelected(mealAdapter, mealType);
    }

    /**
     * Selects each item whose value equals value and clears the rest, so the constructor's range
     * or meal items end with at most one selected; markSelected(rangeAdapter, 5) clears all three.
     */
    @SuppressLint("NotifyDataSetChanged")
    private static void markSelected(FilterBoxAdapter adapter, int value) {
        for (FilterItem item : adapter.getItems()) {
            item.selected = item.value == value;
        }
        adapter.notifyDataSetChanged();
    }
}
