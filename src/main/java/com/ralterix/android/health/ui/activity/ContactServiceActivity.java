package com.ralterix.android.health.ui.activity;

import app.health.handlers.ViewModelResolver;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;
/**
 * Static page for contacting customer service, shown under the base activity's top bar.
 */
public final class ContactServiceActivity extends BaseActivity {

    public final Lazy userInfoViewModelLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 2));

    @Override
    public final View createContentView() {
        View root = this.getLayoutInflater().inflate(2131492912, (ViewGroup) null, false);
        int missingId = 2131296427;
        ShapeTextView serviceButton = (ShapeTextView) ViewBindings.findChildViewById(root, 2131296427);
        if (serviceButton != null) {
            missingId = 2131296817;
            if ((ImageView) ViewBindings.findChildViewById(root, 2131296817) != null) {
                LinearLayout rootLayout = (LinearLayout) root;
                Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                return (View) rootLayout;
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final boolean showBackButton() {
        return true;
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        this.setTopBarTitle("联系客服");
    }
}
