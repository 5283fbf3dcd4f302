/*
 * Builds the sport tab, where five input fields each get a CalorieTextWatcher, five tvClean
 * buttons get SportClearAction handlers and five cards get SportKnowledgeClickAction handlers. The
 * watchers and clear actions receive the binding itself, while the card actions receive the
 * fragment. The binding is created in onCreateView, and initView, loadData and the ad methods read
 * it and throw while it is null. A feed ad slot is loaded, shown and cleared in the same steps as
 * the other tabs.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.coroutines.CalorieTextWatcher;
import app.health.coroutines.SportClearAction;
import app.health.coroutines.SportKnowledgeClickAction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.FragmentSportBinding;
import com.ralterix.android.health.ui.BaseFragment;

import common.ViewExtensions;
import e0.a_2;

import ad.load.AdLoader;

public final class SportFragment extends BaseFragment {
    public FragmentSportBinding binding;

    @Override
    public void initView() {
        // Needs onCreateView to have run first, since everything below is taken from this binding.
        FragmentSportBinding fragmentSportBinding = this.binding;
        if (fragmentSportBinding == null) {
            a_2.S("mDataBinding");
            throw null;
        }
        TextView etWalk = fragmentSportBinding.etWalk;
        a_2.p(etWalk, "etWalk");
        // Watchers get indexes 0 to 4 in field order: etWalk, etRun, etRope, etBadminton,
        // etBasketball.
        etWalk.addTextChangedListener(new CalorieTextWatcher(fragmentSportBinding, 0));
        TextView etRun = fragmentSportBinding.etRun;
        a_2.p(etRun, "etRun");
        etRun.addTextChangedListener(new CalorieTextWatcher(fragmentSportBinding, 1));
        TextView etRope = fragmentSportBinding.etRope;
        a_2.p(etRope, "etRope");
        etRope.addTextChangedListener(new CalorieTextWatcher(fragmentSportBinding, 2));
        TextView etBadminton = fragmentSportBinding.etBadminton;
        a_2.p(etBadminton, "etBadminton");
        etBadminton.addTextChangedListener(new CalorieTextWatcher(fragmentSportBinding, 3));
        TextView etBasketball = fragmentSportBinding.etBasketball;
        a_2.p(etBasketball, "etBasketball");
        etBasketball.addTextChangedListener(new CalorieTextWatcher(fragmentSportBinding, 4));
        ShapeTextView tvClean = fragmentSportBinding.tvClean;
        a_2.p(tvClean, "tvClean");
        // Clear indexes do not follow the view number: tvClean through tvClean4 get 1 through 4,
        // and tvClean5 gets 0.
        ViewExtensions.onClick(tvClean, new SportClearAction(fragmentSportBinding, 1));
        ShapeTextView tvClean2 = fragmentSportBinding.tvClean2;
        a_2.p(tvClean2, "tvClean2");
        ViewExtensions.onClick(tvClean2, new SportClearAction(fragmentSportBinding, 2));
        ShapeTextView tvClean3 = fragmentSportBinding.tvClean3;
        a_2.p(tvClean3, "tvClean3");
        ViewExtensions.onClick(tvClean3, new SportClearAction(fragmentSportBinding, 3));
        ShapeTextView tvClean4 = fragmentSportBinding.tvClean4;
        a_2.p(tvClean4, "tvClean4");
        ViewExtensions.onClick(tvClean4, new SportClearAction(fragmentSportBinding, 4));
        ShapeTextView tvClean5 = fragmentSportBinding.tvClean5;
        a_2.p(tvClean5, "tvClean5");
        ViewExtensions.onClick(tvClean5, new SportClearAction(fragmentSportBinding, 0));
        ShapeConstraintLayout clRun = fragmentSportBinding.clRun;
        a_2.p(clRun, "clRun");
        // Card indexes do not match the watcher indexes for the same sport. clRun gets 0 where
        // etRun uses 1, and clWalk gets 1 where etWalk uses 0; rope, badminton and basketball get
        // 2, 3 and 4 in both lists.
        ViewExtensions.onClick(clRun, new SportKnowledgeClickAction(this, 0));
        ShapeConstraintLayout clWalk = fragmentSportBinding.clWalk;
        a_2.p(clWalk, "clWalk");
        ViewExtensions.onClick(clWalk, new SportKnowledgeClickAction(this, 1));
        ShapeConstraintLayout clRope = fragmentSportBinding.clRope;
        a_2.p(clRope, "clRope");
        ViewExtensions.onClick(clRope, new SportKnowledgeClickAction(this, 2));
        ShapeConstraintLayout clBadminton = fragmentSportBinding.clBadminton;
        a_2.p(clBadminton, "clBadminton");
        ViewExtensions.onClick(clBadminton, new SportKnowledgeClickAction(this, 3));
        ShapeConstraintLayout clBasketball = fragmentSportBinding.clBasketball;
        a_2.p(clBasketball, "clBasketball");
        ViewExtensions.onClick(clBasketball, new SportKnowledgeClickAction(this, 4));
    }

    @Override
    public void loadData() {
        // requireActivity throws IllegalStateException unless the fragment is attached.
        FragmentActivity activityRequireActivity = requireActivity();
        a_2.p(activityRequireActivity, "requireActivity(...)");
        FragmentSportBinding fragmentSportBinding = this.binding;
        if (fragmentSportBinding == null) {
            a_2.S("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentSportBinding.flAd;
        a_2.p(flAd, "flAd");
        AdLoader.loadFeedAdDefault(activityRequireActivity, flAd, null, 28);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a_2.q(inflater, "inflater");
        // Here the generated inflate does the child lookups that RecordFragment writes out by
        // hand. Its rootView is what the framework receives.
        FragmentSportBinding fragmentSportBindingInflate = FragmentSportBinding.inflate(inflater, container);
        this.binding = fragmentSportBindingInflate;
        return fragmentSportBindingInflate.rootView;
    }

    @Override
    public void showPendingAd() {
        // Shows the slot before starting a new load into it, using the same arguments as loadData.
        FragmentSportBinding fragmentSportBinding = this.binding;
        if (fragmentSportBinding == null) {
            a_2.S("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentSportBinding.flAd;
        a_2.p(flAd, "flAd");
        ViewExtensions.show(flAd);
        FragmentActivity activityRequireActivity = requireActivity();
        a_2.p(activityRequireActivity, "requireActivity(...)");
        FragmentSportBinding fragmentSportBinding2 = this.binding;
        if (fragmentSportBinding2 == null) {
            a_2.S("mDataBinding");
            throw null;
        }
        FrameLayout flAd2 = fragmentSportBinding2.flAd;
        a_2.p(flAd2, "flAd");
        AdLoader.loadFeedAdDefault(activityRequireActivity, flAd2, null, 28);
    }

    @Override
    public void onAdFeedReceived() {
        // Hides the slot, then removes its ad views, leaving it empty until showPendingAd runs
        // again.
        FragmentSportBinding fragmentSportBinding = this.binding;
        if (fragmentSportBinding == null) {
            a_2.S("mDataBinding");
            throw null;
        }
        FrameLayout flAd = fragmentSportBinding.flAd;
        a_2.p(flAd, "flAd");
        ViewExtensions.hide(flAd);
        FragmentSportBinding fragmentSportBinding2 = this.binding;
        if (fragmentSportBinding2 != null) {
            fragmentSportBinding2.flAd.removeAllViews();
        } else {
            a_2.S("mDataBinding");
            throw null;
        }
    }
}
