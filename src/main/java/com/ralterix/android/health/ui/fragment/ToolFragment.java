/*
 * Sets up a fragment with an ad container and three clickable views, all reached through a
 * FragmentToolBinding that onCreateView creates after confirming each required child exists.
 * initView attaches ToolClickHandler instances to the three views, and loadData, showPendingAd and
 * onAdFeedReceived load, show or clear the flAd container the same way SureBloodPressureFragment
 * does. Every method that reads the binding throws when onCreateView has not assigned it.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.coroutines.ToolClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.databinding.FragmentToolBinding;
import com.ralterix.android.health.ui.BaseFragment;

import support.KtRuntime;
import common.ViewExtensions;

import ad.load.AdLoader;

public final class ToolFragment extends BaseFragment {
    /**
     * Null until onCreateView completes its lookups; initView and the three ad methods check it
     * before use.
     */
    public FragmentToolBinding binding;

    @Override
    public final void initView() {
        final FragmentToolBinding binding = this.binding;
        if (binding != null) {
            // Handler indices 1, 3 and 5 go to slSdt, slPmg and slYgb; the index is the only thing
            // that differs between the three handlers.
            ViewExtensions.onClick(binding.slSdt, new ToolClickHandler(this, 1));
            final FragmentToolBinding binding2 = this.binding;
            if (binding2 != null) {
                ViewExtensions.onClick(binding2.slPmg, new ToolClickHandler(this, 3));
                final FragmentToolBinding binding3 = this.binding;
                if (binding3 != null) {
                    ViewExtensions.onClick(binding3.slYgb, new ToolClickHandler(this, 5));
                    return;
                }
            }
        }
        // Reached only with a null binding; the throw null after it stops the method from
        // returning normally.
        KtRuntime.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void loadData() {
        final FragmentActivity required = this.requireActivity();
        KtRuntime.checkNotNullExpressionValue(required, "requireActivity(...)");
        final FragmentToolBinding binding = this.binding;
        if (binding != null) {
            final FrameLayout flAd = binding.flAd;
            KtRuntime.checkNotNullExpressionValue(flAd, "flAd");
            // Only the ad is requested here; this fragment starts no data loads of its own.
            AdLoader.loadAd(required, flAd, null, 28);
            return;
        }
        KtRuntime.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void showPendingAd() {
        final FragmentToolBinding binding = this.binding;
        if (binding != null) {
            final FrameLayout flAd = binding.flAd;
            KtRuntime.checkNotNullExpressionValue(flAd, "flAd");
            // flAd is shown before the request so content placed there is visible after
            // onAdFeedReceived has hidden and emptied it.
            ViewExtensions.visible(flAd);
            final FragmentActivity required = this.requireActivity();
            KtRuntime.checkNotNullExpressionValue(required, "requireActivity(...)");
            final FragmentToolBinding binding2 = this.binding;
            if (binding2 != null) {
                final FrameLayout flAd2 = binding2.flAd;
                KtRuntime.checkNotNullExpressionValue(flAd2, "flAd");
                AdLoader.loadAd(required, flAd2, null, 28);
                return;
            }
        }
        KtRuntime.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void onAdFeedReceived() {
        final FragmentToolBinding binding = this.binding;
        if (binding != null) {
            final FrameLayout flAd = binding.flAd;
            KtRuntime.checkNotNullExpressionValue(flAd, "flAd");
            // Hidden first, then emptied, so the container takes no space until showPendingAd runs
            // again.
            ViewExtensions.gone(flAd);
            final FragmentToolBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.flAd.removeAllViews();
                return;
            }
        }
        KtRuntime.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        KtRuntime.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to viewGroup; on a missing child the chain of checks leaves
        // id at the failing lookup, for example 2131296675 when the ConstraintLayout is found but
        // the FrameLayout is not.
        final View inflate = layoutInflater.inflate(2131493050, viewGroup, false);
        // Every required view must be present; otherwise the missing ID is reported.
        int id = 2131296516;
        final ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
        if (constraintLayout != null) {
            id = 2131296675;
            final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
            if (frameLayout != null) {
                id = 2131298132;
                final ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, id);
                if (shapeLinearLayout != null) {
                    id = 2131298133;
                    final ShapeLinearLayout shapeLinearLayout2 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, id);
                    if (shapeLinearLayout2 != null) {
                        id = 2131298134;
                        final ShapeLinearLayout shapeLinearLayout3 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, id);
                        if (shapeLinearLayout3 != null) {
                            id = 2131298140;
                            final ShapeLinearLayout shapeLinearLayout4 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, id);
                            if (shapeLinearLayout4 != null) {
                                id = 2131298442;
                                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                if (textView != null) {
                                    // The layout's top-level view must be a ConstraintLayout for
                                    // this cast; the binding takes it and the other views in the
                                    // constructor's parameter order.
                                    final ConstraintLayout root = (ConstraintLayout) inflate;
                                    this.binding = new FragmentToolBinding(root, frameLayout, shapeLinearLayout, shapeLinearLayout3, shapeLinearLayout4);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the failing resource by name in a NullPointerException, so inflation stops
        // instead of returning a view with no binding.
        final String resourceName = inflate.getResources().getResourceName(id);
        final StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(resourceName);
        final NullPointerException ex = new NullPointerException(sb.toString());
        throw ex;
    }
}
