/*
 * Shows the account-deactivation screen, which has a single confirm button. The constructor
 * prepares three lazily resolved objects from ViewModelResolver kinds 16, 17 and 18; each resolver
 * runs only on its first getValue. createContentView binds the button, and initTopBar sets a bold
 * title and hands the button's clicks to DispatchLambda kind 20, which holds the screen's action.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.ViewModelResolver;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityWriteOffBinding;
import com.ralterix.android.health.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import k.DispatchLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;
public final class WriteOffActivity extends BaseActivity {
    public final Lazy viewModelLazy;
    public final Lazy dialogLazy;
    public final Lazy permissionLazy;

    public ActivityWriteOffBinding mDataBinding;

    public static final int DEFAULT_INT = 0;

    public WriteOffActivity() {
        // SYNCHRONIZED makes each of the three lazies run its resolver at most once, even under
        // concurrent first access.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.viewModelLazy = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelResolver(this, 16));
        this.dialogLazy = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelResolver(this, 17));
        this.permissionLazy = LazyKt.lazy(lazyThreadSafetyMode, new ViewModelResolver(this, 18));
    }

    @Override
    public final View createContentView() {
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_write_off, null, false);
        // The only required view is the confirm button, so i never changes before the throw.
        int i = R.id.btnConfirm;
        ShapeButton shapeButton = (ShapeButton) ViewBindings.findChildViewById(viewInflate, R.id.btnConfirm);
        if (shapeButton != null) {
            mDataBinding = new ActivityWriteOffBinding((LinearLayout) viewInflate, shapeButton);
            LinearLayout root = mDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // com.ralterix.android.health.ui.BaseActivity
    public final void initTopBar() {
        super.initTopBar();

        Typeface boldTypeface = Typeface.DEFAULT_BOLD;
        // Guards against a null platform constant by throwing a NullPointerException that names
        // DEFAULT_BOLD.
        Intrinsics.checkNotNullExpressionValue(boldTypeface, "DEFAULT_BOLD");

        // Uses the BaseActivity title helper with the bold typeface and a fixed title string.
        setTitleWithTypeface(boldTypeface, "注销账号");

        ShapeButton button = mDataBinding.btnConfirm;
        // The button itself does nothing; the action is entirely in DispatchLambda kind 20,
        // reached through ViewExtensions.onClick.
        ViewExtensions.onClick(button, new DispatchLambda(this, 20));
    }
}
