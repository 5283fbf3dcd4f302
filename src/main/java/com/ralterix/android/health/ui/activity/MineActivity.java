/*
 * Profile screen that loads the user in a lifecycle-scoped coroutine, gives each row and button a
 * MineClickListener told apart by an integer code, and shows a feed ad in a frame.
 * createContentView stores the binding that initTopBar, onPendingResume and onAdFeedReceived read,
 * and each of them throws if it is still null. checkLogin is the shared login gate and reads the
 * user store, which is resolved lazily on first use. The ad frame is shown and reloaded in
 * onPendingResume, and hidden and emptied in onAdFeedReceived.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.MineClickListener;
import app.health.handlers.MineLoadUserCoroutineKt;
import app.health.handlers.ViewModelResolver;

import ad.load.AdLoader;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;


import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import common.ViewExtensions;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
public final class MineActivity extends BaseActivity {
    /**
     * Set by createContentView; readers throw an uninitialized-property exception named
     * "mDataBinding" while it is null.
     */
    public FragmentMineBinding dataBinding;
    /**
     * Resolved once on the first getValue; checkLogin casts the value to UserDataStoreImpl.
     */
    public final Lazy userDataStore$delegate;

    public MineActivity() {
        super();
        final Lazy value = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ViewModelResolver(this, 9));

        this.userDataStore$delegate = value;
    }

    // Opens the login screen unless the store reports a logged-in user; returns whether it did.
    public static final boolean checkLogin(MineActivity activity) {
        UserDataStoreImpl store = (UserDataStoreImpl) activity.userDataStore$delegate.getValue();
        // isGuest is a boxed Boolean and may be null.
        Boolean isGuest = store.isGuest();

        // Only an explicit false counts as logged in; true or null both fall through, so a null
        // result opens LoginActivity and returns true.
        if (isGuest != null && !isGuest) {
            return false;
        }

        activity.startActivity(new Intent(activity, LoginActivity.class));
        return true;
    }

    @Override
    public final View createContentView() {
        LayoutInflater inflater = this.getLayoutInflater();
        // Inflated without a parent; the scroll view is the root handed to the base class.
        FragmentMineBinding binding = FragmentMineBinding.inflate(inflater, null);

        this.dataBinding = binding;
        ScrollView root = binding.scrollView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }

    @Override
    public final void initData() {
        // lifecycleScope cancels the user load when this activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MineLoadUserCoroutineKt.mineLoadUserCoroutine(this, c));
    }

    @Override
    public final void initImmersionBar() {
        ImmersionBar builder = ImmersionBar.with(this);
        // Status bar text and icons are drawn dark.
        builder.statusBarDarkFont(true);
        builder.init();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        FragmentMineBinding binding = this.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        // The header is padded on top by the status bar height, so its content begins below the
        // status bar.
        int statusHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
        View headerLayout = binding.headerLayout;
        headerLayout.setPadding(0, statusHeight, 0, 0);
        LinearLayout llInfo = binding.linearLayout;
        Intrinsics.checkNotNullExpressionValue(llInfo, "llInfo");

        // Each clickable view gets its own listener instance, with a distinct code from 1 to 8.
        MineClickListener listener = new MineClickListener(this, 1);
        ViewExtensions.onClick(llInfo, listener);

        TextView contactService = binding.valueText;
        listener = new MineClickListener(this, 2);
        Intrinsics.checkNotNullExpressionValue(contactService, "tvContactService");
        ViewExtensions.onClick(contactService, listener);

        TextView accountSetting = binding.subtitleText;
        listener = new MineClickListener(this, 3);
        Intrinsics.checkNotNullExpressionValue(accountSetting, "tvAccountSetting");
        ViewExtensions.onClick(accountSetting, listener);

        TextView feedBack = binding.labelText;
        listener = new MineClickListener(this, 4);
        Intrinsics.checkNotNullExpressionValue(feedBack, "tvFeedBack");
        ViewExtensions.onClick(feedBack, listener);

        TextView aboutUs = binding.titleText;
        listener = new MineClickListener(this, 5);
        Intrinsics.checkNotNullExpressionValue(aboutUs, "tvAboutUs");
        ViewExtensions.onClick(aboutUs, listener);

        ShapeTextView vipBtn = binding.shapeTextView;
        listener = new MineClickListener(this, 6);
        Intrinsics.checkNotNullExpressionValue(vipBtn, "btnVip");
        ViewExtensions.onClick(vipBtn, listener);

        ShapeRelativeLayout bloodPressure = binding.firstItemLayout;
        listener = new MineClickListener(this, 7);
        Intrinsics.checkNotNullExpressionValue(bloodPressure, "rlBloodPressure");
        ViewExtensions.onClick(bloodPressure, listener);

        ShapeRelativeLayout bloodSugar = binding.secondItemLayout;
        listener = new MineClickListener(this, 8);
        Intrinsics.checkNotNullExpressionValue(bloodSugar, "rlBloodSugar");
        ViewExtensions.onClick(bloodSugar, listener);

        binding = this.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        FrameLayout adContainer = binding.frameLayout;
        Intrinsics.checkNotNullExpressionValue(adContainer, "flAd");
        // The feed ad is first loaded here, once the listeners are attached; onPendingResume loads
        // it again.
        AdLoader.loadFeedAdDefault(this, adContainer, null, 28);
    }

    @Override
    public final boolean showBackButton() {
        // This screen shows no back button.
        return false;
    }

    @Override
    public final void onPendingResume() {
        FragmentMineBinding binding = this.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        FrameLayout adContainer = binding.frameLayout;
        Intrinsics.checkNotNullExpressionValue(adContainer, "flAd");
        // The frame is made visible before the reload, undoing the hide done in onAdFeedReceived.
        ViewExtensions.show(adContainer);
        binding = this.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        FrameLayout adContainer2 = binding.frameLayout;
        Intrinsics.checkNotNullExpressionValue(adContainer2, "flAd");
        AdLoader.loadFeedAdDefault(this, adContainer2, null, 28);
    }

    @Override
    public final void onAdFeedReceived() {
        FragmentMineBinding binding = this.dataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        FrameLayout adContainer = binding.frameLayout;
        Intrinsics.checkNotNullExpressionValue(adContainer, "flAd");
        // Hides the frame and removes its child views, so the next onPendingResume starts from an
        // empty frame.
        ViewExtensions.hide(adContainer);
        FragmentMineBinding binding2 = this.dataBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        binding2.frameLayout.removeAllViews();
    }
}
