package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_login_main.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentLoginMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText editPhone;

    /** The same view as {@link #editPhone}, under the name some handlers read it by. */
    @NonNull
    public final EditText etPhone;

    /** The phone field again: the input whose window the login page hides the keyboard from. */
    @NonNull
    public final EditText inputView;

    /** The code field under the name the login submit reads. */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText editVerifyCode;

    @NonNull
    public final Button btnSendCode;

    /** The same view as {@link #btnSendCode}; some callers use this name. */
    @NonNull
    public final Button codeButton;

    @NonNull
    public final CheckBox cbAgreement;

    /** The same view as {@link #cbAgreement}; some callers use this name. */
    @NonNull
    public final CheckBox checkBox;

    /** The same view as {@link #cbAgreement}; some callers use this name. */
    @NonNull
    public final CheckBox agreementCheckBox;

    @NonNull
    public final Button btnPhoneLogin;

    @NonNull
    public final Button btnWechatLogin;

    /**
     * Each view is taken once. The alias fields below are filled from these same arguments.
     */
    public FragmentLoginMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull EditText editPhone, @NonNull EditText editVerifyCode,
            @NonNull Button btnSendCode, @NonNull CheckBox cbAgreement,
            @NonNull Button btnPhoneLogin, @NonNull Button btnWechatLogin) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.editPhone = editPhone;
        // The alias fields hold the very same object, so text, listeners or focus set through one
        // name are seen through all of them.
        this.etPhone = editPhone;
        this.inputView = editPhone;
        this.etCode = editVerifyCode;
        this.editVerifyCode = editVerifyCode;
        this.btnSendCode = btnSendCode;
        // For example, setting a click listener through codeButton replaces one set through
        // btnSendCode.
        this.codeButton = btnSendCode;
        this.cbAgreement = cbAgreement;
        this.checkBox = cbAgreement;
        this.agreementCheckBox = cbAgreement;
        this.btnPhoneLogin = btnPhoneLogin;
        this.btnWechatLogin = btnWechatLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This inflates unattached and adds the view by hand, so bind always gets the layout's
        // root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_login_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginMainBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            // Lookups run in this order; the first missing id stops binding and is the one
            // reported.
            i = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
            if (ivBack == null) {
                break missingId;
            }
            i = R.id.edit_phone;
            EditText editPhone = ViewBindings.findChildViewById(rootView, i);
            if (editPhone == null) {
                break missingId;
            }
            i = R.id.edit_verify_code;
            EditText editVerifyCode = ViewBindings.findChildViewById(rootView, i);
            if (editVerifyCode == null) {
                break missingId;
            }
            i = R.id.btn_send_code;
            Button btnSendCode = ViewBindings.findChildViewById(rootView, i);
            if (btnSendCode == null) {
                break missingId;
            }
            i = R.id.cb_agreement;
            CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, i);
            if (cbAgreement == null) {
                break missingId;
            }
            i = R.id.btn_phone_login;
            Button btnPhoneLogin = ViewBindings.findChildViewById(rootView, i);
            if (btnPhoneLogin == null) {
                break missingId;
            }
            i = R.id.btn_wechat_login;
            Button btnWechatLogin = ViewBindings.findChildViewById(rootView, i);
            if (btnWechatLogin == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless rootView is a ConstraintLayout.
            return new FragmentLoginMainBinding((ConstraintLayout) rootView, ivBack, editPhone,
                    editVerifyCode, btnSendCode, cbAgreement, btnPhoneLogin, btnWechatLogin);
        }
        // The message reads, e.g., "Missing required view with ID:
        // com.ralterix.android.health:id/iv_back" when that view is absent.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
