/*
 * Binds the travel memo layout, a delete-all text, two nested layouts, a RecyclerView list, a
 * content FrameLayout, an add control and an empty-state layout, under a ConstraintLayout root.
 * bind checks ten ids in order and passes six found views to the constructor. tvFixedTitle, view,
 * bottomView and layout_empty are only checked for presence. The constructor resolves layoutEmpty
 * by itself from the root. As with the other bindings, the first missing id ends the walk and is
 * reported by name.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_travel_memo.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentTravelMemoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMemoDeleteAll;

    @NonNull
    public final ConstraintLayout contentConstraintLayout;

    @NonNull
    public final LinearLayout fullLinearLayout;

    @NonNull
    public final RecyclerView rvTravelList;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ShapeLinearLayout llMemoAdd;

    /**
     * Non-null when the binding comes from bind, which verified layout_empty before calling the
     * constructor; a directly built binding holds whatever the constructor's own lookup returns.
     */
    @NonNull
    public final LinearLayout layoutEmpty;

    /**
     * Parameter order differs from field order: contentConstraintLayout, flContent,
     * fullLinearLayout, llMemoAdd, rvTravelList, then tvMemoDeleteAll. Direct callers must follow
     * this order.
     */
    public FragmentTravelMemoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentConstraintLayout, @NonNull FrameLayout flContent,
            @NonNull LinearLayout fullLinearLayout, @NonNull ShapeLinearLayout llMemoAdd,
            @NonNull RecyclerView rvTravelList, @NonNull TextView tvMemoDeleteAll) {
        this.rootView = rootView;
        this.tvMemoDeleteAll = tvMemoDeleteAll;
        this.contentConstraintLayout = contentConstraintLayout;
        this.fullLinearLayout = fullLinearLayout;
        this.rvTravelList = rvTravelList;
        this.flContent = flContent;
        this.llMemoAdd = llMemoAdd;
        // Looked up here, so callers that build the binding themselves get these too.
        this.layoutEmpty = ViewBindings.findChildViewById(rootView, R.id.layout_empty);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTravelMemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTravelMemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root that bind expects;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_travel_memo, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTravelMemoBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            i = R.id.tvFixedTitle;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tvMemoDeleteAll;
            TextView tvMemoDeleteAll = ViewBindings.findChildViewById(rootView, i);
            if (tvMemoDeleteAll == null) {
                break missingId;
            }
            i = R.id.contentConstraintLayout;
            ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, i);
            if (contentConstraintLayout == null) {
                break missingId;
            }
            i = R.id.fullLinearLayout;
            LinearLayout fullLinearLayout = ViewBindings.findChildViewById(rootView, i);
            if (fullLinearLayout == null) {
                break missingId;
            }
            i = R.id.rvTravelList;
            RecyclerView rvTravelList = ViewBindings.findChildViewById(rootView, i);
            if (rvTravelList == null) {
                break missingId;
            }
            i = R.id.flContent;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, i);
            if (flContent == null) {
                break missingId;
            }
            i = R.id.view;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.bottomView;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.llMemoAdd;
            ShapeLinearLayout llMemoAdd = ViewBindings.findChildViewById(rootView, i);
            if (llMemoAdd == null) {
                break missingId;
            }
            // Checked so that bind never reaches the constructor without this view; the
            // constructor then searches for the same id again to fill layoutEmpty.
            i = R.id.layout_empty;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, not the lookup order; the cast
            // requires a ConstraintLayout root.
            return new FragmentTravelMemoBinding((ConstraintLayout) rootView,
                    contentConstraintLayout, flContent, fullLinearLayout, llMemoAdd, rvTravelList,
                    tvMemoDeleteAll);
        }
        // Example: if rvTravelList is missing, the walk stops with i at R.id.rvTravelList.
        // flContent, view, bottomView, llMemoAdd and layout_empty go unchecked, and the message
        // names rvTravelList.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
