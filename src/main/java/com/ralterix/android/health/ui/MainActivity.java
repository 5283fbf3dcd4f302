/*
 * Main tabbed screen. BaseActivity.onCreate calls initTopBar, which first starts a chain of
 * startup steps chosen from two AdLocalCache flags. It then builds four bottom tabs and ties them
 * to a non-swipeable ViewPager2 through a NavigationController. Dependencies are held as Kotlin
 * lazies resolved through Koin on first read, and getScope exposes the activity's Koin scope. No
 * back button is shown, since showBackButton is false for this class.
 */
package com.ralterix.android.health.ui;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.ComponentActivityExtKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

import app.wiring.KoinResolver;
import wiring.TabSelectedCallback;
import app.wiring.ViewModelFactory;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.health.adapter.MainPagerAdapter;
import com.ralterix.android.health.databinding.ActivityMainBinding;
import com.ralterix.android.health.views.tablayout.CustomItemLayout;
import com.ralterix.android.health.views.tablayout.CustomTabItem;
import com.ralterix.android.health.views.tablayout.PageBottomTabLayout;
import com.ralterix.android.health.views.tablayout.TabLayoutDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import navigation.NavigationController;
import navigation.TabClickListener;

import chain.ActivityStep;
import chain.ChainFinishCallback;
import chain.ChainStep;
import chain.DialogStep;
import chain.HandlerChain;

/**
 * @desc:  主Activity
 *
 */
public final class MainActivity extends BaseActivity implements AndroidScopeComponent, KoinComponent {

    /**
     * Set in createContentView, which BaseActivity.onCreate runs before initTopBar reads it.
     */
    public ActivityMainBinding mDataBinding;
    public MainPagerAdapter pagerAdapter;
    /**
     * Resolved on first getValue. SYNCHRONIZED here versus NONE below only changes thread safety
     * of that first resolution.
     */
    public final Lazy viewModel;
    public final Lazy settingsRepository;
    public final Lazy navigator;
    public final TabSelectedCallback selectedCallback;

