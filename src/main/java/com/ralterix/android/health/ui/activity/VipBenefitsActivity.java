/*
 * Builds the membership purchase screen. It has a RecyclerView of items, WeChat and Alipay rows
 * with their own checkboxes, a terms checkbox whose text carries tappable spans, and a confirm
 * button. The view model and a second object come lazily from ViewModelResolver kinds 14 and 15.
 * initData launches loadVipList in the view model's scope, and initTopBar creates the adapter,
 * fills the terms text and starts a lifecycle-scoped collector. initView attaches a listener to
 * payAdapter, which initTopBar creates, so initTopBar must run before initView or that call
 * throws. Each click handler receives this activity and the binding.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.VipLifecycleCollectorKt;
import app.health.handlers.VipListLoaderKt;
import app.health.handlers.VipBenefitsClickHandler;
import app.health.handlers.ViewModelResolver;

import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.VipBenefitsAdapter;
import com.ralterix.android.health.databinding.ActivityVipBenefitsBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.VipBenefitsViewModel;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import adapter.loadmore.DialogDismissListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
import com.gyf.immersionbar.ImmersionBar;
public final class VipBenefitsActivity extends BaseActivity {
    /**
     * SYNCHRONIZED mode means the resolver runs at most once even if two threads ask at the same
     * moment; every later getValue returns the same instance.
     */
    public final Lazy viewModelLazy;

    public ActivityVipBenefitsBinding mDataBinding;

    /**
     * Null until initTopBar assigns it; initView dereferences it.
     */
    public VipBenefitsAdapter payAdapter;

    /**
     * Resolved through ViewModelResolver kind 15 on its first getValue, under the same once-only
     * locking as viewModelLazy.
     */
    public final Lazy payInfoLazy;
    /**
     * Set in the constructor to "1", and payAmount to an empty string.
     */
    public String payType;
    public String payAmount;

    public static final int DEFAULT_INT = 0;

    public VipBenefitsActivity() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.viewModelLazy = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelResolver(this, 14));
        this.payInfoLazy = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelResolver(this, 15));
        this.payType = "1";
        this.payAmount = "";
    }

    /**
     * The first call makes viewModelLazy run its resolver; later calls return the cached instance,
     * cast to VipBenefitsViewModel.
     */
    public final VipBenefitsViewModel getViewModel() {
        return (VipBenefitsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View createContentView() {
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_vip_benefits, null, false);

        // i tracks the id being looked up, so the final exception names the first view found
        // missing, e.g. rlPayWx if only that row is absent from the layout.
        int i = R.id.btnConfirm;
        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(viewInflate, R.id.btnConfirm);
        if (shapeTextView != null) {
            i = R.id.cbCheckTerm;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.cbCheckTerm);
            if (appCompatCheckBox != null) {
                i = R.id.cbCheckAli;
                AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.cbCheckAli);
                if (appCompatCheckBox2 != null) {
                    i = R.id.cbCheckWx;
                    AppCompatCheckBox appCompatCheckBox3 = (AppCompatCheckBox) ViewBindings.findChildViewById(viewInflate, R.id.cbCheckWx);
                    if (appCompatCheckBox3 != null) {
                        i = R.id.ivBack;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivBack);
                        if (appCompatImageView != null) {
                            i = R.id.rvVipInfo;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rvVipInfo);
                            if (recyclerView != null) {
                                i = R.id.rlPayAli;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.rlPayAli);
                                if (relativeLayout != null) {
                                    i = R.id.rlPayWx;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, R.id.rlPayWx);
                                    if (relativeLayout2 != null) {
                                        i = R.id.tvTransDec;
                                        // tvTransDec must exist, but it is only checked for
                                        // presence and is not passed into the binding.
                                        if (ViewBindings.findChildViewById(viewInflate, R.id.tvTransDec) != null) {
                                            // The constructor takes the root and eight views in
                                            // this exact order; the root must be a
                                            // ConstraintLayout or this cast throws.
                                            mDataBinding = new ActivityVipBenefitsBinding((ConstraintLayout) viewInflate, shapeTextView, appCompatCheckBox, appCompatCheckBox2, appCompatCheckBox3, appCompatImageView, recyclerView, relativeLayout, relativeLayout2);
                                            ConstraintLayout root = mDataBinding.getRoot();
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean showBackButton() {
        // Returns false; the layout's own ivBack icon is wired in initView instead.
        return false;
    }

    @Override
    public final void initData() {
        // Launched in the view model's coroutine scope, so the load runs until the view model is
        // cleared rather than being tied to this activity instance's lifecycle.
        BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> VipListLoaderKt.loadVipList(this, c));
    }

    @Override
    public final void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Requests dark status-bar icons; init applies the settings, so it must come after the
        // setters.
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();

        this.payAdapter = new VipBenefitsAdapter();

        // A RecyclerView lays out nothing without a layout manager; this one stacks the adapter's
        // items vertically.
        mDataBinding.rvVipInfo.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvVipInfo.setAdapter(this.payAdapter);

        // The WeChat checkbox starts checked, so a payment method is already marked when the
        // screen opens.
        mDataBinding.cbCheckWx.setChecked(true);
        // LinkMovementMethod is what makes clickable spans in the checkbox text react to taps;
        // without it, the spans from buildMembershipText would show but do nothing.
        mDataBinding.cbCheckTerm.setMovementMethod(LinkMovementMethod.getInstance());

        // The view model builds the styled text, using this activity as the context.
        SpannedString strBuilder = getViewModel().buildMembershipText(this);

        this.mDataBinding.cbCheckTerm.setText(strBuilder);

        // Runs in the activity's lifecycleScope, so the collection is cancelled when the activity
        // is destroyed, unlike the load in initData.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> VipLifecycleCollectorKt.collectVipLifecycle(this, c));
    }

    @Override
    public final void initView() {
        ActivityVipBenefitsBinding dataBinding = mDataBinding;

        DialogDismissListener fragmentDismissHandler = new DialogDismissListener(this, 13);

        // The back icon closes through DialogDismissListener kind 13 rather than a base-class back
        // button.
        dataBinding.ivBack.setOnClickListener(fragmentDismissHandler);

        // The rows, their checkboxes and the confirm button each get their own
        // VipBenefitsClickHandler, told apart by the last argument, 0 to 4, so tapping a row and
        // tapping its checkbox go through different kinds.
        ViewExtensions.onClick(dataBinding.rlPayWx,  new VipBenefitsClickHandler(this, dataBinding, 0));
        ViewExtensions.onClick(dataBinding.rlPayAli,  new VipBenefitsClickHandler(this, dataBinding, 1));
        ViewExtensions.onClick(dataBinding.cbCheckWx,  new VipBenefitsClickHandler(this, dataBinding, 2));
        ViewExtensions.onClick(dataBinding.cbCheckAli,  new VipBenefitsClickHandler(this, dataBinding, 3));
        ViewExtensions.onClick(dataBinding.btnConfirm,  new VipBenefitsClickHandler(this, dataBinding, 4));

        // Requires payAdapter from initTopBar; item taps go to CallbackDispatcher kind 13.
        this.payAdapter.setOnItemClickListener(new androidx.core.view.inputmethod.CallbackDispatcher(this, 13));
    }
}
