/*
 * Shows a short sports-tips page whose title, intro text and one detail section depend on an
 * integer passed in the launching Intent under the key "ad". createContentView requires eight
 * child views plus a FrameLayout and stores them in the binding. initTopBar runs the base setup,
 * reads the category and attaches the back click. It then picks one of five branches, and each
 * branch sets the title, makes one detail view visible and sets the intro text. Any value outside
 * 1 to 5, including the default 0 when the extra is absent, leaves those views as the layout
 * defines them.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.databinding.ActivityKnowledgeBinding;
import com.ralterix.android.health.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import k.DispatchLambda;

public final class KnowledgeActivity extends BaseActivity {
    /**
     * Set only by createContentView. Every use in initTopBar rechecks it for null and throws
     * UninitializedPropertyAccessException if the layout was never bound.
     */
    public ActivityKnowledgeBinding binding;
    /**
     * Holds the value read from the "ad" extra; it stays 0 until initTopBar runs.
     */
    public int category;

    @Override
    public final boolean showBackButton() {
        return false;
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492921, null, false);
        // Tracks the id reported when a required child view is missing
        int missingId = 2131296681;
        // The checks run in a fixed order and stop at the first missing view, with missingId
        // updated just before each lookup. For example, if every view up to tvContent exists but
        // tvName does not, the exception names tvName's resource.
        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131296681) != null) {
            missingId = 2131297576;
            LinearLayout llBadminton = (LinearLayout) ViewBindings.findChildViewById(view, 2131297576);
            if (llBadminton != null) {
                missingId = 2131297578;
                LinearLayout llBasketball = (LinearLayout) ViewBindings.findChildViewById(view, 2131297578);
                if (llBasketball != null) {
                    missingId = 2131297624;
                    LinearLayout llWalk = (LinearLayout) ViewBindings.findChildViewById(view, 2131297624);
                    if (llWalk != null) {
                        missingId = 2131297724;
                        ImageView mustBackAny = (ImageView) ViewBindings.findChildViewById(view, 2131297724);
                        if (mustBackAny != null) {
                            missingId = 2131298422;
                            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, 2131298422);
                            if (tvContent != null) {
                                missingId = 2131298513;
                                TextView tvName = (TextView) ViewBindings.findChildViewById(view, 2131298513);
                                if (tvName != null) {
                                    missingId = 2131298540;
                                    TextView tvRope = (TextView) ViewBindings.findChildViewById(view, 2131298540);
                                    if (tvRope != null) {
                                        missingId = 2131298542;
                                        TextView tvRun = (TextView) ViewBindings.findChildViewById(view, 2131298542);
                                        if (tvRun != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // The FrameLayout is confirmed present but is not
                                            // stored in the binding.
                                            binding = new ActivityKnowledgeBinding(root, llBadminton,
                                                    llBasketball, llWalk, mustBackAny, tvContent, tvName, tvRope, tvRun);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initTopBar() {
        // The base top bar setup runs first, before any of this screen's views are touched.
        super.initTopBar();
        // A missing extra yields 0, which matches none of the branches below.
        this.category = getIntent().getIntExtra("ad", 0);
        ActivityKnowledgeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView imageView = binding.mustBackAny;
        Intrinsics.checkNotNullExpressionValue(imageView, "mustBackAny");
        // The back image gets a click handler built from this activity and the tag 16.
        ViewExtensions.onClick(imageView, new DispatchLambda(this, 16));
        // 1 running, 2 hiking, 3 rope skipping, 4 badminton, 5 basketball
        int category = this.category;
        // The nesting tests 1, 2, 3 and 4 in turn and handles each match in the else arm of its
        // test; 5 is the only value handled inside the innermost if. For example, a category of 3
        // fails the first two tests, matches the third and runs the tvRope branch.
        if (category != 1) {
            if (category != 2) {
                if (category != 3) {
                    if (category != 4) {
                        // Every value other than 1 to 4 reaches this test, and anything but 5
                        // falls through with no change to title, content or visibility.
                        if (category == 5) {
                            ActivityKnowledgeBinding binding2 = this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                            binding2.tvName.setText("篮球小知识");
                            ActivityKnowledgeBinding binding3 = this.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                            // Only llBasketball is made visible; the other four sections are left
                            // as the layout sets them.
                            View view = binding3.llBasketball;
                            Intrinsics.checkNotNullExpressionValue(view, "llBasketball");
                            view.setVisibility(View.VISIBLE);
                            ActivityKnowledgeBinding binding4 = this.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                            binding4.tvContent.setText("篮球是一项风靡全球的体育运动，许多人热爱这项运动并且享受在球场上的快乐。然而，想要成为一名出色的篮球运动员不仅需要热爱，还需要掌握正确的技巧和注意事项。");
                        }
                    }else{
                        // Category 4 lands here. Like each branch, it updates tvName, then one
                        // section's visibility, then tvContent, rereading the binding before each
                        // step.
                        ActivityKnowledgeBinding binding5 = this.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                            throw null;
                        }
                        binding5.tvName.setText("羽毛球小知识");
                        ActivityKnowledgeBinding binding6 = this.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                            throw null;
                        }
                        View view2 = binding6.llBadminton;
                        Intrinsics.checkNotNullExpressionValue(view2, "llBadminton");
                        view2.setVisibility(View.VISIBLE);
                        ActivityKnowledgeBinding binding7 = this.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                            throw null;
                        }
                        binding7.tvContent.setText("羽毛球是一项非常流行的运动，它不仅可以提高身体素质，还可以增强协调性和反应能力。下面将介绍一些打羽毛球的技巧和方法，帮助你更好地掌握这项运动。");
                    }
                }else{
                    // Category 3 lands here. Unlike the branches for 2, 4 and 5, the section it
                    // reveals is a TextView, tvRope, rather than a LinearLayout.
                    ActivityKnowledgeBinding binding8 = this.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    binding8.tvName.setText("跳绳小知识");
                    ActivityKnowledgeBinding binding9 = this.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    View view3 = binding9.tvRope;
                    Intrinsics.checkNotNullExpressionValue(view3, "tvRope");
                    view3.setVisibility(View.VISIBLE);
                    ActivityKnowledgeBinding binding10 = this.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    binding10.tvContent.setText("跳组是一项管单易行且高效的减肥运动，但要想达到最佳效果并避免受伤，以下是一些跳绳的注意事项和技巧。");
                }
            }else{
                // Category 2 lands here and reveals llWalk, a LinearLayout container.
                ActivityKnowledgeBinding binding11 = this.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                binding11.tvName.setText("徒步小知识");
                ActivityKnowledgeBinding binding12 = this.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                View view4 = binding12.llWalk;
                Intrinsics.checkNotNullExpressionValue(view4, "llWalk");
                view4.setVisibility(View.VISIBLE);
                ActivityKnowledgeBinding binding13 = this.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // The intro ends with a colon, leading into the llWalk section revealed just
                // above.
                binding13.tvContent.setText("徒步是一个循序渐进的过程，如果你刚开始加入户外徒步，一定不要急于求成，如果没有徒步技巧，膝盖很容易受损，徒步之旅很有可能40岁之前就终结，为大家特地整理了一篇实用的徒步技巧:");
            }
        }else{
            // Category 1 lands here; like the branch for 3, it reveals a TextView, tvRun, instead
            // of a container.
            ActivityKnowledgeBinding binding14 = this.binding;
            if (binding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            binding14.tvName.setText("跑步小知识");
            ActivityKnowledgeBinding binding15 = this.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            View view5 = binding15.tvRun;
            Intrinsics.checkNotNullExpressionValue(view5, "tvRun");
            view5.setVisibility(View.VISIBLE);
            ActivityKnowledgeBinding binding16 = this.binding;
            if (binding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // The branches only ever set VISIBLE and never hide anything. Running this method
            // again with another category would therefore leave the earlier section shown as well.
            binding16.tvContent.setText("跑步是一种受欢迎的有氧运动，但在进行跑步时，一些禁忌和注意事项需要考虑，以确保跑步的家全性和效果。以下是跑步时的十大禁忌:");
        }
    }
}
