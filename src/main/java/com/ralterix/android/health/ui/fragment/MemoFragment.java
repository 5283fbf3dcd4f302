/*
 * Inflates its view through FragmentSportBinding and manages one ad container, frameLayout.
 * loadData and showPendingAd request an ad into it, and onAdFeedReceived hides and empties it.
 * initView does nothing. The three ad methods need the binding set in onCreateView and throw while
 * it is null.
 */
package com.ralterix.android.health.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.health.databinding.FragmentSportBinding;
import com.ralterix.android.health.ui.BaseFragment;

import util.Checks;
import common.ViewExtensions;

import ad.load.AdLoader;

/**
 * 备忘页，负责在页面内加载和移除广告。
 */
public final class MemoFragment extends BaseFragment {

    /**
     * Filled by onCreateView; the three ad methods throw through Checks.throwUninitialized while
     * it is null.
     */
    public FragmentSportBinding binding;

    @Override
    public final void initView() {
    }

    @Override
    public final void loadData() {
        FragmentActivity requireActivity = requireActivity();
        Checks.checkExpressionNotNull(requireActivity, "requireActivity(...)");
        FragmentSportBinding binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("mDataBinding");
            throw null;
        }
        FrameLayout flAd = binding.frameLayout;
        Checks.checkExpressionNotNull(flAd, "flAd");
        // Uses AdLoader.load, not the loadFeedAdDefault call the knowledge list page uses, and
        // loads into frameLayout.
        AdLoader.load(requireActivity, flAd, null, 28);
    }

    @Override
    public final void showPendingAd() {
        FragmentSportBinding binding = this.binding;
        FrameLayout adContainer = null;
        if (binding == null) {
            Checks.throwUninitialized("mDataBinding");
            throw null;
        }
        FrameLayout flAd = binding.frameLayout;
        Checks.checkExpressionNotNull(flAd, "flAd");
        // The container is shown before loading, so a container hidden by onAdFeedReceived becomes
        // visible again for the new ad.
        ViewExtensions.show(flAd);
        FragmentActivity requireActivity = requireActivity();
        Checks.checkExpressionNotNull(requireActivity, "requireActivity(...)");
        FragmentSportBinding binding2 = this.binding;
        if (binding2 != null) {
            adContainer = binding2.frameLayout;
        } else {
            Checks.throwUninitialized("mDataBinding");
            throw null;
        }
        Checks.checkExpressionNotNull(adContainer, "flAd");
        // Requests a new ad into the container that was just made visible, the same call that
        // loadData makes.
        AdLoader.load(requireActivity, adContainer, null, 28);
    }

    @Override
    public final void onAdFeedReceived() {
        FragmentSportBinding binding = this.binding;
        FrameLayout adContainer = null;
        if (binding == null) {
            Checks.throwUninitialized("mDataBinding");
            throw null;
        }
        FrameLayout flAd = binding.frameLayout;
        Checks.checkExpressionNotNull(flAd, "flAd");
        // The container is hidden and then emptied by removeAllViews below, so the old ad view is
        // discarded and showPendingAd must load a fresh one.
        ViewExtensions.hide(flAd);
        FragmentSportBinding binding2 = this.binding;
        if (binding2 != null) {
            adContainer = binding2.frameLayout;
        } else {
            Checks.throwUninitialized("mDataBinding");
            throw null;
        }
        adContainer.removeAllViews();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Checks.checkParameterNotNull(inflater, "inflater");
        // The binding is stored before its rootView is returned, so the ad methods can reach
        // frameLayout later.
        binding = FragmentSportBinding.inflate(inflater, container);
        return binding.rootView;
    }
}
