/*
 * Binds the fragment_knowlegde layout to eight LinearLayouts under a ConstraintLayout root.
 * inflate builds the tree and passes its root to bind. bind looks up ll_1 through ll_8 in
 * ascending order and constructs the binding only if every one is found, otherwise it throws with
 * the first missing name. The fields are final and set once.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_knowlegde.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentKnowlegdeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each field matches the id with the same number, so ll1 comes from ll_1, and so on up to ll8.
     */
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout ll4;

    @NonNull
    public final LinearLayout ll5;

    @NonNull
    public final LinearLayout ll6;

    @NonNull
    public final LinearLayout ll7;

    @NonNull
    public final LinearLayout ll8;

    /**
     * All eight parameters share one type, so only their position decides which field gets which
     * layout. Passing them out of order still compiles.
     */
    public FragmentKnowlegdeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll1,
            @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
            @NonNull LinearLayout ll5, @NonNull LinearLayout ll6, @NonNull LinearLayout ll7,
            @NonNull LinearLayout ll8) {
        this.rootView = rootView;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.ll6 = ll6;
        this.ll7 = ll7;
        this.ll8 = ll8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKnowlegdeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach stays false so the inflater returns the new root. A true attachToParent then calls
     * addView and needs a non-null parent.
     */
    @NonNull
    public static FragmentKnowlegdeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_knowlegde, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKnowlegdeBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Lookups run from ll_1 up to ll_8 and stop at the first miss. For example, if ll_3 and
        // ll_7 are both absent, i ends at ll_3 and only that id is named.
        missingId: {
            i = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, i);
            if (ll1 == null) {
                break missingId;
            }
            i = R.id.ll_2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, i);
            if (ll2 == null) {
                break missingId;
            }
            i = R.id.ll_3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, i);
            if (ll3 == null) {
                break missingId;
            }
            i = R.id.ll_4;
            LinearLayout ll4 = ViewBindings.findChildViewById(rootView, i);
            if (ll4 == null) {
                break missingId;
            }
            i = R.id.ll_5;
            LinearLayout ll5 = ViewBindings.findChildViewById(rootView, i);
            if (ll5 == null) {
                break missingId;
            }
            i = R.id.ll_6;
            LinearLayout ll6 = ViewBindings.findChildViewById(rootView, i);
            if (ll6 == null) {
                break missingId;
            }
            i = R.id.ll_7;
            LinearLayout ll7 = ViewBindings.findChildViewById(rootView, i);
            if (ll7 == null) {
                break missingId;
            }
            i = R.id.ll_8;
            LinearLayout ll8 = ViewBindings.findChildViewById(rootView, i);
            if (ll8 == null) {
                break missingId;
            }
            // This is reached only when all eight lookups succeeded, and the root is cast to
            // ConstraintLayout here.
            return new FragmentKnowlegdeBinding((ConstraintLayout) rootView, ll1, ll2, ll3, ll4,
                    ll5, ll6, ll7, ll8);
        }
        // i still holds the id whose lookup failed. getResourceName expands it into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
