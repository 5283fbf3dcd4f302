/*
 * Shows one of three knowledge sections, chosen by the intent's type extra. createContentView
 * checks nine child views and keeps five of them in the binding; a missing one raises an exception
 * naming it. initTopBar, which needs that binding, gives the back button a click handler, sets the
 * title text and makes one of slXo, slXt or slXy visible, then requests an interstitial ad.
 * initData is empty.
 */
package com.ralterix.android.health.ui.activity;


import app.util.coroutine.CommonUtils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.databinding.ActivityKnowledgeDetail2Binding;
import com.ralterix.android.health.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import ad.load.AdLoader;

import k.DispatchLambda;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;
public final class KnowledgeDetailActivity2 extends BaseActivity
    implements KoinComponent {

    @Override
    public final Koin getKoin() {
        // Returns the application-wide Koin held by GlobalContext.
        return GlobalContext.INSTANCE.get();
    }

    public ActivityKnowledgeDetail2Binding binding;

    @Override
    public final View createContentView() {
        // The layout's root must be a LinearLayout, matching the cast when the binding is built.
        View view = getLayoutInflater().inflate(2131492924, null, false);
        // id holds the view id reported when a required view is missing
        int id = 2131296785;
        // Lookups run in order and stop at the first null, leaving id to name that view in the
        // exception below. The FrameLayout and three of the TextViews are only checked for
        // presence.
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, 2131296785);
        if (ivBack != null) {
            id = 2131298136;
            ShapeLinearLayout slXo = (ShapeLinearLayout) ViewBindings.findChildViewById(view, 2131298136);
            if (slXo != null) {
                id = 2131298137;
                ShapeLinearLayout slXt = (ShapeLinearLayout) ViewBindings.findChildViewById(view, 2131298137);
                if (slXt != null) {
                    id = 2131298138;
                    ShapeLinearLayout slXy = (ShapeLinearLayout) ViewBindings.findChildViewById(view, 2131298138);
                    if (slXy != null) {
                        id = 2131298263;
                        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131298263) != null) {
                            id = 2131298572;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, 2131298572);
                            if (tvTitle != null) {
                                id = 2131298585;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131298585) != null) {
                                    id = 2131298586;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131298586) != null) {
                                        id = 2131298587;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131298587) != null) {
                                            LinearLayout root;
                                            this.binding = new ActivityKnowledgeDetail2Binding(root = (LinearLayout) view,
                                                    ivBack, slXo, slXt, slXy, tvTitle);
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean showBackButton() {
        return false;
    }

    /**
     * Empty: the only per-screen choice, which section to show, is made in initTopBar from the
     * type extra.
     */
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
        super.initTopBar();
        ActivityKnowledgeDetail2Binding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView ivBack = binding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        CommonUtils.setDebouncedClickListener(ivBack, new DispatchLambda(this, 18));
        // Defaults to 0 when the extra is absent, so an intent without type shows the slXo
        // section. Example: type 2 sets the third title string and shows slXy; any value other
        // than 0, 1 or 2 changes neither the title nor any section here.
        int type = this.getIntent().getIntExtra("type", 0);
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    // binding is read and checked again before each use; it is the same field the
                    // guard above already checked.
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    binding.tvTitle.setText("血压知识科普");
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    View slXy = binding.slXy;
                    Intrinsics.checkNotNullExpressionValue(slXy, "slXy");
                    // 0 is View.VISIBLE; the other two sections are not touched by this branch.
                    slXy.setVisibility(0);
                }
            } else {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                binding.tvTitle.setText("血糖知识科普");
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                View slXt = binding.slXt;
                Intrinsics.checkNotNullExpressionValue(slXt, "slXt");
                slXt.setVisibility(0);
            }
        } else {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            binding.tvTitle.setText("血氧知识科普");
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            View slXo = binding.slXo;
            Intrinsics.checkNotNullExpressionValue(slXo, "slXo");
            slXo.setVisibility(0);
        }
        // Runs for every type, after the section has been chosen.
        AdLoader.loadInterstitialAd(14, this, null, null);
    }
}
