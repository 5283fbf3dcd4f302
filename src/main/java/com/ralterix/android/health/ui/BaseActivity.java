/*
 * Base screen for the app. In onCreate it inflates a shared shell layout, puts the subclass's
 * createContentView result into baseContainer at full size and makes the shell the content view.
 * It then runs the hooks in a fixed order: initImmersionBar, initTopBar, initView, initData,
 * initObservers. attachBaseContext pins the font scale to 1. Only MineActivity instances register
 * with EventBus. For them, a received ad feed message calls onAdFeedReceived at once, and any
 * other message sets adFeedPending, which the next onResume consumes through onPendingResume.
 */
package com.ralterix.android.health.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.databinding.ActivityBaseBinding;
import com.ralterix.android.health.ui.activity.MineActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import events.AdFeedMessage;

import adapter.loadmore.DialogDismissListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc: 基础activity
 */
public abstract class BaseActivity extends QMUIActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Null until onCreate inflates it, so getTopBarLayout, setTopBarTitle and setTitleWithTypeface
     * only work from onCreate onward.
     */
    public ActivityBaseBinding mBaseBinding;
    /**
     * Set by AdFeedEvent when a message is not marked received. Cleared by onResume right after
     * onPendingResume runs, so each deferral is handled at most once.
     */
    public boolean adFeedPending;

    /**
     * Called once, inside onCreate and before setContentView. The returned view is added with
     * MATCH_PARENT in both directions, so it must not already have a parent.
     */
    public abstract View createContentView();

    public void initData() {

    }

    public void initView() {
    }

    public void initObservers() {
    }


    /**
     * Does anything only when showBackButton is true. Otherwise the top bar's visibility is left
     * as the layout sets it.
     */
    public void initTopBar() {
        if (showBackButton()) {
            mBaseBinding.topBar.setVisibility(View.VISIBLE);
            // 添加左侧返回按钮 (tinted by the top bar's skin, placed right of any left views)
            QMUIAlphaImageButton backButton = mBaseBinding.topBar.addLeftImageButton(2131231269, 2131296734);
            backButton.setOnClickListener(new DialogDismissListener(this, 8));
        }
    }

    /**
     * False only for MainActivity, so every other screen gets the back button.
     */
    public boolean showBackButton() {
        return !(this instanceof MainActivity);
    }

    /**
     * Status bar with dark icons and a fixed colour. Subclasses replace the whole setup by
     * overriding, as MainActivity does.
     */
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(2131100722);
        immersionBar.init();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Works on a copy of the incoming configuration with fontScale forced to 1, so the system
        // font-size setting does not enlarge text. The override is applied before
        // super.attachBaseContext attaches the base context.
        Resources resources = newBase != null ? newBase.getResources() : null;
        Configuration configuration = new Configuration(resources != null ? resources.getConfiguration() : null);
        configuration.fontScale = 1;
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    /**
     * 设置标题
     */
    public final void setTopBarTitle(@NonNull String title) {
        // An empty title is ignored and the current title stays.
        if (title.length() > 0) {
            mBaseBinding.topBar.setTitle(title);
        }
    }

    /**
     * 设置标题并指定标题字体
     */
    public final void setTitleWithTypeface(Typeface typeface, String title) {
        // The typeface is applied only when the title is non-empty and the top bar actually has a
        // title view.
        if (title.length() > 0) {
            mBaseBinding.topBar.setTitle(title);
            QMUIQQFaceView titleView = mBaseBinding.topBar.getTitleView();
            if (titleView != null) {
                titleView.setTypeface(typeface);
            }
        }

    }

    @Override
    public final void finish() {
        super.finish();
        // 自定义关闭动画
        overridePendingTransition(2130772100, 2130772098);
    }

    public final QMUITopBarLayout getTopBarLayout() {
        return mBaseBinding.topBar;
    }

    @CallSuper
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: the content view is added to the shell before setContentView. initTopBar
        // runs before initData, so subclasses can create views in initTopBar and use them in
        // initData, as SimpleBrowserActivity does with its web view.
        super.onCreate(savedInstanceState);

        // 初始化binding
        mBaseBinding = ActivityBaseBinding.inflate(getLayoutInflater());

        // 添加内容视图
        mBaseBinding.baseContainer.addView(createContentView(),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        //配置状态栏
        setContentView(mBaseBinding.rootLayout);
        initImmersionBar();
        initTopBar();
        initView();
        initData();
        initObservers();

        if (this instanceof MineActivity) {
            // The isRegistered check keeps a second register call from failing, since EventBus
            // rejects duplicate subscribers.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

    }


    @CallSuper
    @Override
    public void onDestroy() {
        // Mirrors onCreate: only MineActivity was registered.
        if (this instanceof MineActivity) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs only after a non-received message arrived while this screen was subscribed.
        // Example: message arrives, the flag becomes true, the next onResume calls onPendingResume
        // once and resets the flag.
        if (adFeedPending) {
            onPendingResume();
            adFeedPending = false;
        }
    }

    /**
     * 恢复时处理之前挂起的广告反馈
     */
    public void onPendingResume() {

    }

    /**
     * 收到广告反馈时回调
     */
    public void onAdFeedReceived() {

    }

    /**
     * Delivered on the main thread, so the callbacks may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void AdFeedEvent(@NonNull AdFeedMessage event) {
        if (event.received) {
            onAdFeedReceived();
        } else {
            adFeedPending = true;
        }
    }
}
