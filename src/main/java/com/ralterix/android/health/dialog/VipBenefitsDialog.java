/*
 * Shows a dialog with a benefits area, an action button and a close icon, and passes benefits and
 * action taps to two caller-supplied functions through PayOptionClick. The constructor inflates
 * dialog_vip_benefits, checks the required views in order, and throws naming the first one
 * missing.
 */
package com.ralterix.android.health.dialog;

import app.dialog.click.PayOptionClick;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import common.ViewExtensions;

import k.DispatchLambda;

import kotlin.jvm.functions.Function1;

public final class VipBenefitsDialog extends QMUIBaseDialog {
    /**
     * function1 is tied to the benefits area with mode 0 and function12 to the action button with
     * mode 1. Each PayOptionClick also receives this dialog.
     */
    public VipBenefitsDialog(Context context, Function1 function1, Function1 function12) {
        super(context, 2131886517);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_vip_benefits, (ViewGroup) null, false);
        // i holds the id being checked, so the exception after the nested checks names the first
        // missing view.
        int i = R.id.clVipContent;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clVipContent)) != null) {
            i = R.id.ivClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivClose);
            if (imageView != null) {
                i = R.id.llBenefits;
                ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.llBenefits);
                if (shapeLinearLayout != null) {
                    i = R.id.tvAction;
                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tvAction);
                    if (shapeTextView != null) {
                        setContentView((View) (ConstraintLayout) inflate, new ViewGroup.LayoutParams(-1, -1));
                        ViewExtensions.onClick(shapeLinearLayout, new PayOptionClick(function1, this, 0));
                        ViewExtensions.onClick(shapeTextView, new PayOptionClick(function12, this, 1));
                        // The close icon gets a DispatchLambda bound to this dialog instead of one
                        // of the caller's functions.
                        ViewExtensions.onClick(imageView, new DispatchLambda(this, 7));
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
