/*
 * Binds the activity_travel_memo_add layout: a LinearLayout root with a back ImageView, a
 * TextView, two AppCompatEditText fields and a ShapeTextView. inflate builds the tree and passes
 * the root to bind, which looks up the five children by id in the same order as the fields and
 * builds the binding. The first id not found stops binding with an exception naming it.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_travel_memo_add.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityTravelMemoAddBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTilsTitle;

    @NonNull
    public final AppCompatEditText etMemoTitle;

    @NonNull
    public final AppCompatEditText etMemoContent;

    @NonNull
    public final ShapeTextView tvMemoSave;

    /**
     * The parameters come in a different order from the fields: content edit, title edit, icon,
     * save view, then text view. etMemoContent and etMemoTitle share a type, so exchanging them in
     * a call compiles and wires each field to the other's view.
     */
    public ActivityTravelMemoAddBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText etMemoContent, @NonNull AppCompatEditText etMemoTitle,
            @NonNull ImageView ivBack, @NonNull ShapeTextView tvMemoSave,
            @NonNull TextView tvTilsTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTilsTitle = tvTilsTitle;
        this.etMemoTitle = etMemoTitle;
        this.etMemoContent = etMemoContent;
        this.tvMemoSave = tvMemoSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTravelMemoAddBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, so the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTravelMemoAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies suitable layout params at inflate time; addView attaches it,
        // and that call throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.activity_travel_memo_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTravelMemoAddBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            i = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
            if (ivBack == null) {
                break missingId;
            }
            i = R.id.tv_tils_title;
            TextView tvTilsTitle = ViewBindings.findChildViewById(rootView, i);
            if (tvTilsTitle == null) {
                break missingId;
            }
            // et_memo_title is looked up before et_memo_content. This lookup order, not the
            // constructor order, decides which id an error names.
            i = R.id.et_memo_title;
            AppCompatEditText etMemoTitle = ViewBindings.findChildViewById(rootView, i);
            if (etMemoTitle == null) {
                break missingId;
            }
            i = R.id.et_memo_content;
            AppCompatEditText etMemoContent = ViewBindings.findChildViewById(rootView, i);
            if (etMemoContent == null) {
                break missingId;
            }
            i = R.id.tv_memo_save;
            ShapeTextView tvMemoSave = ViewBindings.findChildViewById(rootView, i);
            if (tvMemoSave == null) {
                break missingId;
            }
            // etMemoContent goes first to match the constructor, although it was found after
            // etMemoTitle. The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityTravelMemoAddBinding((LinearLayout) rootView, etMemoContent,
                    etMemoTitle, ivBack, tvMemoSave, tvTilsTitle);
        }
        // Only reached by a break. If the first three views exist but et_memo_content does not, i
        // holds R.id.et_memo_content, the message ends with id/et_memo_content, and tv_memo_save
        // is never checked.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
