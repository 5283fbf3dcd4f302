/*
 * Account settings screen with logout and exit buttons. Three lazily resolved values back it, a
 * user store, a NetworkHelper and a LoginViewModel, each created once on its first getValue.
 * initData starts a collector in the lifecycle scope. initTopBar sets the bold title and attaches
 * a LogoutDialogClickListener to each button, told apart by codes 1 and 2. createContentView must
 * run first, since initTopBar throws if dataBinding is null.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.LogoutDialogClickListener;
import app.health.handlers.SettingLifecycleCollectorKt;
import app.health.handlers.ViewModelResolver;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;


import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivitySettingBinding;
import com.ralterix.android.health.ui.BaseActivity;

import common.ViewExtensions;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import cache.NetworkHelper;
import com.ralterix.android.health.veiwmodel.LoginViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
public final class SettingActivity extends BaseActivity {
    public ActivitySettingBinding dataBinding;
    /**
     * Each is created on the first getValue under SYNCHRONIZED mode; userRepository and
     * loginViewModel hold the raw Lazy cast to a typed one.
     */
    public final Lazy userDataStore;
    public final Lazy<NetworkHelper> userRepository;
    public final Lazy<LoginViewModel> loginViewModel;

    public SettingActivity() {
        super();
        final Lazy value = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ViewModelResolver(this, 10));
        this.userDataStore = value;

        final Lazy value2 = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ViewModelResolver(this, 11));
        this.userRepository = (Lazy) value2;

        final Lazy value3 = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ViewModelResolver(this, 12));
        this.loginViewModel = (Lazy) value3;
    }

    @Override
    public final View createContentView() {
        LayoutInflater inflater = this.getLayoutInflater();
        View layout = inflater.inflate(R.layout.activity_setting, null, false);

        int viewId = R.id.tv_exit;
        ShapeTextView exitButton = (ShapeTextView) ViewBindings.findChildViewById(layout, viewId);
        // The exit button is checked first, with its own throw naming tv_exit.
        if (exitButton == null) {
            String resName = layout.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        viewId = R.id.tv_logout;
        ShapeTextView logoutButton = (ShapeTextView) ViewBindings.findChildViewById(layout, viewId);
        if (logoutButton != null) {
            // The root must be a RelativeLayout; any other root type makes the cast throw
            // ClassCastException.
            RelativeLayout layoutContainer = (RelativeLayout) layout;
            this.dataBinding = new ActivitySettingBinding(layoutContainer, exitButton, logoutButton);
            Intrinsics.checkNotNullExpressionValue(layoutContainer, "getRoot(...)");
            return layoutContainer;
        }

        String resourceName = layout.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean showBackButton() {
        return true;
    }

    @Override
    public final void initData() {
        // The collector runs in lifecycleScope, so it stops when this activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SettingLifecycleCollectorKt.settingLifecycleCollector(this, c));
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        Typeface typeface = Typeface.DEFAULT_BOLD;
        Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT_BOLD");
        // The title is drawn in the bold default typeface.
        setTitleWithTypeface(typeface, "\u8d26\u53f7\u8bbe\u7f6e");

        ActivitySettingBinding dataBinding = this.dataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        ShapeTextView tvLogout = dataBinding.tvLogout;
        Intrinsics.checkNotNullExpressionValue(tvLogout, "tvLogout");
        // Logout and exit share one listener class, told apart by 1 and 2.
        LogoutDialogClickListener logoutHandler = new LogoutDialogClickListener(this, 1);
        ViewExtensions.onClick(tvLogout, logoutHandler);
        ShapeTextView tvExit = dataBinding.tvExit;
        Intrinsics.checkNotNullExpressionValue(tvExit, "tvExit");
        LogoutDialogClickListener exitHandler = new LogoutDialogClickListener(this, 2);
        ViewExtensions.onClick(tvExit, exitHandler);
    }
}
