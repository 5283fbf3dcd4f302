/*
 * Inflates or binds the fragment_kownledge_type_list layout and exposes its NestedScrollView root,
 * its CardView adContainer and its RecyclerView rv as final fields. inflate creates the view tree
 * and hands it to bind. bind looks up both children by id and builds the binding only when both
 * are present. Otherwise it throws a NullPointerException naming the missing id, so no half-filled
 * binding is ever returned.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_kownledge_type_list.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentKownledgeTypeListBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final CardView adContainer;

    @NonNull
    public final RecyclerView rv;

    public FragmentKownledgeTypeListBinding(@NonNull NestedScrollView rootView,
            @NonNull CardView adContainer, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.rv = rv;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKownledgeTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKownledgeTypeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent can still supply layout params while
        // bind receives the layout root itself; attaching happens separately below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_kownledge_type_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKownledgeTypeListBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // The labeled block has two exits: return the finished binding, or break out with i still
        // set to the id whose lookup gave null.
        missingId: {
            i = R.id.adContainer;
            CardView adContainer = ViewBindings.findChildViewById(rootView, i);
            if (adContainer == null) {
                break missingId;
            }
            i = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, i);
            if (rv == null) {
                break missingId;
            }
            // The cast needs the layout root to be a NestedScrollView; any other root type throws
            // ClassCastException.
            return new FragmentKownledgeTypeListBinding((NestedScrollView) rootView, adContainer,
                    rv);
        }
        // getResourceName turns the int id into a name of the form package:id/entry, so a missing
        // rv gives a message ending in id/rv.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
