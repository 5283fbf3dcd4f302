/*
 * Shows the record tab: two cards for blood pressure and blood sugar whose labels carry the counts
 * from TotalCountEvent, plus a feed ad slot. The view binding is assembled by hand in
 * onCreateView. That must happen before initData, loadData and the ad methods, since each reads
 * binding and throws while it is null. Card click handlers are attached in initData because
 * initView is empty. The ad slot follows the same show, reload and clear steps as MineFragment.
 */
package com.ralterix.android.health.ui.fragment;

import event.TotalCountEvent;

import app.health.coroutines.RecordClickAction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentRecordBinding;
import com.ralterix.android.health.ui.BaseFragment;

import common.ViewExtensions;
import e0.a_2;

import ad.load.AdLoader;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public final class RecordFragment extends BaseFragment {
    /**
     * Assigned only in onCreateView and left in place after onDestroyView.
     */
    public FragmentRecordBinding binding;

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
        FragmentActivity activityRequireActivity = requireActivity();
        a_2.p(activityRequireActivity, "requireActivity(...)");
        FragmentRecordBinding fragmentRecordBinding = this.binding;
        if (fragmentRecordBinding == null) {
            a_2.S("mDataBinding");
            throw null;
        }
        FrameLayout mustAdFl = fragmentRecordBinding.mustAdFl;
        a_2.p(mustAdFl, "mustAdFl");
        AdLoader.loadFeedAdDefault(activityRequireActivity, mustAdFl, null, 28);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a_2.q(inflater, "inflater");
        // attachToParent is false, so the framework adds the returned root to the container
        // itself.
        View viewInflate = inflater.inflate(R.layout.fragment_record, container, false);
        // i is set to each id just before that view is looked up. When a lookup returns null, the
        // exception below names the view that was missing; for example, a missing
        // mustBloodPressureTv puts its resource name in the message.
        int i = R.id.mustAdFl;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.mustAdFl);
        if (frameLayout != null) {
            i = R.id.mustBloodPressureAny;
            ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.mustBloodPressureAny);
            if (shapeLinearLayout != null) {
                i = R.id.mustBloodPressureTv;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.mustBloodPressureTv);
                if (textView != null) {
                    i = R.id.mustBloodSugarAny;
                    ShapeLinearLayout shapeLinearLayout2 = (ShapeLinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.mustBloodSugarAny);
                    if (shapeLinearLayout2 != null) {
                        i = R.id.mustBloodSugarTv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.mustBloodSugarTv);
                        if (textView2 != null) {
                            // The inflated root is cast directly, so a layout whose root is not a
                            // NestedScrollView fails here with ClassCastException.
                            NestedScrollView root = (NestedScrollView) viewInflate;
                            this.binding = new FragmentRecordBinding(root, frameLayout, shapeLinearLayout, textView, shapeLinearLayout2, textView2);
                            a_2.p(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null. getResourceName turns the saved
        // id into its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        // Only the base work runs here; binding keeps the old views.
        super.onDestroyView();
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void showPendingAd() {
        // Shows the slot, then loads a new feed ad into it with the same arguments as loadData.
        FragmentRecordBinding fragmentRecordBinding = this.binding;
        if (fragmentRecordBinding == null) {
            a_2.S("mDataBinding");
            throw null;
        }
        FrameLayout mustAdFl = fragmentRecordBinding.mustAdFl;
        a_2.p(mustAdFl, "mustAdFl");
        ViewExtensions.show(mustAdFl);
        FragmentActivity activityRequireActivity = requireActivity();
        a_2.p(activityRequireActivity, "requireActivity(...)");
        FragmentRecordBinding fragmentRecordBinding2 = this.binding;
        if (fragmentRecordBinding2 == null) {
            a_2.S("mDataBinding");
            throw null;
        }
        FrameLayout mustAdFl2 = fragmentRecordBinding2.mustAdFl;
        a_2.p(mustAdFl2, "mustAdFl");
        AdLoader.loadFeedAdDefault(activityRequireActivity, mustAdFl2, null, 28);
    }

    @Override
    public void onAdFeedReceived() {
        // Hides the slot first, then removes its children, so it stays empty and hidden until
        // showPendingAd runs.
        FragmentRecordBinding fragmentRecordBinding = this.binding;
        if (fragmentRecordBinding == null) {
            a_2.S("mDataBinding");
            throw null;
        }
        FrameLayout mustAdFl = fragmentRecordBinding.mustAdFl;
        a_2.p(mustAdFl, "mustAdFl");
        ViewExtensions.hide(mustAdFl);
        FragmentRecordBinding fragmentRecordBinding2 = this.binding;
        if (fragmentRecordBinding2 != null) {
            fragmentRecordBinding2.mustAdFl.removeAllViews();
        } else {
            a_2.S("mDataBinding");
            throw null;
        }
    }

    @Override
    public void initData() {
        // Listeners are attached here rather than in initView. Because this method reads binding,
        // it must run after onCreateView. The two RecordClickAction handlers differ only by their
        // index, 0 or 1.
        FragmentRecordBinding fragmentRecordBinding = this.binding;
        if (fragmentRecordBinding == null) {
            a_2.S("mDataBinding");
            throw null;
        }
        ShapeLinearLayout mustBloodPressureAny = fragmentRecordBinding.mustBloodPressureAny;
        a_2.p(mustBloodPressureAny, "mustBloodPressureAny");
        ViewExtensions.onClick(mustBloodPressureAny, new RecordClickAction(this, 0));
        ShapeLinearLayout mustBloodSugarAny = fragmentRecordBinding.mustBloodSugarAny;
        a_2.p(mustBloodSugarAny, "mustBloodSugarAny");
        ViewExtensions.onClick(mustBloodSugarAny, new RecordClickAction(this, 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshTotalCountEvent(TotalCountEvent event) {
        // Each label is rebuilt as a fixed prefix plus the count in full-width brackets; for
        // example, a pressure count of 5 shows 血压记录（5）. A null event or a negative count leaves
        // that label unchanged.
        if (event != null) {
            int i = event.bloodPressureCount;
            if (i >= 0) {
                FragmentRecordBinding fragmentRecordBinding = this.binding;
                if (fragmentRecordBinding == null) {
                    a_2.S("mDataBinding");
                    throw null;
                }
                fragmentRecordBinding.mustBloodPressureTv.setText("血压记录（" + i + "）");
            }
            int i2 = event.bloodSugarCount;
            if (i2 >= 0) {
                FragmentRecordBinding fragmentRecordBinding2 = this.binding;
                if (fragmentRecordBinding2 == null) {
                    a_2.S("mDataBinding");
                    throw null;
                }
                fragmentRecordBinding2.mustBloodSugarTv.setText("血糖记录（" + i2 + "）");
            }
        }
    }
}
