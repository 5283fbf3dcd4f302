/*
 * Binds the dialog_time_select layout's view tree to typed fields under a LinearLayout root: the
 * day_layout, hour_layout and minute_layout OptionWheelLayout wheels, plus the cancel and confirm
 * TextViews. inflate inflates the layout unattached, optionally adds it to the parent, and passes
 * the root to bind. bind looks up five ids in order and stores all of them. The first absent id
 * throws NullPointerException naming it.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.ralterix.android.health.R;

/**
 * Binding for layout/dialog_time_select.xml; binding fails fast when a required child
 * view is absent.
 */
public final class DialogTimeSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final OptionWheelLayout dayLayout;

    @NonNull
    public final OptionWheelLayout hourLayout;

    @NonNull
    public final OptionWheelLayout minuteLayout;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    /**
     * The parameter order matches the field order. The three wheels share a type, as do the two
     * buttons, so swapped arguments compile but fill the wrong fields.
     */
    public DialogTimeSelectBinding(@NonNull LinearLayout rootView,
            @NonNull OptionWheelLayout dayLayout, @NonNull OptionWheelLayout hourLayout,
            @NonNull OptionWheelLayout minuteLayout, @NonNull TextView btnCancel,
            @NonNull TextView btnConfirm) {
        this.rootView = rootView;
        this.dayLayout = dayLayout;
        this.hourLayout = hourLayout;
        this.minuteLayout = minuteLayout;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root itself. An attachToParent of true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_time_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeSelectBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // A miss breaks out with i on the absent id. When all five are found the method returns
        // inside the block, so the throw runs only after a break.
        missingId: {
            i = R.id.day_layout;
            OptionWheelLayout dayLayout = ViewBindings.findChildViewById(rootView, i);
            if (dayLayout == null) {
                break missingId;
            }
            i = R.id.hour_layout;
            OptionWheelLayout hourLayout = ViewBindings.findChildViewById(rootView, i);
            if (hourLayout == null) {
                break missingId;
            }
            i = R.id.minute_layout;
            OptionWheelLayout minuteLayout = ViewBindings.findChildViewById(rootView, i);
            if (minuteLayout == null) {
                break missingId;
            }
            i = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, i);
            if (btnCancel == null) {
                break missingId;
            }
            i = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, i);
            if (btnConfirm == null) {
                break missingId;
            }
            // The layout root must be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new DialogTimeSelectBinding((LinearLayout) rootView, dayLayout, hourLayout,
                    minuteLayout, btnCancel, btnConfirm);
        }
        // For example, if day_layout and hour_layout exist but minute_layout does not, i is
        // R.id.minute_layout here and the message names it.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
