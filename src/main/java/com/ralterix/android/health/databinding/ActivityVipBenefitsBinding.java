/*
 * Binds the activity_vip_benefits layout: a ConstraintLayout root with a back icon, a
 * RecyclerView, two RelativeLayout rows each followed by a check box, a third check box, and a
 * ShapeTextView button. inflate builds the tree and passes the root to bind, which checks nine ids
 * in order, keeps eight of the views, and builds the binding or throws naming the first id not
 * found. The constructor also sets alias fields for the check boxes, so code can reach one view
 * through several names.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_vip_benefits.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityVipBenefitsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rvVipInfo;

    @NonNull
    public final RelativeLayout rlPayWx;

    @NonNull
    public final AppCompatCheckBox cbCheckWx;

    @NonNull
    public final RelativeLayout rlPayAli;

    @NonNull
    public final AppCompatCheckBox cbCheckAli;

    @NonNull
    public final AppCompatCheckBox cbCheckTerm;

    @NonNull
    public final ShapeTextView btnConfirm;

    /** The same view as {@link #cbCheckWx}; some callers use this name. */
    @NonNull
    public final AppCompatCheckBox wechatCheck;

    /** The same view as {@link #cbCheckAli}; some callers use this name. */
    @NonNull
    public final AppCompatCheckBox alipayCheck;

    /** The same view as {@link #cbCheckTerm}; some callers use this name. */
    @NonNull
    public final AppCompatCheckBox agreementCheck;

    /** The same view as {@link #cbCheckTerm}; some callers use this name. */
    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * The parameters run btnConfirm, then the check boxes in term, Ali, Wx order, then ivBack,
     * rvVipInfo, and the Ali and Wx rows, unlike the field order. Three AppCompatCheckBox and two
     * RelativeLayout parameters share types, so swapping any two in a call compiles and
     * cross-wires both the fields and their aliases.
     */
    public ActivityVipBenefitsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView btnConfirm, @NonNull AppCompatCheckBox cbCheckTerm,
            @NonNull AppCompatCheckBox cbCheckAli, @NonNull AppCompatCheckBox cbCheckWx,
            @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvVipInfo,
            @NonNull RelativeLayout rlPayAli, @NonNull RelativeLayout rlPayWx) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvVipInfo = rvVipInfo;
        this.rlPayWx = rlPayWx;
        this.cbCheckWx = cbCheckWx;
        this.rlPayAli = rlPayAli;
        this.cbCheckAli = cbCheckAli;
        this.cbCheckTerm = cbCheckTerm;
        this.btnConfirm = btnConfirm;
        // The four aliases are copies of the parameter references, so the three check boxes are
        // reachable through seven fields; a listener or checked state set through one name is what
        // every other name for that box sees.
        this.wechatCheck = cbCheckWx;
        this.alipayCheck = cbCheckAli;
        this.agreementCheck = cbCheckTerm;
        this.checkBox = cbCheckTerm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipBenefitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; addView attaches it and throws if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_vip_benefits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipBenefitsBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            i = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, i);
            if (ivBack == null) {
                break missingId;
            }
            i = R.id.rvVipInfo;
            RecyclerView rvVipInfo = ViewBindings.findChildViewById(rootView, i);
            if (rvVipInfo == null) {
                break missingId;
            }
            // Each row is looked up just before its check box, the Wx pair before the Ali pair,
            // and the earliest missing id in this sequence is the one reported.
            i = R.id.rlPayWx;
            RelativeLayout rlPayWx = ViewBindings.findChildViewById(rootView, i);
            if (rlPayWx == null) {
                break missingId;
            }
            i = R.id.cbCheckWx;
            AppCompatCheckBox cbCheckWx = ViewBindings.findChildViewById(rootView, i);
            if (cbCheckWx == null) {
                break missingId;
            }
            i = R.id.rlPayAli;
            RelativeLayout rlPayAli = ViewBindings.findChildViewById(rootView, i);
            if (rlPayAli == null) {
                break missingId;
            }
            i = R.id.cbCheckAli;
            AppCompatCheckBox cbCheckAli = ViewBindings.findChildViewById(rootView, i);
            if (cbCheckAli == null) {
                break missingId;
            }
            i = R.id.cbCheckTerm;
            AppCompatCheckBox cbCheckTerm = ViewBindings.findChildViewById(rootView, i);
            if (cbCheckTerm == null) {
                break missingId;
            }
            i = R.id.tvTransDec;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // btnConfirm is checked last, after tvTransDec, so a layout lacking both reports
            // tvTransDec.
            i = R.id.btnConfirm;
            ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, i);
            if (btnConfirm == null) {
                break missingId;
            }
            // Arguments follow the constructor's order, not the lookup order. The root must be a
            // ConstraintLayout, or the cast throws ClassCastException even after all nine ids were
            // found.
            return new ActivityVipBenefitsBinding((ConstraintLayout) rootView, btnConfirm,
                    cbCheckTerm, cbCheckAli, cbCheckWx, ivBack, rvVipInfo, rlPayAli, rlPayWx);
        }
        // Only reached by a break. If every view up to cbCheckAli exists but cbCheckTerm does not,
        // i holds R.id.cbCheckTerm and the message ends with id/cbCheckTerm; tvTransDec and
        // btnConfirm are never looked up.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