    public MainActivity() {
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 0));
        settingsRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 0));
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 1));
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 1));
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 2));
        // Lazily created activity scope. getScope returns its value.
        navigator = ComponentActivityExtKt.activityScope(this);
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 3));
        selectedCallback = new TabSelectedCallback(this);
    }

    @Override
    public final Scope getScope() {
        return (Scope) navigator.getValue();
    }

    @Override
    public final void onCloseScope() {
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final View createContentView() {
        ActivityMainBinding inflate = ActivityMainBinding.inflate(getLayoutInflater());
        this.mDataBinding = inflate;
        ConstraintLayout constraintLayout = inflate.rootLayout;
        return constraintLayout;
    }


    @Override
    public final void initData() {
    }


    @Override
    public final void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public final void initTopBar() {
        // A no-op here, since showBackButton returns false for this class.
        super.initTopBar();

        // The steps depend on the two flags. VIP dialog not shown and privacy not agreed gives
        // [Activity, Dialog 1, Activity, Dialog 0]. Only the VIP dialog pending gives [Activity,
        // Dialog 1, Activity]. Only privacy pending gives [Activity, Dialog 0, Activity]. Both
        // done gives [Activity].
        final List<ChainStep> steps = new ArrayList<>();
        steps.add(new ActivityStep(this));
        AdLocalCache cache = AdLocalCache.INSTANCE;
        boolean vipDialogShowed = cache.getVipDialogShowed();
        if (!vipDialogShowed) {
            steps.add(new DialogStep(this, this, 1));
            steps.add(new ActivityStep(this));
        }
        if (!cache.isPrivacyAgree()) {
            steps.add(new DialogStep(this, this, 0));
            // This extra ActivityStep keeps the count at two ActivitySteps whenever any dialog
            // step is queued.
            if (vipDialogShowed) steps.add(new ActivityStep(this));
        }
        ChainFinishCallback callback = new ChainFinishCallback(this, 0);
        final HandlerChain chain = new HandlerChain(steps, callback);
        // 从第一个可处理的步骤开始执行
        ChainStep firstStep = null;
        // Starts at the first step whose shouldHandle is true. With none, current stays null and
        // nothing runs. The chain itself is passed to handle so the step can reach the rest.
        for (ChainStep step : chain.steps) {
            if (step.shouldHandle()) {
                firstStep = step;
                break;
            }
        }
        chain.current = firstStep;
        if (firstStep != null) {
            firstStep.handle(chain);
        }

        //初始化ViewPager
        pagerAdapter = new MainPagerAdapter(this);

        PageBottomTabLayout tabLayout = mDataBinding.bottomTabLayout;
        tabLayout.selectedListener = selectedCallback;

        //初始化tabs
        final List<CustomTabItem> tabs = new ArrayList<>();
        // Each tab takes an unchecked icon, a checked icon and a title.
        tabs.add(createTabItem(
                2131623956,
                2131623955,
                "血压"));
        tabs.add(createTabItem(
                2131623960,
                2131623959,
                "血糖"));

        tabs.add(createTabItem(
                2131623954,
                2131623953,
                "健康助手"));//健康
        tabs.add(createTabItem(
                2131623958,
                2131623957,
                "我的"));
        NavigationController navigation;
        // Four items are always added above, so the else branch always runs and navigation is
        // non-null when requireNonNull checks it.
        if (tabs.isEmpty()) {
            navigation = null;
        } else {
            Context context = tabLayout.getContext();
            CustomItemLayout itemLayout = new CustomItemLayout(context, 0);
            itemLayout.items = tabs;
            int size = tabs.size();
            // Each item starts unchecked and gets a click listener carrying its own index.
            for (int i = 0; i < size; i++) {
                CustomTabItem item = (CustomTabItem) itemLayout.items.get(i);
                item.setChecked(false);
                itemLayout.addView(item);
                item.setOnClickListener(new TabClickListener(itemLayout, i));
            }
            // Selects the first tab, matching the pager's initial page.
            itemLayout.selectedIndex = 0;
            ((CustomTabItem) itemLayout.items.get(0)).setChecked(true);
            itemLayout.setPadding(0, tabLayout.itemPaddingTop, 0, tabLayout.itemPaddingBottom);
            // The tab layout ends up holding exactly one child, the item row.
            tabLayout.removeAllViews();
            tabLayout.addView(itemLayout);
            TabLayoutDelegate delegate = new TabLayoutDelegate(tabLayout);
            tabLayout.setMNavigationController(new NavigationController(delegate, itemLayout));
            // Registers the tab layout's own selection listener with the new controller.
            tabLayout.getMNavigationController().addTabItemSelectedListener(tabLayout.tabItemSelectedListener);
            navigation = tabLayout.getMNavigationController();
        }

        //为ViewPager2内部的RecyclerView设置固定id
        View recyclerView = null;
        // Looks for ViewPager2's internal RecyclerView among its direct children. If none is
        // found, no id is set.
        Iterator<View> children = ViewGroupKt.getChildren(mDataBinding.viewPager).iterator();
        while (children.hasNext()) {
            View child = children.next();
            if (child instanceof RecyclerView) {
                recyclerView = child;
                break;
            }
        }
        if (recyclerView != null) {
            recyclerView.setId(10086);
        }
        // 禁用滑动
        mDataBinding.viewPager.setUserInputEnabled(false);
        // 为ViewPager2绑定Adapter
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        //预加载页面数
        mDataBinding.viewPager.setOffscreenPageLimit(3);
        Objects.requireNonNull(navigation);
        navigation.attachPager(mDataBinding.viewPager);

    }

    public final CustomTabItem createTabItem(final @DrawableRes int uncheckImgResId, final @DrawableRes int checkedImgResId, final String title) {
        CustomTabItem item = new CustomTabItem(this, 0);
        item.uncheckedIconRes = uncheckImgResId;
        item.checkedIconRes = checkedImgResId;
        // Throws NullPointerException if the item has no title view.
        Objects.requireNonNull(item.title).setText(title);
        return item;
    }
}
