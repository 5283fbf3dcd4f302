/*
 * Drives the profile tab. It builds its view from a generated binding and wires click listeners on
 * the header, menu rows, VIP button and the blood pressure and blood sugar cards. It fills two
 * stat texts from count events delivered on the main thread. View models and the user store are
 * reached through lazy delegates built in the constructor, and typed getters cast each value to
 * the needed class. Background work starts in initData, which reads the guest flag on an IO
 * coroutine and may launch a VIP sync, while initListeners starts a collector bound to the
 * fragment lifecycle. A feed ad is loaded into flAd by loadData and showPendingAd and torn down by
 * onAdFeedReceived.
 */
package com.ralterix.android.health.ui.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

import event.BloodPressureSugarEvent;
import event.TotalCountEvent;

import app.health.coroutines.MineClickListener;
import app.health.coroutines.MineLifecycleCollector;
import app.health.coroutines.MineVipSyncCoroutine;
import app.health.coroutines.VipStatusLoadTask;
import app.health.coroutines.ViewModelResolver;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.LoginViewModel;
import com.ralterix.android.health.veiwmodel.UserInfoViewModel;
import com.ralterix.android.health.ui.activity.LoginActivity;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import common.ViewExtensions;

import ad.load.AdLoader;


import org.greenrobot.eventbus.ThreadMode;


