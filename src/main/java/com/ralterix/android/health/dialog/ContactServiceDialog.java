/*
 * Builds a dialog with the NoAnimDialog theme, checking six required views and wiring only the
 * close and confirm buttons. The constructor stores the listener in callback first, then inflates
 * the layout, sets the content view and attaches debounced ContactServiceClickListener handlers;
 * if any view is missing it throws instead.
 */
package com.ralterix.android.health.dialog;

import app.util.coroutine.CommonUtils;
import app.dialog.click.ContactServiceClickListener;


import app.health.coroutines.ContactServiceListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.ralterix.android.health.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import common.ViewExtensions;

/**
 *
 * 联系客服弹窗
 */
public final class ContactServiceDialog extends QMUIBaseDialog {
    public ContactServiceDialog(Context context, ContactServiceListener callback) {
        super(context, R.style.NoAnimDialog);

        // Assigned before any lookup, so the final field is set on both the success path and the
        // throwing path.
        this.callback = callback;

        View root = getLayoutInflater().inflate(R.layout.dialog_contact_service, null, false);
        // 依次查找必需的子视图，缺失时抛出异常
        int missingId = R.id.btn_confirm;
        // missingId tracks the ID being checked so the exception names the view that was not
        // found.
        ShapeButton btnConfirm = ViewBindings.findChildViewById(root, R.id.btn_confirm);
        if (btnConfirm != null) {
            missingId = R.id.cl_content;
            // cl_content, iv_service, tv_content and tv_title are only checked for presence and
            // not kept.
            if ((ShapeConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_content) != null) {
                missingId = R.id.iv_close;
                ImageView btnClose = ViewBindings.findChildViewById(root, R.id.iv_close);
                if (btnClose != null) {
                    missingId = R.id.iv_service;
                    if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_service) != null) {
                        missingId = R.id.tv_content;
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_content) != null) {
                            missingId = R.id.tv_title;
                            if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_title) != null) {
                                // The root must be a ConstraintLayout for this cast to succeed.
                                setContentView((ConstraintLayout) root, new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                ));

                                // Index 0 goes to the close image and 1 to the confirm button.
                                CommonUtils.setDebouncedClickListener(btnClose,new ContactServiceClickListener(this,0));
                                CommonUtils.setDebouncedClickListener(btnConfirm, new ContactServiceClickListener(this,1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Typed as Function0 though filled from a ContactServiceListener; declared after the
     * constructor, which Java allows.
     */
    public final kotlin.jvm.functions.Function0 callback;
}
