/*
 * Base fragment with lazy loading. onViewCreated runs initView, initData, initListeners,
 * initObservers in that order. The first onResume while not hidden calls loadData, once per view
 * lifetime, and onDestroyView resets that state so a recreated view loads again. Only
 * BloodOxygenFragment subscribes to EventBus ad messages. A received message calls
 * onAdFeedReceived. Any other message shows the ad at once if canShowAd allows, or else sets
 * adFeedPending for a later onResume.
 */
package com.ralterix.android.health.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralterix.android.health.ui.fragment.BloodOxygenFragment;

import events.AdFeedMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础fragment类
 */
public abstract class BaseFragment extends Fragment {
    /**
     * True once loadData has run for the current view. Reset in onDestroyView.
     */
    public boolean lazyLoaded;
    public boolean adFeedPending;

    // 子类需要实现的抽象方法
    public abstract void loadData(); // 懒加载实际执行的数据加载

    public void initData() {

    }

    public void initView() {

    }

    /**
     * Delegates to initListener, so a subclass can override either name.
     */
    public void initListeners() {
        initListener();
    }

    /** The listener step under the name some screens override (run by initListeners). */
    public void initListener() {
    }

    /** A screen's ad slot; the screens that have one load it from their loadData. */
    public void loadAd() {
    }

    public void initObservers() {

    }

    public void showPendingAd() {
        // 默认为空，子类需要广告功能时重写
    }

    /**
     * False by default, so AdFeedEvent defers the ad unless a subclass overrides this.
     */
    public boolean canShowAd() {
        return false;
    }

    public void onAdFeedReceived() {
    }

    /** Hooks a page may override for being shown or hidden again; nothing here calls them. */
    public void onVisible() {
    }

    public void onInvisible() {
    }


    @Override
    public void onResume() {
        super.onResume();
        // 进入页面首次调用loadData
        if (!lazyLoaded && !isHidden()) {
            loadData();
            lazyLoaded = true;
        } else if (adFeedPending) {
            showPendingAd();
            adFeedPending = false;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 重置标志，以便下次重新创建Fragment时能重新加载数据
        lazyLoaded = false;
        adFeedPending = false;
    }

    public boolean needsEventBus() {
        return this instanceof BloodOxygenFragment;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化视图和数据
        initView();
        initData();
        initListeners();
        initObservers();
        // Registration happens after the init hooks. onViewCreated can run again for a recreated
        // view, so the isRegistered check avoids a duplicate registration.
        if (needsEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters in onDestroy rather than onDestroyView, so a fragment stays subscribed while
        // its view is destroyed.
        if (needsEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void AdFeedEvent(@NonNull AdFeedMessage event) {
        if (event.received) {
            onAdFeedReceived();
        } else {
            if (canShowAd()) {
                showPendingAd();
            } else {
                adFeedPending = true;
            }

        }
    }

}
