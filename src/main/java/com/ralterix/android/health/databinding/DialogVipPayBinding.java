/*
 * Binds the dialog_vip_pay layout's view tree to typed fields. inflate inflates the layout
 * unattached, optionally adds it to the parent, and passes the root to bind. bind looks up nine
 * ids in order, stores every one, and throws NullPointerException naming the first absent one. The
 * constructor stores the agree_box CheckBox in two fields, so the binding has eleven fields for
 * ten views, counting the root.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/**
 * Binding for layout/dialog_vip_pay.xml; binding fails fast when a required child
 * view is absent.
 */
public final class DialogVipPayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final TextView tvMembershipText;

    @NonNull
    public final TextView tvRenewVipDes;

    @NonNull
    public final RecyclerView benefitsRecycler;

    @NonNull
    public final ConstraintLayout clWxPay;

    @NonNull
    public final ConstraintLayout clZfbPay;

    @NonNull
    public final CheckBox agreeBox;

    /** The same view as {@link #agreeBox}; some callers use this name. */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView payButton;

    /**
     * Ten parameters fill eleven fields, because agreeBox is stored twice. The parameter order
     * matches the field order. tvMembershipText, tvRenewVipDes, agreementText and payButton are
     * all TextViews, and clWxPay and clZfbPay are both ConstraintLayouts, so a swap among them
     * compiles but binds the wrong view.
     */
    public DialogVipPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeView,
            @NonNull TextView tvMembershipText, @NonNull TextView tvRenewVipDes,
            @NonNull RecyclerView benefitsRecycler, @NonNull ConstraintLayout clWxPay,
            @NonNull ConstraintLayout clZfbPay, @NonNull CheckBox agreeBox,
            @NonNull TextView agreementText, @NonNull TextView payButton) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.tvMembershipText = tvMembershipText;
        this.tvRenewVipDes = tvRenewVipDes;
        this.benefitsRecycler = benefitsRecycler;
        this.clWxPay = clWxPay;
        this.clZfbPay = clZfbPay;
        this.agreeBox = agreeBox;
        // Both fields hold one object. State set through checkBox, such as the checked flag or a
        // listener, is what agreeBox reports, and the reverse.
        this.checkBox = agreeBox;
        this.agreementText = agreementText;
        this.payButton = payButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root. An attachToParent of true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_vip_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipPayBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // The lookups run in the order the constructor takes its arguments. A miss breaks out with
        // i on that id.
        missingId: {
            i = R.id.close_view;
            ImageView closeView = ViewBindings.findChildViewById(rootView, i);
            if (closeView == null) {
                break missingId;
            }
            i = R.id.tv_membership_text;
            TextView tvMembershipText = ViewBindings.findChildViewById(rootView, i);
            if (tvMembershipText == null) {
                break missingId;
            }
            i = R.id.tv_renew_vip_des;
            TextView tvRenewVipDes = ViewBindings.findChildViewById(rootView, i);
            if (tvRenewVipDes == null) {
                break missingId;
            }
            i = R.id.benefits_recycler;
            RecyclerView benefitsRecycler = ViewBindings.findChildViewById(rootView, i);
            if (benefitsRecycler == null) {
                break missingId;
            }
            i = R.id.cl_wx_pay;
            ConstraintLayout clWxPay = ViewBindings.findChildViewById(rootView, i);
            if (clWxPay == null) {
                break missingId;
            }
            i = R.id.cl_zfb_pay;
            ConstraintLayout clZfbPay = ViewBindings.findChildViewById(rootView, i);
            if (clZfbPay == null) {
                break missingId;
            }
            i = R.id.agree_box;
            // This single lookup feeds both agreeBox and checkBox.
            CheckBox agreeBox = ViewBindings.findChildViewById(rootView, i);
            if (agreeBox == null) {
                break missingId;
            }
            i = R.id.agreement_text;
            TextView agreementText = ViewBindings.findChildViewById(rootView, i);
            if (agreementText == null) {
                break missingId;
            }
            i = R.id.pay_button;
            TextView payButton = ViewBindings.findChildViewById(rootView, i);
            if (payButton == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogVipPayBinding((ConstraintLayout) rootView, closeView, tvMembershipText,
                    tvRenewVipDes, benefitsRecycler, clWxPay, clZfbPay, agreeBox, agreementText,
                    payButton);
        }
        // For example, if every view through cl_zfb_pay is found but agree_box is not, i is
        // R.id.agree_box and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
