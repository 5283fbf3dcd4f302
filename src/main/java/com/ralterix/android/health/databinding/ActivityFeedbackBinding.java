package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_feedback.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * This is the root view itself, not a separate child, so no lookup backs it.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final EditText et;

    /** The same view as {@link #et}; some callers use this name. */
    @NonNull
    public final EditText content;

    /** The same view as {@link #et}; some callers use this name. */
    @NonNull
    public final EditText etFeedbackContent;

    /** The same view as {@link #et}; some callers use this name. */
    @NonNull
    public final EditText contentEt;

    @NonNull
    public final EditText etContact;

    /** The same view as {@link #etContact}; some callers use this name. */
    @NonNull
    public final EditText phone;

    /** The same view as {@link #etContact}; some callers use this name. */
    @NonNull
    public final EditText etFeedbackContact;

    /** The same view as {@link #etContact}; some callers use this name. */
    @NonNull
    public final EditText phoneEt;

    /**
     * The alias fields share views. A click listener set through submit replaces one set through
     * rlSubmit, and text typed into et shows through content, etFeedbackContent and contentEt.
     */
    @NonNull
    public final ShapeTextView rlSubmit;

    /** The same view as {@link #rlSubmit}; some callers use this name. */
    @NonNull
    public final ShapeTextView submit;

    /**
     * Only three child views are passed, and every alias is filled from them, so a hand-built
     * binding cannot point an alias at a different view.
     */
    public ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
            @NonNull EditText etContact, @NonNull ShapeTextView rlSubmit) {
        this.rootView = rootView;
        this.container = rootView;
        this.et = et;
        this.content = et;
        this.etFeedbackContent = et;
        this.contentEt = et;
        this.etContact = etContact;
        this.phone = etContact;
        this.etFeedbackContact = etContact;
        this.phoneEt = etContact;
        this.rlSubmit = rlSubmit;
        this.submit = rlSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            i = R.id.et;
            EditText et = ViewBindings.findChildViewById(rootView, i);
            if (et == null) {
                break missingId;
            }
            // This check sits between et and et_contact, so it is reported before et_contact when
            // both are missing.
            i = R.id.count_tv;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.et_contact;
            EditText etContact = ViewBindings.findChildViewById(rootView, i);
            if (etContact == null) {
                break missingId;
            }
            i = R.id.rl_submit;
            ShapeTextView rlSubmit = ViewBindings.findChildViewById(rootView, i);
            if (rlSubmit == null) {
                break missingId;
            }
            // The cast runs only after all four ids are found, so a non-RelativeLayout root fails
            // with ClassCastException.
            return new ActivityFeedbackBinding((RelativeLayout) rootView, et, etContact, rlSubmit);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
