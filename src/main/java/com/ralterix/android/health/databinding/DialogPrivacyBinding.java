/*
 * Binds the dialog_privacy layout's view tree to typed fields. inflate inflates the layout
 * unattached, optionally adds it to the parent, and passes the root to bind. bind checks seven ids
 * in order and keeps five of them; it drops centerDivide and divideLyt once it has confirmed they
 * exist. The first absent id ends the search with a NullPointerException that names it. Some field
 * names differ from their layout ids, so search the layout by id rather than by field name.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/dialog_privacy.xml; binding fails fast when a required child
 * view is absent.
 */
public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnDisagree;

    /**
     * Bound from R.id.tv_content_privacy, not from an id named after this field.
     */
    @NonNull
    public final QMUISpanTouchFixTextView tvContent;

    @NonNull
    public final QMUISpanTouchFixTextView tvSubContent;

    @NonNull
    public final FrameLayout contentContainer;

    /**
     * Bound from R.id.tv_title_2.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The parameter order matches the field order. tvContent and tvSubContent share a type, so
     * swapping them compiles but exchanges the two views.
     */
    public DialogPrivacyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnDisagree, @NonNull QMUISpanTouchFixTextView tvContent,
            @NonNull QMUISpanTouchFixTextView tvSubContent, @NonNull FrameLayout contentContainer,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnDisagree = btnDisagree;
        this.tvContent = tvContent;
        this.tvSubContent = tvSubContent;
        this.contentContainer = contentContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that bind receives the layout root. Attaching happens
        // through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Each miss breaks out with i on the absent id. On success the method returns from inside
        // the block, so the throw below runs only after a break.
        missingId: {
            i = R.id.btnDisagree;
            AppCompatButton btnDisagree = ViewBindings.findChildViewById(rootView, i);
            if (btnDisagree == null) {
                break missingId;
            }
            i = R.id.tv_content_privacy;
            QMUISpanTouchFixTextView tvContent = ViewBindings.findChildViewById(rootView, i);
            if (tvContent == null) {
                break missingId;
            }
            i = R.id.tv_sub_content;
            QMUISpanTouchFixTextView tvSubContent = ViewBindings.findChildViewById(rootView, i);
            if (tvSubContent == null) {
                break missingId;
            }
            i = R.id.centerDivide;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.contentContainer;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, i);
            if (contentContainer == null) {
                break missingId;
            }
            i = R.id.divideLyt;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_title_2;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, i);
            if (tvTitle == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogPrivacyBinding((ConstraintLayout) rootView, btnDisagree, tvContent,
                    tvSubContent, contentContainer, tvTitle);
        }
        // i names the first missing id. For example, when btnDisagree and tv_content_privacy are
        // found but tv_sub_content is not, the message names tv_sub_content.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
