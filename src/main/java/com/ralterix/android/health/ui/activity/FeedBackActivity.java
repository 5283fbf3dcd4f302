/*
 * Builds the feedback form screen. createContentView inflates and stores the form binding.
 * initTopBar then colours the status bar and the inherited top bar with the app colour, sets a
 * bold title, attaches FeedbackTextWatcher instances to the message and contact fields, and sets a
 * click handler on the submit button. initTopBar reads mDataBinding, so createContentView must
 * have run first.
 */
package com.ralterix.android.health.ui.activity;

import app.dialog.click.CameraRestartClickListener;

import app.health.handlers.FeedbackTextWatcher;
import app.health.handlers.ViewModelResolver;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBaseBinding;
import com.ralterix.android.health.databinding.ActivityFeedbackBinding;
import com.ralterix.android.health.ui.BaseActivity;

import common.ViewExtensions;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
public final class FeedBackActivity extends BaseActivity {
    public final Lazy viewModel;


    /**
     * Set in createContentView; initTopBar throws an uninitialized-property exception if it is
     * still null.
     */
    public ActivityFeedbackBinding mDataBinding;

    public FeedBackActivity() {
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 4));
    }

    @Override
    public final View createContentView() {
        ActivityFeedbackBinding inflate = ActivityFeedbackBinding.inflate(getLayoutInflater());
        this.mDataBinding = inflate;
        RelativeLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final boolean showBackButton() {
        return true;
    }

    @Override
    public final void initImmersionBar() {
        ImmersionBar with = ImmersionBar.with(this);
        with.statusBarDarkFont(true);
        // Uses the same R.color.app resource that initTopBar applies to the top bar, so the status
        // bar and top bar share one colour.
        with.statusBarColor(R.color.app);
        with.init();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        Typeface typeface = Typeface.DEFAULT_BOLD;
        Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT_BOLD");
        // The title is drawn with the platform's default bold typeface.
        setTitleWithTypeface(typeface, "用户反馈");
        // mBaseBinding comes from BaseActivity and must already be set when super.initTopBar
        // returns, or this check throws.
        ActivityBaseBinding baseBinding = this.mBaseBinding;
        if (baseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBaseBinding");
            throw null;
        }
        // ContextCompat resolves the resource to an ARGB int, which setBackgroundColor needs.
        int color = ContextCompat.getColor(this, R.color.app);


        baseBinding.topBar.setBackgroundColor(color);

        ActivityFeedbackBinding binding = this.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        TextView textView = binding.et;
        Intrinsics.checkNotNullExpressionValue(textView, "et");
        // Each input gets its own FeedbackTextWatcher over the same binding and this activity; the
        // two calls use different constructor argument orders.
        textView.addTextChangedListener(new FeedbackTextWatcher(this, binding));

        TextView textView2 = binding.etContact;
        Intrinsics.checkNotNullExpressionValue(textView2, "etContact");
        textView2.addTextChangedListener(new FeedbackTextWatcher(binding, this));

        ShapeTextView shapeTextView = binding.rlSubmit;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "rlSubmit");
        // The submit handler is given the binding and the activity, so it can read the form fields
        // when tapped.
        ViewExtensions.onClick(shapeTextView, new CameraRestartClickListener(8, binding, this));
    }
}
