package com.ralterix.android.health.ui.activity;

import app.health.handlers.LogoutDialogClickListener;
import app.health.handlers.SettingLifecycleCollector;
import app.health.handlers.ViewModelResolver;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import async.CoroutineLauncher;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivitySettingBinding;
import com.ralterix.android.health.ui.BaseActivity;

import common.RuntimeHelper;
import common.ViewExtensions;

import lazy.LazyMode;
import lazy.LazyValue;

/**
 * Account settings screen. Its three stores are resolved lazily, each through its own resolver
 * index.
 */
public final class SettingActivity extends BaseActivity {
    public ActivitySettingBinding dataBinding;
    public final LazyValue userStore;
    public final LazyValue cacheStore;
    public final LazyValue settingStore;

    public SettingActivity() {
        super();
        final LazyValue value = RuntimeHelper.lazy(
                LazyMode.SYNCHRONIZED,
                new ViewModelResolver(this, 10));
        this.userStore = value;

        final LazyValue value2 = RuntimeHelper.lazy(
                LazyMode.SYNCHRONIZED,
                new ViewModelResolver(this, 11));
        this.cacheStore = value2;

        final LazyValue value3 = RuntimeHelper.lazy(
                LazyMode.SYNCHRONIZED,
                new ViewModelResolver(this, 12));
        this.settingStore = value3;
    }

    @Override
    public final View createContentView() {
        LayoutInflater inflater = this.getLayoutInflater();
        View layout = inflater.inflate(R.layout.activity_setting, null, false);

        // The exit view is checked before the logout view, and each failure names its own missing
        // resource id.
        int viewId = R.id.tv_exit;
        ShapeTextView exitButton = (ShapeTextView) ViewBindings.findChildViewById(layout, viewId);
        if (exitButton == null) {
            String resName = layout.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        viewId = R.id.tv_logout;
        ShapeTextView logoutButton = (ShapeTextView) ViewBindings.findChildViewById(layout, viewId);
        if (logoutButton != null) {
            RelativeLayout layoutContainer = (RelativeLayout) layout;
            this.dataBinding = new ActivitySettingBinding(layoutContainer, exitButton, logoutButton);
            RuntimeHelper.checkValueNotNull(layoutContainer, "getRoot(...)");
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
        // Collection runs in the lifecycle scope and stops when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SettingLifecycleCollector(this, null), 3);
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        Typeface typeface = Typeface.DEFAULT_BOLD;
        RuntimeHelper.checkValueNotNull(typeface, "DEFAULT_BOLD");
        setTitleWithTypeface(typeface, "\u8d26\u53f7\u8bbe\u7f6e");

        ActivitySettingBinding dataBinding = this.dataBinding;
        if (dataBinding == null) {
            RuntimeHelper.throwUninitialized("mDataBinding");
            throw null;
        }

        ShapeTextView tvLogout = dataBinding.tvLogout;
        RuntimeHelper.checkValueNotNull(tvLogout, "tvLogout");
        // Logout and exit share one listener type and are told apart by the index, 1 for logout
        // and 2 for exit.
        LogoutDialogClickListener logoutHandler = new LogoutDialogClickListener(this, 1);
        ViewExtensions.onClick(tvLogout, logoutHandler);
        ShapeTextView tvExit = dataBinding.tvExit;
        RuntimeHelper.checkValueNotNull(tvExit, "tvExit");
        LogoutDialogClickListener exitHandler = new LogoutDialogClickListener(this, 2);
        ViewExtensions.onClick(tvExit, exitHandler);
    }
}
