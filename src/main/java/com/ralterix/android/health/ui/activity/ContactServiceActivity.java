/*
 * Shows a contact screen with a save button and an image, under a top bar titled 联系客服.
 * createContentView only checks that both views exist and returns the raw root without keeping a
 * binding. initView hooks the button to a storage-permission request with Chinese rationale and
 * denial texts.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.ViewModelResolver;
import app.util.dialog.PermissionHelper;
import common.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.dralafen.AdapterFactory;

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
public final class ContactServiceActivity extends BaseActivity {

    /**
     * Resolved lazily under a lock on the first getValue call.
     */
    public final Lazy userInfoViewModelLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 2));

    @Override
    public final View createContentView() {
        View root = this.getLayoutInflater().inflate(2131492912, (ViewGroup) null, false);
        // Updated before each lookup, so a failure names the first missing view in the exception.
        int missingId = 2131296427;
        ShapeTextView serviceButton = (ShapeTextView) ViewBindings.findChildViewById(root, 2131296427);
        if (serviceButton != null) {
            missingId = 2131296817;
            if ((ImageView) ViewBindings.findChildViewById(root, 2131296817) != null) {
                // No binding object is kept; later code finds views again by id.
                LinearLayout rootLayout = (LinearLayout) root;
                Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                return (View) rootLayout;
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * 保存二维码 asks for storage as the contact dialog does, then saves the QR image
     * (AdapterFactory kind 11).
     */
    @Override
    public final void initView() {
        // Finds the button again by the same id that createContentView checked, then returns Unit
        // as the Kotlin click lambda requires.
        ViewExtensions.onClick(findViewById(2131296427), view -> {
            PermissionHelper.requestPermissions(this, PermissionHelper.STORAGE_PERMISSIONS, "文件读写权限说明", "获取读写权限是为了保存图片到手机",
                    "文件读写权限已被拒绝，如需使用保存图片功能请去开启该权限", (Function0<Unit>) (Function0) new AdapterFactory(this, 11));
            return Unit.INSTANCE;
        });
    }

    @Override
    public final boolean showBackButton() {
        return true;
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        // The base top bar is set up first, then given this title.
        this.setTopBarTitle("联系客服");
    }
}
