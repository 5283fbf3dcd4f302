/*
 * Wraps the fragment_whxm_blood_sugar layout, a scroll-view page, in typed view references.
 * inflate builds the tree and hands it to bind, which requires twelve child ids in a fixed order
 * and throws at the first one missing. The constructor stores those twelve views and then looks up
 * eight more by id without requiring them: the status card and the level markers.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.ralterix.android.health.R;

/**
 * Binding for layout/fragment_whxm_blood_sugar.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentWhxmBloodSugarBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind obtains it by casting, so the layout's root must be a
     * NestedScrollView.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final FrameLayout mustAdFl;

    @NonNull
    public final ShapeFrameLayout mustAddBloodSugarAny;

    /**
     * Typed as plain View, so any view class may carry this id.
     */
    @NonNull
    public final View mustBgLine;

    @NonNull
    public final TextView mustLowBloodSugar;

    /**
     * Typed ImageView, so bind's generic lookup requires the element with this id, and the next
     * two ImageView ids, to be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView mustHighBloodSugarLlIv;

    @NonNull
    public final ImageView mustHighBloodSugarLlTsIv;

    @NonNull
    public final ImageView mustSugarLineIv;

    @NonNull
    public final TextView mustMaxBloodSugar;

    @NonNull
    public final TextView mustMaxBloodSugarHint;

    @NonNull
    public final TextView mustSugarHint;

    @NonNull
    public final TextView mustBloodSugarTypeAny;

    @NonNull
    public final TextView mustUpdateTimeTv;

    /** The reading card, under the names the page's coroutine bodies use: its colour bar, status, advice, value and unit. */
    @NonNull
    public final View statusIndicator;

    @NonNull
    public final TextView statusName;

    @NonNull
    public final TextView statusDescription;

    @NonNull
    public final TextView sugarValue;

    @NonNull
    public final TextView sugarUnit;

    /** The level scale's markers (low, normal, high); only the reading's level shows. */
    @NonNull
    public final ImageView mustBloodSugarLevel1Any;

    @NonNull
    public final ImageView mustBloodSugarLevel2Any;

    @NonNull
    public final ImageView mustBloodSugarLevel3Any;

    /**
     * Parameters follow the field order. The status card and the level markers are not parameters;
     * they are found inside the constructor.
     */
    public FragmentWhxmBloodSugarBinding(@NonNull NestedScrollView rootView,
            @NonNull FrameLayout mustAdFl, @NonNull ShapeFrameLayout mustAddBloodSugarAny,
            @NonNull View mustBgLine, @NonNull TextView mustLowBloodSugar,
            @NonNull ImageView mustHighBloodSugarLlIv, @NonNull ImageView mustHighBloodSugarLlTsIv,
            @NonNull ImageView mustSugarLineIv, @NonNull TextView mustMaxBloodSugar,
            @NonNull TextView mustMaxBloodSugarHint, @NonNull TextView mustSugarHint,
            @NonNull TextView mustBloodSugarTypeAny, @NonNull TextView mustUpdateTimeTv) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustAddBloodSugarAny = mustAddBloodSugarAny;
        this.mustBgLine = mustBgLine;
        this.mustLowBloodSugar = mustLowBloodSugar;
        this.mustHighBloodSugarLlIv = mustHighBloodSugarLlIv;
        this.mustHighBloodSugarLlTsIv = mustHighBloodSugarLlTsIv;
        this.mustSugarLineIv = mustSugarLineIv;
        this.mustMaxBloodSugar = mustMaxBloodSugar;
        this.mustMaxBloodSugarHint = mustMaxBloodSugarHint;
        this.mustSugarHint = mustSugarHint;
        this.mustBloodSugarTypeAny = mustBloodSugarTypeAny;
        this.mustUpdateTimeTv = mustUpdateTimeTv;
        // bind does not require these ids, so findViewById leaves a field null when the layout
        // lacks that id. The search can also match the root view itself.
        this.statusIndicator = rootView.findViewById(R.id.status_indicator);
        this.statusName = rootView.findViewById(R.id.status_name);
        this.statusDescription = rootView.findViewById(R.id.status_description);
        this.sugarValue = rootView.findViewById(R.id.sugar_value);
        this.sugarUnit = rootView.findViewById(R.id.sugar_unit);
        // Only three level markers are bound, each under its own id, and none of them is checked
        // in bind.
        this.mustBloodSugarLevel1Any = rootView.findViewById(R.id.must_blood_sugar_level1_any);
        this.mustBloodSugarLevel2Any = rootView.findViewById(R.id.must_blood_sugar_level2_any);
        this.mustBloodSugarLevel3Any = rootView.findViewById(R.id.must_blood_sugar_level3_any);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWhxmBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhxmBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the page's own root. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_whxm_blood_sugar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWhxmBloodSugarBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Each failed lookup breaks out of the labeled block with i holding the id just searched.
        // For example, if must_low_blood_sugar is missing, the block exits with i equal to
        // R.id.must_low_blood_sugar, the fourth id, and the last eight ids go unsearched.
        missingId: {
            i = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, i);
            if (mustAdFl == null) {
                break missingId;
            }
            i = R.id.must_add_blood_sugar_any;
            ShapeFrameLayout mustAddBloodSugarAny = ViewBindings.findChildViewById(rootView, i);
            if (mustAddBloodSugarAny == null) {
                break missingId;
            }
            i = R.id.must_bg_line;
            View mustBgLine = ViewBindings.findChildViewById(rootView, i);
            if (mustBgLine == null) {
                break missingId;
            }
            i = R.id.must_low_blood_sugar;
            TextView mustLowBloodSugar = ViewBindings.findChildViewById(rootView, i);
            if (mustLowBloodSugar == null) {
                break missingId;
            }
            i = R.id.must_high_blood_sugar_ll_iv;
            ImageView mustHighBloodSugarLlIv = ViewBindings.findChildViewById(rootView, i);
            if (mustHighBloodSugarLlIv == null) {
                break missingId;
            }
            i = R.id.must_high_blood_sugar_ll_ts_iv;
            ImageView mustHighBloodSugarLlTsIv = ViewBindings.findChildViewById(rootView, i);
            if (mustHighBloodSugarLlTsIv == null) {
                break missingId;
            }
            i = R.id.must_sugar_line_iv;
            ImageView mustSugarLineIv = ViewBindings.findChildViewById(rootView, i);
            if (mustSugarLineIv == null) {
                break missingId;
            }
            i = R.id.must_max_blood_sugar;
            TextView mustMaxBloodSugar = ViewBindings.findChildViewById(rootView, i);
            if (mustMaxBloodSugar == null) {
                break missingId;
            }
            i = R.id.must_max_blood_sugar_hint;
            TextView mustMaxBloodSugarHint = ViewBindings.findChildViewById(rootView, i);
            if (mustMaxBloodSugarHint == null) {
                break missingId;
            }
            i = R.id.must_sugar_hint;
            TextView mustSugarHint = ViewBindings.findChildViewById(rootView, i);
            if (mustSugarHint == null) {
                break missingId;
            }
            i = R.id.must_blood_sugar_type_any;
            TextView mustBloodSugarTypeAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBloodSugarTypeAny == null) {
                break missingId;
            }
            i = R.id.must_update_time_tv;
            TextView mustUpdateTimeTv = ViewBindings.findChildViewById(rootView, i);
            if (mustUpdateTimeTv == null) {
                break missingId;
            }
            // Reached only when all twelve required views were found. The cast throws
            // ClassCastException for a root of any other type.
            return new FragmentWhxmBloodSugarBinding((NestedScrollView) rootView, mustAdFl,
                    mustAddBloodSugarAny, mustBgLine, mustLowBloodSugar, mustHighBloodSugarLlIv,
                    mustHighBloodSugarLlTsIv, mustSugarLineIv, mustMaxBloodSugar,
                    mustMaxBloodSugarHint, mustSugarHint, mustBloodSugarTypeAny, mustUpdateTimeTv);
        }
        // The numeric id is turned into its package:type/entry resource name so that the thrown
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
