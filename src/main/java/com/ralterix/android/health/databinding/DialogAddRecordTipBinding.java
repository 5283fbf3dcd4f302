/*
 * Binds the dialog_add_record_tip layout's view tree to typed fields. inflate inflates the layout
 * without attaching it, adds it to the parent itself when asked, and hands the root to bind. bind
 * looks up five child ids in a fixed order and builds the binding only when all of them are found.
 * The first miss ends the search and throws NullPointerException naming that id's resource.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.ralterix.android.health.R;

/**
 * Binding for layout/dialog_add_record_tip.xml; binding fails fast when a required child
 * view is absent.
 */
public final class DialogAddRecordTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeFrameLayout btnAddBp;

    @NonNull
    public final ShapeFrameLayout btnAddBs;

    @NonNull
    public final ShapeFrameLayout btnAddBo;

    /**
     * The parameters run btnAddBo, btnAddBp, btnAddBs, which is not the field order. The three
     * share one type, so swapping them still compiles but puts each button in the wrong field.
     */
    public DialogAddRecordTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeFrameLayout btnAddBo, @NonNull ShapeFrameLayout btnAddBp,
            @NonNull ShapeFrameLayout btnAddBs, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.btnAddBp = btnAddBp;
        this.btnAddBs = btnAddBs;
        this.btnAddBo = btnAddBo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddRecordTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the addView branch below is never
        // reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddRecordTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root, which
        // bind needs; addView does the attaching instead. When attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.dialog_add_record_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddRecordTipBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Each failed lookup breaks out of this block with i still holding the missing id. When
        // every lookup succeeds the method returns from inside the block, so the throw below runs
        // only after a miss.
        missingId: {
            i = R.id.tv_title;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, i);
            if (ivClose == null) {
                break missingId;
            }
            i = R.id.btn_add_bp;
            ShapeFrameLayout btnAddBp = ViewBindings.findChildViewById(rootView, i);
            if (btnAddBp == null) {
                break missingId;
            }
            i = R.id.btn_add_bs;
            ShapeFrameLayout btnAddBs = ViewBindings.findChildViewById(rootView, i);
            if (btnAddBs == null) {
                break missingId;
            }
            i = R.id.btn_add_bo;
            ShapeFrameLayout btnAddBo = ViewBindings.findChildViewById(rootView, i);
            if (btnAddBo == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout; any other root type fails here with
            // ClassCastException.
            return new DialogAddRecordTipBinding((ConstraintLayout) rootView, btnAddBo, btnAddBp,
                    btnAddBs, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
