/*
 * Shows a blood-pressure summary page with three clickable entries, a floating view and a feed ad
 * slot. onCreateView inflates the layout and stores every required child in mDataBinding, and each
 * later callback throws if that binding is missing. initData wires the clicks and seeds the
 * floating view. initListeners and every BloodPressureSugarEvent call loadBloodPressureData, which
 * starts two coroutines in the scopes of two lazily created view models. The second coroutine gets
 * the bounds of a seven-day range. loadData and showPendingAd request a feed ad into flAd, while
 * onAdFeedReceived hides that container and empties it.
 */
package com.ralterix.android.health.ui.fragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

import app.health.coroutines.ViewModelProviderLookup;
import app.health.coroutines.BloodPressureCountUpdater;
import app.health.coroutines.BloodPressureDataLoader;
import app.health.coroutines.BloodPressureClickListener;

import app.health.util.DateUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentWhctBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.views.floatview.CustomFloatView;


import common.ViewExtensions;

import ad.load.AdLoader;


import org.greenrobot.eventbus.ThreadMode;


import net.dralafen.AdapterFactory;

import event.BloodPressureSugarEvent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public final class WhctBloodPressureFragment extends BaseFragment {
    public FragmentWhctBloodPressureBinding mDataBinding;
    /**
     * Created on first use through ViewModelProviderLookup(this, 1). Its viewModelScope runs the
     * BloodPressureDataLoader coroutine.
     */
    public final Lazy combinedViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLookup(this, 1));
    /**
     * Created on first use through ViewModelProviderLookup(this, 2). Its viewModelScope runs the
     * BloodPressureCountUpdater coroutine, which is cancelled when this view model is cleared.
     */
    public final Lazy bloodPressureViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLookup(this, 2));

    @Override // com.ralterix.android.health.ui.BaseFragment
    public void initListeners() {
        // The first data load starts from this lifecycle hook. Later loads come only from
        // BloodPressureSugarEvent.
        loadBloodPressureData();
    }

    /**
     * Left empty. View wiring for this page happens in initData instead.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public void initView() {
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public void loadData() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must run while it is attached.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentWhctBloodPressureBinding fragmentWhctBloodPressureBinding = this.mDataBinding;
        if (fragmentWhctBloodPressureBinding != null) {
            FrameLayout flAd = fragmentWhctBloodPressureBinding.flAd;
            Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
            // Requests a feed ad into flAd and passes null and 28 as the remaining arguments.
            // showPendingAd repeats this exact call.
            AdLoader.loadFeedAdDefault(activity, flAd, null, 28);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public void showPendingAd() {
        FragmentWhctBloodPressureBinding fragmentWhctBloodPressureBinding = this.mDataBinding;
        if (fragmentWhctBloodPressureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentWhctBloodPressureBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // The container is made visible before the new request, so it is no longer hidden if
        // onAdFeedReceived hid it earlier.
        ViewExtensions.show(flAd);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentWhctBloodPressureBinding fragmentWhctBloodPressureBinding2 = this.mDataBinding;
        if (fragmentWhctBloodPressureBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd2 = fragmentWhctBloodPressureBinding2.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd2, "flAd");
        AdLoader.loadFeedAdDefault(activity, flAd2, null, 28);
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public void onAdFeedReceived() {
        FragmentWhctBloodPressureBinding fragmentWhctBloodPressureBinding = this.mDataBinding;
        if (fragmentWhctBloodPressureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentWhctBloodPressureBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // The container is hidden first and then emptied. Any views placed in flAd are dropped,
        // and showPendingAd must run again to show and fill it.
        ViewExtensions.hide(flAd);
        FragmentWhctBloodPressureBinding fragmentWhctBloodPressureBinding2 = this.mDataBinding;
        if (fragmentWhctBloodPressureBinding2 != null) {
            fragmentWhctBloodPressureBinding2.flAd.removeAllViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_whct_blood_pressure, viewGroup, false);
        // i2 is moved to each child's ID just before that child is looked up. When the chain
        // breaks, the exception at the end names the first child that is absent.
        int i2 = R.id.floatView;
        CustomFloatView customFloatView = (CustomFloatView) ViewBindings.findChildViewById(viewInflate, R.id.floatView);
        if (customFloatView != null) {
            i2 = R.id.flAd;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.flAd);
            if (frameLayout != null) {
                i2 = R.id.sllCalendar;
                ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.sllCalendar);
                if (shapeLinearLayout != null) {
                    i2 = R.id.sllRecord;
                    ShapeLinearLayout shapeLinearLayout2 = (ShapeLinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.sllRecord);
                    if (shapeLinearLayout2 != null) {
                        i2 = R.id.tvAverageBloodPressure;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvAverageBloodPressure);
                        if (textView != null) {
                            i2 = R.id.tvHighCount;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvHighCount);
                            if (textView2 != null) {
                                i2 = R.id.tvNormalCount;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvNormalCount);
                                if (textView3 != null) {
                                    i2 = R.id.tvSeeMore;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvSeeMore);
                                    if (textView4 != null) {
                                        i2 = R.id.tvSevenDay;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvSevenDay);
                                        if (textView5 != null) {
                                            i2 = R.id.tvTitle;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTitle);
                                            if (textView6 != null) {
                                                // The inflated root must be a ConstraintLayout, or
                                                // the cast throws. All ten children found above go
                                                // into the binding.
                                                ConstraintLayout root = (ConstraintLayout) viewInflate;
                                                this.mDataBinding = new FragmentWhctBloodPressureBinding(root, customFloatView, frameLayout, shapeLinearLayout, shapeLinearLayout2, textView, textView2, textView3, textView4, textView5, textView6);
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
        }
        // If floatView is absent, i2 still holds its ID, so the message names floatView.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        loadBloodPressureData();
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public boolean needsEventBus() {
        // onRefreshBloodPressureSugarEvent receives events only while this fragment is registered
        // with EventBus. This override answers true to BaseFragment.
        return true;
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public void initData() {
        FragmentWhctBloodPressureBinding fragmentWhctBloodPressureBinding = this.mDataBinding;
        if (fragmentWhctBloodPressureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        TextView tvSeeMore = fragmentWhctBloodPressureBinding.tvSeeMore;
        Intrinsics.checkNotNullExpressionValue(tvSeeMore, "tvSeeMore");
        ViewExtensions.onClick(tvSeeMore, new BloodPressureClickListener(this, 0));
        ShapeLinearLayout sllCalendar = fragmentWhctBloodPressureBinding.sllCalendar;
        Intrinsics.checkNotNullExpressionValue(sllCalendar, "sllCalendar");
        ViewExtensions.onClick(sllCalendar, new BloodPressureClickListener(this, 1));
        ShapeLinearLayout sllRecord = fragmentWhctBloodPressureBinding.sllRecord;
        Intrinsics.checkNotNullExpressionValue(sllRecord, "sllRecord");
        ViewExtensions.onClick(sllRecord, new BloodPressureClickListener(this, 2));
        // Converts dp to pixels for the screen density. For example, on a screen with density 2.0,
        // 16 dp gives 32 px and 32 dp gives 64 px.
        float fB = QMUIDisplayHelper.dp2px(requireContext(), 16);
        float fB2 = QMUIDisplayHelper.dp2px(requireContext(), 16);
        float fB3 = QMUIDisplayHelper.dp2px(requireContext(), 16);
        float fB4 = QMUIDisplayHelper.dp2px(requireContext(), 32);
        CustomFloatView customFloatView = fragmentWhctBloodPressureBinding.floatView;
        // The floating view's lastX, lastY, parentWidth and parentHeight are seeded with 16, 16,
        // 16 and 32 dp in pixels before it gets its click listener.
        customFloatView.lastX = fB;
        customFloatView.lastY = fB2;
        customFloatView.parentWidth = fB3;
        customFloatView.parentHeight = fB4;
        // Tapping the floating view goes to AdapterFactory(this, 21). The sugar page passes 22
        // here.
        customFloatView.setOnClickListener(new AdapterFactory(this, 21));
    }

    public final void loadBloodPressureData() {
        // Both launches return at once, and the two coroutines run independently. Nothing orders
        // the combined-view-model load against the count update.
        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodPressureSugarViewModel) this.combinedViewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodPressureDataLoader(this, null));
        // Date range of the last seven days
        Pair dateRange = DateUtils.getDateRange(7L);
        // The pair's first and second strings are passed to BloodPressureCountUpdater in that same
        // order.
        String strComponent1 = (String) dateRange.getFirst();
        String strComponent2 = (String) dateRange.getSecond();
        // This runs in the blood-pressure view model's scope, so it is cancelled when that view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.bloodPressureViewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodPressureCountUpdater(this, strComponent1, strComponent2, null));
    }
}
