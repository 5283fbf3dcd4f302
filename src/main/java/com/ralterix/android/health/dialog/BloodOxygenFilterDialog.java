/*
 * Builds a filter dialog with two three-column grids: a fixed list of time ranges and a status
 * list that only updateStatusItems fills. The constructor takes the starting range index, the
 * chosen status values and a callback, inflates the layout, checks every required view and throws
 * if any is missing, then wires adapters and listeners. Selection state lives in the public fields
 * selectedRange and selectedValues, and each click listener is built with this dialog so it can
 * reach that state and the callback.
 */
package com.ralterix.android.health.dialog;

import app.util.coroutine.CommonUtils;
import model.FilterItem;

import app.dialog.click.BloodOxygenFilterClickListener;
import app.dialog.click.BloodOxygenFilterClickListener2;


import app.health.handlers.OxygenFilterCallback;

import app.health.util.DialogDismissListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.FilterBoxAdapter;
import com.ralterix.android.health.ui.activity.BloodOxygenRecordActivity;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 血氧状态筛选
 */
public final class BloodOxygenFilterDialog extends QMUIBaseDialog {
    public final FilterBoxAdapter rangeAdapter;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Index of the chosen time range; values 0 to 2 match the three range items, and any other
     * value leaves all of them unselected.
     */
    public int selectedRange;
    /**
     * Chosen status values, matched against each status bean's value in updateStatusItems.
     */
    public List<Integer> selectedValues;
    public final FilterBoxAdapter statusAdapter;

    /**
     * Stored from the OxygenFilterCallback argument as a Function3, reachable by the listeners
     * through this public field.
     */
    public final kotlin.jvm.functions.Function3 callback;
    public final int statusType;

    public BloodOxygenFilterDialog(@NonNull BloodOxygenRecordActivity context, int range, List<Integer> values, int statusType, OxygenFilterCallback callback) {
        super(context, R.style.FilterDialogTheme);
        selectedRange = range;
        selectedValues = values;
        this.statusType = statusType;
        this.callback = callback;

        View root = getLayoutInflater().inflate(R.layout.dialog_blood_oxygen_filter, null, false);
        // 依次查找必需的子视图，缺失时抛出异常
        int missingId = R.id.rv_range;
        // missingId is set before each lookup so the thrown message names the view that was not
        // found.
        RecyclerView rangeRecyclerView = ViewBindings.findChildViewById(root, R.id.rv_range);
        if (rangeRecyclerView != null) {
            missingId = R.id.rv_status;
            RecyclerView statusRecyclerView = ViewBindings.findChildViewById(root, R.id.rv_status);
            if (statusRecyclerView != null) {
                missingId = R.id.tv_confirm;
                ShapeTextView confirmButton = ViewBindings.findChildViewById(root, R.id.tv_confirm);
                if (confirmButton != null) {
                    missingId = R.id.tv_reset;
                    ShapeTextView resetButton = ViewBindings.findChildViewById(root, R.id.tv_reset);
                    if (resetButton != null) {
                        missingId = R.id.view_divider;
                        View divider = ViewBindings.findChildViewById(root, R.id.view_divider);
                        if (divider != null) {
                            // The content view is set only once all five lookups succeed, and
                            // MATCH_PARENT makes it fill the dialog window.
                            setContentView((LinearLayout) root, new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            ));

                            // Both final adapters are assigned only on this success path, which
                            // Java accepts because the other path ends in a throw.
                            rangeAdapter = new FilterBoxAdapter(0);
                            statusAdapter = new FilterBoxAdapter(0);

                            // Three columns, so the three range items sit on one row.
                            rangeRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                            rangeRecyclerView.setAdapter(rangeAdapter);

                            statusRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                            statusRecyclerView.setAdapter(statusAdapter);

                            // 时间范围点击
                            rangeAdapter.setOnItemClickListener(new BloodOxygenFilterClickListener(this, 1));

                            // Tests the parameter rather than the field; both hold the same
                            // reference here, so a null input becomes an empty mutable list.
                            if (values==null) {
                                this.selectedValues = new ArrayList<>();
                            }

                            // 状态点击
                            statusAdapter.setOnItemClickListener(new BloodOxygenFilterClickListener(this, 2));

                            // 初始化数据
                            List<FilterItem> rangeItems = CollectionsKt.arrayListOf(
                                    new FilterItem("近7天",0,this.selectedRange==0),
                                    new FilterItem("近1个月",1,this.selectedRange==1),
                                    new FilterItem("近3个月",2,this.selectedRange==2)
                            );

                            // Each range FilterItem holds a label, a value and a selected flag
                            // that is true only where its value equals selectedRange; range 1
                            // marks only the item with value 1.
                            rangeAdapter.setList(rangeItems);

                            // Divider clicks go to DialogDismissListener with code 4; reset and
                            // confirm share BloodOxygenFilterClickListener2 with indices 0 and 1.
                            divider.setOnClickListener(new DialogDismissListener(this, 4));
                            CommonUtils.setDebouncedClickListener(resetButton, new BloodOxygenFilterClickListener2(this, 0));
                            CommonUtils.setDebouncedClickListener(confirmButton, new BloodOxygenFilterClickListener2(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
        // One item per bean, in input order, selected when its value is in selectedValues; beans
        // valued 1, 2, 3 with selectedValues holding 2 yield only the middle item selected. The
        // new list replaces the adapter's previous status items.
        for (BloodStatusBean item : statusList) {
            // The null check covers selectedValues being set to null through the public field
            // after construction.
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
