/*
 * Shows a blood pressure test screen. createContentView inflates a scrolling layout, checks that
 * each required child view is present and stores them in binding, and getMDataBinding exposes that
 * binding. initView wires the back image, the description image and the start button to
 * BloodPressureTestClickHandler with the codes 0, 1 and 2. initTopBar sets a dark status-bar font.
 * The binding must exist before initView runs, and getMDataBinding returns null until then.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.BloodPressureTestClickHandler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding;
import com.ralterix.android.health.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

public final class BloodPressureTestActivity extends BaseActivity {
    public static final int INITIAL_VALUE;
    /**
     * Set only by createContentView; initView throws if it is still null.
     */
    public ActivityBloodPressureTestBinding binding;

    static {
        INITIAL_VALUE = 0;
    }

    /** The binding under the name the click handler uses. */
    public final ActivityBloodPressureTestBinding getMDataBinding() {
        // Returns null if called before createContentView.
        return binding;
    }

    @Override
    public final View createContentView() {
        // Inflated with no parent, so the view returned is the layout's own root.
        View view = getLayoutInflater().inflate(2131492901, null, false);
        // Records the ID being checked before each lookup, so when a lookup returns null the
        // exception at the end names that view. Every view looked up here is passed to the
        // binding.
        int missingId = 2131297724;
        ImageView mustBackAny = (ImageView) ViewBindings.findChildViewById(view, 2131297724);
        if (mustBackAny != null) {
            missingId = 2131297764;
            ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(view, 2131297764);
            if (firstIcon != null) {
                missingId = 2131297765;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131297765);
                if (firstText != null) {
                    missingId = 2131297766;
                    ShapeTextView firstButton = (ShapeTextView) ViewBindings.findChildViewById(view, 2131297766);
                    if (firstButton != null) {
                        missingId = 2131297774;
                        ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(view, 2131297774);
                        if (secondIcon != null) {
                            missingId = 2131297775;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131297775);
                            if (secondText != null) {
                                missingId = 2131297776;
                                ShapeTextView secondButton = (ShapeTextView) ViewBindings.findChildViewById(view, 2131297776);
                                if (secondButton != null) {
                                    missingId = 2131297802;
                                    TextView descText = (TextView) ViewBindings.findChildViewById(view, 2131297802);
                                    if (descText != null) {
                                        missingId = 2131297803;
                                        ImageView mustDescAny = (ImageView) ViewBindings.findChildViewById(view, 2131297803);
                                        if (mustDescAny != null) {
                                            missingId = 2131297830;
                                            ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(view,
                                                    2131297830);
                                            if (thirdIcon != null) {
                                                missingId = 2131297831;
                                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view,
                                                        2131297831);
                                                if (thirdText != null) {
                                                    missingId = 2131297832;
                                                    ShapeTextView thirdButton = (ShapeTextView) ViewBindings.findChildViewById(view,
                                                            2131297832);
                                                    if (thirdButton != null) {
                                                        missingId = 2131297837;
                                                        ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(view,
                                                                2131297837);
                                                        if (fourthIcon != null) {
                                                            missingId = 2131297838;
                                                            TextView fourthText = (TextView) ViewBindings.findChildViewById(view,
                                                                    2131297838);
                                                            if (fourthText != null) {
                                                                missingId = 2131297839;
                                                                LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                        2131297839);
                                                                if (fourthLayout != null) {
                                                                    missingId = 2131297845;
                                                                    ShapeTextView mustStartAny = (ShapeTextView) ViewBindings.findChildViewById(view,
                                                                            2131297845);
                                                                    if (mustStartAny != null) {
                                                                        missingId = 2131297848;
                                                                        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                2131297848);
                                                                        if (bottomLayout != null) {
                                                                            NestedScrollView root;
                                                                            // The root is cast to NestedScrollView, so the
                                                                            // layout's top element must be of that type or this
                                                                            // line throws ClassCastException.
                                                                            binding = new ActivityBloodPressureTestBinding(root = (NestedScrollView) view,
                                                                                    mustBackAny, firstIcon, firstText, firstButton, secondIcon,
                                                                                    secondText, secondButton, descText, mustDescAny, thirdIcon,
                                                                                    thirdText, thirdButton, fourthIcon, fourthText, fourthLayout,
                                                                                    mustStartAny, bottomLayout);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the ID is turned into its resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void initView() {
        ActivityBloodPressureTestBinding binding = this.binding;
        // The message names "mDataBinding", the name the other screens use for their bindings.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView mustBackAny = binding.mustBackAny;
        Intrinsics.checkNotNullExpressionValue(mustBackAny, "mustBackAny");
        // Code 0 goes with the back image, 1 with the description image and 2 with the start
        // button. What each code does is decided by BloodPressureTestClickHandler, which is given
        // this activity.
        ViewExtensions.onClick(mustBackAny, new
                BloodPressureTestClickHandler(this, 0));
        ImageView mustDescAny = binding.mustDescAny;
        Intrinsics.checkNotNullExpressionValue(mustDescAny, "mustDescAny");
        ViewExtensions.onClick(mustDescAny, new
                BloodPressureTestClickHandler(this, 1));
        ShapeTextView mustStartAny = binding.mustStartAny;
        Intrinsics.checkNotNullExpressionValue(mustStartAny, "mustStartAny");
        ViewExtensions.onClick(mustStartAny, new
                BloodPressureTestClickHandler(this, 2));
    }

    @Override
    public final void initTopBar() {
        // Only the font colour of the status bar is changed, then applied with init; the page has
        // no title text of its own.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public final boolean showBackButton() {
        // False because the layout provides its own back image.
        return false;
    }

    /**
     * Left empty so the base class's status-bar setup does not run; initTopBar does it instead.
     */
    @Override
    public final void initImmersionBar() {
    }
}
