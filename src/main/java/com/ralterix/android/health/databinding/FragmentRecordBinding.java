/*
 * Binds the fragment_record layout: a NestedScrollView root holding an ad container and two
 * ShapeLinearLayouts, one for blood pressure and one for blood sugar, each with a TextView.
 * inflate inflates the layout and passes the root to bind. bind checks five ids in order, throws
 * for the first absent one, and otherwise passes the found views to the constructor.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_record.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentRecordBinding implements ViewBinding {
    /**
     * bind casts the root to NestedScrollView, so the layout's top element must be one.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final FrameLayout mustAdFl;

    @NonNull
    public final ShapeLinearLayout mustBloodPressureAny;

    @NonNull
    public final TextView mustBloodPressureTv;

    @NonNull
    public final ShapeLinearLayout mustBloodSugarAny;

    @NonNull
    public final TextView mustBloodSugarTv;

    /**
     * The parameters come as two pairs of the same types, ShapeLinearLayout then TextView, so
     * swapping the pressure and sugar arguments would compile.
     */
    public FragmentRecordBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout mustAdFl,
            @NonNull ShapeLinearLayout mustBloodPressureAny, @NonNull TextView mustBloodPressureTv,
            @NonNull ShapeLinearLayout mustBloodSugarAny, @NonNull TextView mustBloodSugarTv) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustBloodPressureAny = mustBloodPressureAny;
        this.mustBloodPressureTv = mustBloodPressureTv;
        this.mustBloodSugarAny = mustBloodSugarAny;
        this.mustBloodSugarTv = mustBloodSugarTv;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * These ids are camel-case names such as R.id.mustAdFl, separate from the must_ad_fl id used
     * by the other bindings, so this layout must declare them in this spelling. For example, with
     * mustBloodSugarAny missing, the first three lookups pass and the exception names that id.
     */
    @NonNull
    public static FragmentRecordBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            i = R.id.mustAdFl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, i);
            if (mustAdFl == null) {
                break missingId;
            }
            i = R.id.mustBloodPressureAny;
            ShapeLinearLayout mustBloodPressureAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBloodPressureAny == null) {
                break missingId;
            }
            i = R.id.mustBloodPressureTv;
            TextView mustBloodPressureTv = ViewBindings.findChildViewById(rootView, i);
            if (mustBloodPressureTv == null) {
                break missingId;
            }
            i = R.id.mustBloodSugarAny;
            ShapeLinearLayout mustBloodSugarAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBloodSugarAny == null) {
                break missingId;
            }
            i = R.id.mustBloodSugarTv;
            TextView mustBloodSugarTv = ViewBindings.findChildViewById(rootView, i);
            if (mustBloodSugarTv == null) {
                break missingId;
            }
            // The cast throws ClassCastException for a root that is not a NestedScrollView.
            return new FragmentRecordBinding((NestedScrollView) rootView, mustAdFl,
                    mustBloodPressureAny, mustBloodPressureTv, mustBloodSugarAny, mustBloodSugarTv);
        }
        // i still holds the failed id, because each assignment to i comes before its lookup.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
