/*
 * Shows details for one food item chosen by the "uuid" intent extra. initData puts the "name"
 * extra in the title, or a fixed default when it is missing. When the uuid is not blank, it
 * launches a FoodDetailBinder in the FoodViewModel's viewModelScope. initTopBar wires a click
 * handler to the back image. Both methods read mDataBinding, so createContentView must run first.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.FoodDetailBinder;
import app.health.handlers.ViewModelResolver;

import kotlin.text.StringsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityFoodDetailBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.FoodViewModel;

import common.ViewExtensions;

import k.DispatchLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
public final class FoodDetailActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * SYNCHRONIZED Lazy over a ViewModelResolver; initData uses its value only for the coroutine
     * scope.
     */
    public final Lazy<FoodViewModel> viewModel;

    @Override
    public final boolean showBackButton() {
        return false;
    }

    public ActivityFoodDetailBinding mDataBinding;

    public FoodDetailActivity() {
        this.viewModel = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 6));
    }

    @Override
    public final View createContentView() {
        ActivityFoodDetailBinding inflate = ActivityFoodDetailBinding.inflate(getLayoutInflater());
        this.mDataBinding = inflate;
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initData() {
        // A missing extra becomes an empty string, which the blank check below treats as "nothing
        // to load".
        String stringExtra = getIntent().getStringExtra("uuid");
        if (stringExtra == null) {
            stringExtra = "";
        }
        String stringExtra2 = getIntent().getStringExtra("name");
        if (stringExtra2 == null) {
            // Fallback title used only when the launching intent carries no "name" extra.
            stringExtra2 = "详情";
        }
        ActivityFoodDetailBinding binding = this.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The title view is found by id under the root instead of through a binding field; if no
        // such view exists the title is skipped.
        TextView textView = (TextView) binding.getRoot().findViewById(R.id.tvTitle);
        if (textView != null) {
            textView.setText(stringExtra2);
        }
        // isBlank skips empty and whitespace-only ids, so a uuid of "  " shows the title but loads
        // nothing.
        if (!StringsKt.isBlank(stringExtra)) {
            // The binder reads "uuid" from the intent again; it returns the same non-blank value
            // checked above, not the empty-string fallback.
            BuildersKt.launch(ViewModelKt.getViewModelScope((FoodViewModel)viewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new FoodDetailBinder(this, getIntent().getStringExtra("uuid"), null).bind(c));
        }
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
        ActivityFoodDetailBinding binding = this.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Found by id under the root and cast to ImageView; if the view is absent no click handler
        // is attached.
        ImageView imageView = (ImageView) binding.getRoot().findViewById(R.id.tvBack);
        if (imageView != null) {
            // The handler is a DispatchLambda built with this activity.
            ViewExtensions.onClick(imageView, new DispatchLambda(this, 13));
        }
    }
}
