/*
 * Shows a success dialog whose icon, tip text and confirm-button fill color depend on a type code.
 * The close icon and the confirm button are both wired to SaveDialogClickListener, with modes 0
 * and 1. The constructor inflates dialog_save_succeed, checks the required views in order, and
 * throws naming the first one missing.
 */
package com.ralterix.android.health.dialog;

import kotlin.jvm.internal.Intrinsics;
import app.shape.ShapeDrawableBuilder;

import app.dialog.click.SaveDialogClickListener;


import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.ralterix.android.health.R;
import com.ralterix.android.health.ui.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import common.ViewExtensions;

public final class SaveSucceedDialog extends QMUIBaseDialog {

    /**
     * Stored from the constructor's callback and not invoked by the constructor itself.
     */
    public final kotlin.jvm.functions.Function0 listener;


    /**
     * i selects the style: 0 uses the blood-pressure icon and tip, 1 the blood-sugar icon and tip,
     * and any other value keeps the layout's defaults. Throws NullPointerException naming the
     * first missing required view.
     */
    public SaveSucceedDialog(BaseActivity baseActivity, int i, kotlin.jvm.functions.Function0 callback) {
        super(baseActivity, 2131886517);
        Intrinsics.checkNotNullParameter(baseActivity, "context");
        this.listener = callback;
        View inflate = getLayoutInflater().inflate(R.layout.dialog_save_succeed, (ViewGroup) null, false);
        // missingId tracks the view being looked up, so the exception after the nested checks
        // names the first view that was absent.
        int missingId = R.id.btnConfirm;
        ShapeButton shapeButton = (ShapeButton) ViewBindings.findChildViewById(inflate, R.id.btnConfirm);
        if (shapeButton != null) {
            missingId = R.id.ivClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivClose);
            if (imageView != null) {
                missingId = R.id.ivIcon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivIcon);
                if (imageView2 != null) {
                    missingId = R.id.tvTip;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTip);
                    if (textView != null) {
                        missingId = R.id.tvTitle;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                            setContentView((View) (ConstraintLayout) inflate, new ViewGroup.LayoutParams(-1, -1));
                            if (i != 0) {
                                if (i == 1) {
                                    imageView2.setImageResource(R.drawable.ic_tip_blood_sugar);
                                    textView.setText("提示:糖尿病患者应该经常测量并监控血糖！");
                                    // The builder is fetched and null-checked twice. solidColor is
                                    // set first, then applyBackground applies the builder to the
                                    // button, so the button is drawn with the new fill.
                                    ShapeDrawableBuilder shapeBuilder = shapeButton.getShapeBuilder();
                                    if (shapeBuilder != null) {
                                        shapeBuilder.solidColor = Color.parseColor("#FF3EC2AE");
                                    }
                                    ShapeDrawableBuilder shapeBuilder2 = shapeButton.getShapeBuilder();
                                    if (shapeBuilder2 != null) {
                                        shapeBuilder2.applyBackground(shapeButton);
                                    }
                                }
                            } else {
                                imageView2.setImageResource(R.drawable.icon_tip_blood_pressure);
                                textView.setText("提示:高血压患者应该经常测量血压并定期检查!");
                                ShapeDrawableBuilder shapeBuilder = shapeButton.getShapeBuilder();
                                if (shapeBuilder != null) {
                                    shapeBuilder.solidColor = Color.parseColor("#FF1890FF");
                                }
                                ShapeDrawableBuilder shapeBuilder2 = shapeButton.getShapeBuilder();
                                if (shapeBuilder2 != null) {
                                    shapeBuilder2.applyBackground(shapeButton);
                                }
                            }
                            // The close icon and the confirm button use the same listener class,
                            // told apart by its second argument.
                            ViewExtensions.onClick(imageView, new SaveDialogClickListener(this, 0));
                            ViewExtensions.onClick(shapeButton, new SaveDialogClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
