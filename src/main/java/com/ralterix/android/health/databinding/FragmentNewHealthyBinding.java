/*
 * Binds the fragment_new_healthy layout: a ConstraintLayout root holding an ad container, five
 * image views and a status_bar_view. inflate inflates the layout and passes its root to bind. bind
 * checks each id in order, throws on the first absent one, and otherwise builds the binding. Each
 * of the six kept views is stored twice, under its id-based name and under a one-letter alias, and
 * both names point at the same object.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_new_healthy.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentNewHealthyBinding implements ViewBinding {
    /**
     * bind casts the view it receives to ConstraintLayout, so the layout's top element must be
     * one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout mustAdFl;

    @NonNull
    public final ImageView mustBmiAny;

    @NonNull
    public final ImageView mustClockAny;

    @NonNull
    public final ImageView mustSafeRuleAny;

    @NonNull
    public final ImageView mustSafeSummerAny;

    @NonNull
    public final ImageView mustSafeWinterAny;

    /** The views under the short names the fragment reads them by (in id order). */
    @NonNull
    public final FrameLayout b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final ImageView e;

    @NonNull
    public final ImageView f;

    @NonNull
    public final ImageView g;

    /**
     * Each alias takes the same reference as its named field. So b and mustAdFl, c and mustBmiAny,
     * and so on through g and mustSafeWinterAny, are one view each.
     */
    public FragmentNewHealthyBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout mustAdFl, @NonNull ImageView mustBmiAny,
            @NonNull ImageView mustClockAny, @NonNull ImageView mustSafeRuleAny,
            @NonNull ImageView mustSafeSummerAny, @NonNull ImageView mustSafeWinterAny) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustBmiAny = mustBmiAny;
        this.mustClockAny = mustClockAny;
        this.mustSafeRuleAny = mustSafeRuleAny;
        this.mustSafeSummerAny = mustSafeSummerAny;
        this.mustSafeWinterAny = mustSafeWinterAny;
        this.b = mustAdFl;
        this.c = mustBmiAny;
        this.d = mustClockAny;
        this.e = mustSafeRuleAny;
        this.f = mustSafeSummerAny;
        this.g = mustSafeWinterAny;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewHealthyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewHealthyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView. With
        // attachToParent true, parent must be non-null, and the view is added before bind runs.
        View root = inflater.inflate(R.layout.fragment_new_healthy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the six kept ids and then status_bar_view, in that order. For example, with
     * must_clock_any missing, must_ad_fl and must_bmi_any pass, i holds R.id.must_clock_any at the
     * break, and the message names it.
     */
    @NonNull
    public static FragmentNewHealthyBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            i = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, i);
            if (mustAdFl == null) {
                break missingId;
            }
            i = R.id.must_bmi_any;
            ImageView mustBmiAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBmiAny == null) {
                break missingId;
            }
            i = R.id.must_clock_any;
            ImageView mustClockAny = ViewBindings.findChildViewById(rootView, i);
            if (mustClockAny == null) {
                break missingId;
            }
            i = R.id.must_safe_rule_any;
            ImageView mustSafeRuleAny = ViewBindings.findChildViewById(rootView, i);
            if (mustSafeRuleAny == null) {
                break missingId;
            }
            i = R.id.must_safe_summer_any;
            ImageView mustSafeSummerAny = ViewBindings.findChildViewById(rootView, i);
            if (mustSafeSummerAny == null) {
                break missingId;
            }
            i = R.id.must_safe_winter_any;
            ImageView mustSafeWinterAny = ViewBindings.findChildViewById(rootView, i);
            if (mustSafeWinterAny == null) {
                break missingId;
            }
            i = R.id.status_bar_view;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // The cast throws ClassCastException for a root that is not a ConstraintLayout.
            return new FragmentNewHealthyBinding((ConstraintLayout) rootView, mustAdFl, mustBmiAny,
                    mustClockAny, mustSafeRuleAny, mustSafeSummerAny, mustSafeWinterAny);
        }
        // i still holds the failed id, because each assignment to i comes before its lookup.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
