/*
 * Binds the dialog_file_export layout's view tree to typed fields. inflate inflates the layout
 * unattached, optionally adds it to the parent, and passes the root to bind. bind checks twelve
 * ids in a fixed order and throws NullPointerException naming the first one absent. Five of those
 * ids (clContent, tvTitle, llDeviceType, llSim, btnCancel) are checked but not passed on. The
 * constructor then fills four more fields itself with findViewById, so the binding holds both the
 * views bind hands in and views it finds on its own.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/dialog_file_export.xml; binding fails fast when a required child
 * view is absent.
 */
public final class DialogFileExportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final LinearLayout llLicensePlate;

    @NonNull
    public final TextView tvDateRange;

    @NonNull
    public final TextView tvMealTime;

    @NonNull
    public final TextView tvExportCount;

    @NonNull
    public final ShapeTextView tvConfirm;

    /** The export form (clContent) and the buttons (llAction), hidden while exporting. */
    @NonNull
    public final View contentLayout;

    @NonNull
    public final LinearLayout actionLayout;

    /** The progress view (llLoading) with its percent text, shown while exporting. */
    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final TextView progressText;

    /**
     * The parameters come in a different order from the fields: ivClose, llLicensePlate,
     * tvConfirm, then the four TextViews tvDateRange, tvExportCount, tvMealTime, tvType. Those
     * four share a type, so a swapped argument compiles and binds the wrong view.
     */
    public DialogFileExportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llLicensePlate, @NonNull ShapeTextView tvConfirm,
            @NonNull TextView tvDateRange, @NonNull TextView tvExportCount,
            @NonNull TextView tvMealTime, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvType = tvType;
        this.llLicensePlate = llLicensePlate;
        this.tvDateRange = tvDateRange;
        this.tvMealTime = tvMealTime;
        this.tvExportCount = tvExportCount;
        this.tvConfirm = tvConfirm;
        // These four come from findViewById on the root, not from bind's checked lookups; of their
        // ids, bind checks only clContent. Each result is cast to the field's declared type on
        // assignment, so a view of another type throws ClassCastException here.
        this.contentLayout = rootView.findViewById(R.id.clContent);
        this.actionLayout = rootView.findViewById(R.id.llAction);
        this.loadingLayout = rootView.findViewById(R.id.llLoading);
        this.progressText = rootView.findViewById(R.id.tvProgress);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFileExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFileExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root that bind expects. An
        // attachToParent of true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_file_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFileExportBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // A miss breaks out here with i on the absent id. The lookups stop at the first miss, so
        // only one id is reported even when several are absent.
        missingId: {
            i = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, i);
            if (ivClose == null) {
                break missingId;
            }
            // clContent is verified here and then found again by the constructor, which stores it
            // as contentLayout.
            i = R.id.clContent;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tvTitle;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.llDeviceType;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, i);
            if (tvType == null) {
                break missingId;
            }
            i = R.id.llLicensePlate;
            LinearLayout llLicensePlate = ViewBindings.findChildViewById(rootView, i);
            if (llLicensePlate == null) {
                break missingId;
            }
            i = R.id.tvDateRange;
            TextView tvDateRange = ViewBindings.findChildViewById(rootView, i);
            if (tvDateRange == null) {
                break missingId;
            }
            i = R.id.llSim;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tvMealTime;
            TextView tvMealTime = ViewBindings.findChildViewById(rootView, i);
            if (tvMealTime == null) {
                break missingId;
            }
            i = R.id.tvExportCount;
            TextView tvExportCount = ViewBindings.findChildViewById(rootView, i);
            if (tvExportCount == null) {
                break missingId;
            }
            i = R.id.btnCancel;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tvConfirm;
            ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, i);
            if (tvConfirm == null) {
                break missingId;
            }
            // Requires a ConstraintLayout root. The constructor then runs its own four lookups on
            // that same root.
            return new DialogFileExportBinding((ConstraintLayout) rootView, ivClose, llLicensePlate,
                    tvConfirm, tvDateRange, tvExportCount, tvMealTime, tvType);
        }
        // Reached only after a break, so i is the id of the first missing view and resolves to its
        // resource name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
