/*
 * Builds a food screen whose tab content comes from a coroutine. initData launches a
 * FoodTabsLoader in the FoodViewModel's viewModelScope. updateTabStyle is a static helper that
 * restyles a tab's custom title view as selected or unselected. initView wires the back control.
 * createContentView stores the binding that initView reads, so it must run first.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.FoodTabsLoader;
import app.health.handlers.ViewModelResolver;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityFoodBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.FoodViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import adapter.loadmore.DialogDismissListener;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
public final class FoodActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityFoodBinding mDataBinding;
    /**
     * SYNCHRONIZED Lazy built in the constructor from a ViewModelResolver; initData reads it to
     * get the scope for the tabs load.
     */
    public final Lazy<FoodViewModel> viewModel;

    @Override
    public final boolean showBackButton() {
        return false;
    }

    public FoodActivity() {
        this.viewModel = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 5));
    }

    @Override
    public final View createContentView() {
        ActivityFoodBinding inflate = ActivityFoodBinding.inflate(getLayoutInflater());
        this.mDataBinding = inflate;
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    // Styles the tab title as selected or unselected.
    public static final void updateTabStyle(android.content.Context foodActivity, TabLayout.Tab tab, boolean z) {
        TextView textView;
        // For z true the title gets tab_select_bg and common_divider text colour; for z false it
        // gets seat_e4f8f9fa_r16_bg and common_text_primary.
        if (z) {
            View customView = tab != null ? tab.getCustomView() : null;
            textView = customView != null ? (TextView) customView.findViewById(R.id.tvTabTitle) : null;
            if (textView != null) {
                textView.setBackgroundResource(R.drawable.tab_select_bg);
            }
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(foodActivity, R.color.common_divider));
            }
            if (textView != null) {
                // The text is copied from the tab on every call, so the custom view always shows
                // the tab's current title.
                textView.setText(tab != null ? tab.getText() : null);
            }
        } else {
            View customView2 = tab != null ? tab.getCustomView() : null;
            textView = customView2 != null ? (TextView) customView2.findViewById(R.id.tvTabTitle) : null;
            if (textView != null) {
                textView.setBackgroundResource(R.drawable.seat_e4f8f9fa_r16_bg);
            }
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(foodActivity, R.color.common_text_primary));
            }
            if (textView != null) {
                textView.setText(tab != null ? tab.getText() : null);
            }
        }
    }

    @Override
    public final void initData() {
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the block at once. Each call creates a new
        // FoodTabsLoader and passes the coroutine's continuation to load.
        BuildersKt.launch(ViewModelKt.getViewModelScope((FoodViewModel)viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new FoodTabsLoader(this, null).load(c));
    }

    @Override
    public final void initImmersionBar() {
        ImmersionBar with = ImmersionBar.with(this);
        with.statusBarDarkFont(true);
        with.init();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
    }

    @Override
    public final void initView() {
        // Set in createContentView; this throws if createContentView has not run yet.
        ActivityFoodBinding activityFoodBinding = this.mDataBinding;
        if (activityFoodBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        DialogDismissListener clickListener = new DialogDismissListener(this, 12);
        // The back control gets a DialogDismissListener built with this activity.
        activityFoodBinding.tvBack.setOnClickListener(clickListener);
    }

}