import com.ralterix.android.repository.datastore.UserDataStore;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public final class MineFragment extends BaseFragment {
    public static final int DEFAULT_COUNT = 0;
    /**
     * Set only in onCreateView and not cleared in onDestroyView, so after the view is destroyed it
     * still points at the old binding. Readers throw UninitializedPropertyAccessException only
     * while it is still null.
     */
    public FragmentMineBinding mDataBinding;
    public final Lazy loginState$delegate;
    /** The user-info view model, as the QR-code save task reads it. */
    public final Lazy userInfoViewModelLazy;
    public final Lazy adState$delegate;
    public final Lazy bloodPressureStore$delegate;
    public final Lazy bloodSugarStore$delegate;
    public final Lazy userDataStore$delegate;

    public MineFragment() {
        // SYNCHRONIZED mode means the first getValue call from any thread runs that delegate's
        // resolver once, and later calls return the cached value. Nothing is resolved during
        // construction itself.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        userInfoViewModelLazy = LazyKt.lazy(mode, new ViewModelResolver(this, 18));
        loginState$delegate = LazyKt.lazy(mode, new ViewModelResolver(this, 19));
        adState$delegate = LazyKt.lazy(mode, new ViewModelResolver(this, 20));
        bloodPressureStore$delegate = LazyKt.lazy(mode, new ViewModelResolver(this, 21));
        LazyKt.lazy(mode, new ViewModelResolver(this, 22));
        bloodSugarStore$delegate = LazyKt.lazy(mode, new ViewModelResolver(this, 23));
        userDataStore$delegate = LazyKt.lazy(mode, new ViewModelResolver(this, 24));
    }

    public static final boolean navigateToLoginIfNeeded(MineFragment fragment) {
        // The cast requires the resolved store to be a UserDataStoreImpl; any other implementation
        // throws ClassCastException here.
        Boolean bIsGuest = ((UserDataStoreImpl) fragment.getUserDataStore()).isGuest();
        // A null flag counts the same as a guest. Only an explicit false keeps the user on this
        // screen and returns false, for example a stored false returns false while null or true
        // opens LoginActivity and returns true.
        if (bIsGuest == null || bIsGuest.booleanValue()) {
            fragment.startActivity(new Intent(fragment.getActivity(), (Class<?>) LoginActivity.class));
            return true;
        }
        return false;
    }

    public static final void refreshUserData(MineFragment fragment) {
        // The coroutine runs in a new IO scope that no lifecycle owns, so it is not cancelled when
        // the view or the fragment goes away, and it holds the fragment reference until
        // MineVipSyncCoroutine finishes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new MineVipSyncCoroutine(fragment));
    }

    /** The logout the Mine tab confirms: ends the login and goes on as a tourist (VipStatusLoadTask). */
    public static final void checkLoginAsync(MineFragment fragment) {
        // The scope belongs to the login view model rather than the fragment, so the task survives
        // view recreation and is cancelled only when that view model is cleared. Calling this also
        // resolves the view model if no one has done so yet.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(fragment.getLoginViewModel()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> new VipStatusLoadTask(fragment).run(cont));
    }

    /** NetworkHelper (user info fetch) for the VIP sync. */
    public final Lazy getLoginState() {
        // Returns the delegate itself rather than its value, so whatever it wraps is resolved only
        // when the caller calls getValue.
        return loginState$delegate;
    }

    public final LoginViewModel getLoginViewModel() {
        // The field named adState$delegate is the one that yields the LoginViewModel; the cast
        // throws if its resolver produces another type.
        return (LoginViewModel) adState$delegate.getValue();
    }

    public final UserInfoViewModel getPositionViewModel() {
        // Both this getter and getBloodSugarStore return a UserInfoViewModel, each from its own
        // delegate with a different resolver index.
        return (UserInfoViewModel) bloodPressureStore$delegate.getValue();
    }

    public final UserInfoViewModel getBloodSugarStore() {
        return (UserInfoViewModel) bloodSugarStore$delegate.getValue();
    }

    public final UserDataStore getUserDataStore() {
        return (UserDataStore) this.userDataStore$delegate.getValue();
    }

    @Override
    public boolean canShowAd() {
        return true;
    }

    /**
     * The start's user sync (the main screen builds this tab with the others): a guest, or a new
     * install with no user stored, registers this device as a tourist through refreshUserData.
     * The stored user is read off the main thread, where the store may be starting up.
     */
    @Override
    public void initData() {
        // The stored flag is read on an IO thread in a scope that can outlive the fragment. When
        // the flag is true, refreshUserData launches a second IO coroutine rather than syncing
        // inline.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> {
            if (getUserDataStore().isGuest()) {
                refreshUserData(this);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void initListeners() {
        // lifecycleScope follows the fragment's own lifecycle, not its view's, so the collector is
        // cancelled when the fragment is destroyed, not at onDestroyView.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MineLifecycleCollector(this).invoke(scope, continuation));
    }

    @Override
    public void initView() {
        FragmentMineBinding fragmentMineBinding = this.mDataBinding;
        if (fragmentMineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The header gets a top padding equal to the status bar height and zero on the other
        // sides. For example, a bar height of 72 gives a top inset of 72, which keeps the header
        // content below the status bar.
        int iG = QMUIStatusBarHelper.getStatusbarHeight(requireContext());
        fragmentMineBinding.headerLayout.setPadding(0, iG, 0, 0);
        FragmentMineBinding fragmentMineBinding2 = this.mDataBinding;
        if (fragmentMineBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // These two views are looked up by id inside the scroll view rather than through the
        // mDataBinding, so they may be absent. A null result just skips the listener instead of
        // failing.
        TextView tvCircle = (TextView) fragmentMineBinding2.scrollView.findViewById(2131298436);
        if (tvCircle != null) {
            ViewExtensions.onClick(tvCircle, new MineClickListener(this, 23));
        }
        FragmentMineBinding fragmentMineBinding3 = this.mDataBinding;
        if (fragmentMineBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        TextView tvCircle2 = (TextView) fragmentMineBinding3.scrollView.findViewById(2131298497);
        if (tvCircle2 != null) {
            ViewExtensions.onClick(tvCircle2, new MineClickListener(this, 24));
        }
        // The first binding local is reused from here on; it is the same object the re-reads
        // returned, since nothing in this method reassigns mDataBinding. Each MineClickListener
        // here gets its own integer, 9 and 12 through 18, with 23 and 24 used above.
        LinearLayout llInfo = fragmentMineBinding.llInfo;
        Intrinsics.checkNotNullExpressionValue(llInfo, "llInfo");
        ViewExtensions.onClick(llInfo, new MineClickListener(this, 9));
        TextView tvContactService = fragmentMineBinding.tvContactService;
        Intrinsics.checkNotNullExpressionValue(tvContactService, "tvContactService");
        ViewExtensions.onClick(tvContactService, new MineClickListener(this, 12));
        TextView tvAccountSetting = fragmentMineBinding.tvAccountSetting;
        Intrinsics.checkNotNullExpressionValue(tvAccountSetting, "tvAccountSetting");
        ViewExtensions.onClick(tvAccountSetting, new MineClickListener(this, 13));
        TextView tvFeedBack = fragmentMineBinding.tvFeedBack;
        Intrinsics.checkNotNullExpressionValue(tvFeedBack, "tvFeedBack");
        ViewExtensions.onClick(tvFeedBack, new MineClickListener(this, 14));
        TextView tvAboutUs = fragmentMineBinding.tvAboutUs;
        Intrinsics.checkNotNullExpressionValue(tvAboutUs, "tvAboutUs");
        ViewExtensions.onClick(tvAboutUs, new MineClickListener(this, 15));
        ShapeTextView btnVip = fragmentMineBinding.btnVip;
        Intrinsics.checkNotNullExpressionValue(btnVip, "btnVip");
        ViewExtensions.onClick(btnVip, new MineClickListener(this, 16));
        ShapeRelativeLayout rlBloodPressure = fragmentMineBinding.rlBloodPressure;
        Intrinsics.checkNotNullExpressionValue(rlBloodPressure, "rlBloodPressure");
        ViewExtensions.onClick(rlBloodPressure, new MineClickListener(this, 17));
        ShapeRelativeLayout rlBloodSugar = fragmentMineBinding.rlBloodSugar;
        Intrinsics.checkNotNullExpressionValue(rlBloodSugar, "rlBloodSugar");
        ViewExtensions.onClick(rlBloodSugar, new MineClickListener(this, 18));
    }

    @Override
    public void loadData() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while it is attached.
        FragmentActivity activityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activityRequireActivity, "requireActivity(...)");
        FragmentMineBinding fragmentMineBinding = this.mDataBinding;
        if (fragmentMineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentMineBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        AdLoader.loadFeedAdDefault(activityRequireActivity, flAd, null, 28);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The mDataBinding must be set before any other callback runs, because every other method here
        // reads it and stops on null.
        FragmentMineBinding fragmentMineBindingInflate = FragmentMineBinding.inflate(inflater, container);
        this.mDataBinding = fragmentMineBindingInflate;
        // The scroll view is the root handed back to the framework, and initView later searches
        // inside it for the two views it finds by id.
        ScrollView root = fragmentMineBindingInflate.scrollView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Only the base work runs here. mDataBinding keeps the old binding, so any handler that
        // runs after this finds it non-null.
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        // Only the null check runs, so this event changes no view in this tab.
        Intrinsics.checkNotNullParameter(event, "event");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshTotalCountEvent(TotalCountEvent event) {
        // A null event is ignored, and each count is applied only when it is zero or more. For
        // example, pressure 3 and sugar -1 set secondStatText to 3 and leave thirdStatText as it
        // was.
        if (event != null) {
            int i = event.bloodPressureCount;
            if (i >= 0) {
                FragmentMineBinding fragmentMineBinding = this.mDataBinding;
                if (fragmentMineBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                fragmentMineBinding.secondStatText.setText(String.valueOf(i));
            }
            int i2 = event.bloodSugarCount;
            if (i2 >= 0) {
                FragmentMineBinding fragmentMineBinding2 = this.mDataBinding;
                if (fragmentMineBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                fragmentMineBinding2.thirdStatText.setText(String.valueOf(i2));
            }
        }
    }

    @Override
    public void showPendingAd() {
        // Shows the container before starting a fresh load into it, the reverse of
        // onAdFeedReceived. The load call uses the same arguments as loadData.
        FragmentMineBinding fragmentMineBinding = this.mDataBinding;
        if (fragmentMineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentMineBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        ViewExtensions.show(flAd);
        FragmentActivity activityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activityRequireActivity, "requireActivity(...)");
        FragmentMineBinding fragmentMineBinding2 = this.mDataBinding;
        if (fragmentMineBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd2 = fragmentMineBinding2.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd2, "flAd");
        AdLoader.loadFeedAdDefault(activityRequireActivity, flAd2, null, 28);
    }

    @Override
    public void onAdFeedReceived() {
        // Hides the container first, then drops any ad views already added. The empty slot stays
        // hidden until showPendingAd shows it again.
        FragmentMineBinding fragmentMineBinding = this.mDataBinding;
        if (fragmentMineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentMineBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        ViewExtensions.hide(flAd);
        FragmentMineBinding fragmentMineBinding2 = this.mDataBinding;
        if (fragmentMineBinding2 != null) {
            fragmentMineBinding2.flAd.removeAllViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }
}
