/*
 * Shows a blood-sugar summary page laid out like the blood-pressure page, with three clickable
 * entries, a floating view and a feed ad slot. onCreateView requires nine children and stores them
 * in mDataBinding. Every later callback throws through Intrinsics if that binding is null.
 * initListeners and each BloodPressureSugarEvent call loadBloodSugarData, which launches
 * BloodSugarValueLoader on the combined view model and WhctBloodSugarInfoLoader with a seven-day
 * range on the sugar view model. loadData and showPendingAd fill flAd with a feed ad, and
 * onAdFeedReceived hides and clears it.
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
import app.health.coroutines.BloodSugarValueLoader;
import app.health.coroutines.WhctBloodSugarInfoLoader;
import app.health.coroutines.WhctBloodSugarClickAction;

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
import com.ralterix.android.health.databinding.FragmentWhctBloodSugarBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;
import com.ralterix.android.health.views.floatview.CustomFloatView;


import common.ViewExtensions;

import ad.load.AdLoader;


import org.greenrobot.eventbus.ThreadMode;


import net.dralafen.AdapterFactory;

import event.BloodPressureSugarEvent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public final class WhctBloodSugarFragment extends BaseFragment {
    public FragmentWhctBloodSugarBinding mDataBinding;
    /**
     * Built lazily through ViewModelProviderLookup(this, 3). BloodSugarValueLoader runs in its
     * viewModelScope.
     */
    public final Lazy combinedViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLookup(this, 3));
    /**
     * Built lazily through ViewModelProviderLookup(this, 4). WhctBloodSugarInfoLoader runs in its
     * viewModelScope and is cancelled when this view model is cleared.
     */
    public final Lazy bloodSugarViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLookup(this, 4));

    @Override // com.ralterix.android.health.ui.BaseFragment
    public void initListeners() {
        // The first blood-sugar load starts here. Later loads come from
        // onRefreshBloodPressureSugarEvent.
        loadBloodSugarData();
    }

    /**
     * Intentionally has no body. Clicks and the floating view are set up in initData.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public void initView() {
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public void loadData() {
        // Throws IllegalStateException when the fragment has no activity. The activity is passed
        // on to AdLoader.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentWhctBloodSugarBinding fragmentWhctBloodSugarBinding = this.mDataBinding;
        if (fragmentWhctBloodSugarBinding != null) {
            FrameLayout flAd = fragmentWhctBloodSugarBinding.flAd;
            Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
            // Same ad request as showPendingAd, with a null callback and 28 passed through.
            AdLoader.loadFeedAdDefault(activity, flAd, null, 28);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public void showPendingAd() {
        FragmentWhctBloodSugarBinding fragmentWhctBloodSugarBinding = this.mDataBinding;
        if (fragmentWhctBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentWhctBloodSugarBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // flAd is shown again before the request, which undoes the hide done in onAdFeedReceived.
        ViewExtensions.show(flAd);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentWhctBloodSugarBinding fragmentWhctBloodSugarBinding2 = this.mDataBinding;
        if (fragmentWhctBloodSugarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd2 = fragmentWhctBloodSugarBinding2.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd2, "flAd");
        AdLoader.loadFeedAdDefault(activity, flAd2, null, 28);
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public void onAdFeedReceived() {
        FragmentWhctBloodSugarBinding fragmentWhctBloodSugarBinding = this.mDataBinding;
        if (fragmentWhctBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentWhctBloodSugarBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // After the hide, removeAllViews drops the content of flAd, so the next showPendingAd
        // starts from an empty container.
        ViewExtensions.hide(flAd);
        FragmentWhctBloodSugarBinding fragmentWhctBloodSugarBinding2 = this.mDataBinding;
        if (fragmentWhctBloodSugarBinding2 != null) {
            fragmentWhctBloodSugarBinding2.flAd.removeAllViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_whct_blood_sugar, viewGroup, false);
        // The lookups run in layout order, and i2 always holds the ID currently being looked up. A
        // null at any step falls through to the throw below with that ID.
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
                        // This page reads tvAverageValue where the pressure page reads
                        // tvAverageBloodPressure, and it has no tvSevenDay child.
                        i2 = R.id.tvAverageValue;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvAverageValue);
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
                                        i2 = R.id.tvTitle;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTitle);
                                        if (textView5 != null) {
                                            // Casting the root fails with ClassCastException
                                            // unless the layout's top element is a
                                            // ConstraintLayout.
                                            ConstraintLayout root = (ConstraintLayout) viewInflate;
                                            this.mDataBinding = new FragmentWhctBloodSugarBinding(root, customFloatView, frameLayout, shapeLinearLayout, shapeLinearLayout2, textView, textView2, textView3, textView4, textView5);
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
        // The message carries the full resource name of the first child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        loadBloodSugarData();
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public boolean needsEventBus() {
        // onRefreshBloodPressureSugarEvent gets events only while this fragment is registered with
        // EventBus. This override answers true to BaseFragment.
        return true;
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public void initData() {
        FragmentWhctBloodSugarBinding fragmentWhctBloodSugarBinding = this.mDataBinding;
        if (fragmentWhctBloodSugarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        TextView tvSeeMore = fragmentWhctBloodSugarBinding.tvSeeMore;
        Intrinsics.checkNotNullExpressionValue(tvSeeMore, "tvSeeMore");
        ViewExtensions.onClick(tvSeeMore, new WhctBloodSugarClickAction(this, 0));
        ShapeLinearLayout sllCalendar = fragmentWhctBloodSugarBinding.sllCalendar;
        Intrinsics.checkNotNullExpressionValue(sllCalendar, "sllCalendar");
        ViewExtensions.onClick(sllCalendar, new WhctBloodSugarClickAction(this, 1));
        ShapeLinearLayout sllRecord = fragmentWhctBloodSugarBinding.sllRecord;
        Intrinsics.checkNotNullExpressionValue(sllRecord, "sllRecord");
        ViewExtensions.onClick(sllRecord, new WhctBloodSugarClickAction(this, 2));
        // dp2px scales by screen density. At density 3.0, the 16 dp values give 48 px and the 32
        // dp value gives 96 px.
        float fB = QMUIDisplayHelper.dp2px(requireContext(), 16);
        float fB2 = QMUIDisplayHelper.dp2px(requireContext(), 16);
        float fB3 = QMUIDisplayHelper.dp2px(requireContext(), 16);
        float fB4 = QMUIDisplayHelper.dp2px(requireContext(), 32);
        CustomFloatView customFloatView = fragmentWhctBloodSugarBinding.floatView;
        // Seeds lastX, lastY, parentWidth and parentHeight with the converted values before the
        // click listener is attached.
        customFloatView.lastX = fB;
        customFloatView.lastY = fB2;
        customFloatView.parentWidth = fB3;
        customFloatView.parentHeight = fB4;
        // Taps on the floating view go to AdapterFactory(this, 22).
        customFloatView.setOnClickListener(new AdapterFactory(this, 22));
    }

    public final void loadBloodSugarData() {
        // The coroutine starts in the combined view model's scope and outlives this call. The date
        // range below is computed without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodPressureSugarViewModel) this.combinedViewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodSugarValueLoader(this, null));
        // Date range of the last seven days
        Pair dateRange = DateUtils.getDateRange(7L);
        // The first and second strings of the range are handed to WhctBloodSugarInfoLoader in that
        // order.
        String strComponent1 = (String) dateRange.getFirst();
        String strComponent2 = (String) dateRange.getSecond();
        // Each call launches a new pair of coroutines. Back-to-back events can therefore leave
        // several loaders running at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.bloodSugarViewModel.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WhctBloodSugarInfoLoader(this, strComponent1, strComponent2, null));
    }
}
