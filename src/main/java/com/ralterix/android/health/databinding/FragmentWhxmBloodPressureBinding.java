/*
 * Wraps the fragment_whxm_blood_pressure layout, a scroll-view page, in typed view references.
 * inflate builds the tree and passes it to bind, which requires eighteen child ids in a fixed
 * order and throws on the first one missing. The views bind finds go into the constructor. The
 * constructor then looks up a second group of views by id without requiring them, and finally
 * points a set of alias fields at objects from that group, so the same view can be reached under
 * two names.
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
 * Binding for layout/fragment_whxm_blood_pressure.xml; binding fails fast when a required child
 * view is absent.
 */
public final class FragmentWhxmBloodPressureBinding implements ViewBinding {
    /**
     * Root of the page. bind casts the view it is given to NestedScrollView, so binding any other
     * root type fails with ClassCastException.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final FrameLayout mustAdFl;

    @NonNull
    public final ShapeFrameLayout mustAddBloodPressureAny;

    /**
     * Typed as plain View, so the layout may use any view class for this id.
     */
    @NonNull
    public final View mustBgLine;

    @NonNull
    public final TextView mustBloodPressureHintTv;

    /**
     * Declared as TextView. Because bind's lookup is generic, the layout element with this id must
     * be a TextView or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView mustGoToRecordTsIv;

    /**
     * Also declared as TextView, with the same rule on the layout element's class as the field
     * above.
     */
    @NonNull
    public final TextView mustHighBloodPressureLlIv;

    /**
     * Typed ImageView, so bind's lookup requires the element with this id, and each of the
     * ImageView ids that follow, to be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView mustHighBloodPressureLlTsIv;

    @NonNull
    public final ImageView mustLineBottomIv;

    @NonNull
    public final ImageView mustLineBottomTsIv;

    @NonNull
    public final ImageView mustLineMaxTopIv;

    @NonNull
    public final ImageView mustLineMaxTopTsIv;

    @NonNull
    public final ImageView mustLineMinTopIv;

    @NonNull
    public final TextView mustLowBloodPressure;

    @NonNull
    public final TextView mustLowBloodPressureHint;

    @NonNull
    public final TextView mustMaxBloodPressure;

    @NonNull
    public final TextView mustBloodPressureTypeAny;

    /**
     * A ShapeFrameLayout, like the add control above. bind casts the found view to that class.
     */
    @NonNull
    public final ShapeFrameLayout mustTestBloodPressureAny;

    @NonNull
    public final TextView mustUpdateTimeTv;

    /** The reading card, under the names the page's coroutine bodies use: its colour bar, status, advice, values and units. */
    @NonNull
    public final View statusIndicator;

    @NonNull
    public final TextView statusName;

    @NonNull
    public final TextView statusDescription;

    @NonNull
    public final TextView systolicValue;

    @NonNull
    public final TextView systolicUnit;

    @NonNull
    public final TextView diastolicValue;

    @NonNull
    public final TextView diastolicUnit;

    /** The level scale's markers, low to severe; only the reading's level shows. */
    @NonNull
    public final ImageView mustBloodPressureLevel1Any;

    @NonNull
    public final ImageView mustBloodPressureLevel2Any;

    @NonNull
    public final ImageView mustBloodPressureLevel3Any;

    @NonNull
    public final ImageView mustBloodPressureLevel4Any;

    @NonNull
    public final ImageView mustBloodPressureLevel5Any;

    @NonNull
    public final ImageView mustBloodPressureLevel6Any;

    /** The same card views under the names WhxmBloodPressureUpdateCoroutine reads them by. */
    @NonNull
    public final View topView;

    @NonNull
    public final TextView statusNameText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView sbpText;

    @NonNull
    public final TextView sbpLabelText;

    @NonNull
    public final TextView dbpText;

    @NonNull
    public final TextView dbpLabelText;

    /**
     * Takes only the eighteen views bind requires, in the same order as the fields. The rest are
     * found from rootView inside the constructor.
     */
    public FragmentWhxmBloodPressureBinding(@NonNull NestedScrollView rootView,
            @NonNull FrameLayout mustAdFl, @NonNull ShapeFrameLayout mustAddBloodPressureAny,
            @NonNull View mustBgLine, @NonNull TextView mustBloodPressureHintTv,
            @NonNull TextView mustGoToRecordTsIv, @NonNull TextView mustHighBloodPressureLlIv,
            @NonNull ImageView mustHighBloodPressureLlTsIv, @NonNull ImageView mustLineBottomIv,
            @NonNull ImageView mustLineBottomTsIv, @NonNull ImageView mustLineMaxTopIv,
            @NonNull ImageView mustLineMaxTopTsIv, @NonNull ImageView mustLineMinTopIv,
            @NonNull TextView mustLowBloodPressure, @NonNull TextView mustLowBloodPressureHint,
            @NonNull TextView mustMaxBloodPressure, @NonNull TextView mustBloodPressureTypeAny,
            @NonNull ShapeFrameLayout mustTestBloodPressureAny,
            @NonNull TextView mustUpdateTimeTv) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustAddBloodPressureAny = mustAddBloodPressureAny;
        this.mustBgLine = mustBgLine;
        this.mustBloodPressureHintTv = mustBloodPressureHintTv;
        this.mustGoToRecordTsIv = mustGoToRecordTsIv;
        this.mustHighBloodPressureLlIv = mustHighBloodPressureLlIv;
        this.mustHighBloodPressureLlTsIv = mustHighBloodPressureLlTsIv;
        this.mustLineBottomIv = mustLineBottomIv;
        this.mustLineBottomTsIv = mustLineBottomTsIv;
        this.mustLineMaxTopIv = mustLineMaxTopIv;
        this.mustLineMaxTopTsIv = mustLineMaxTopTsIv;
        this.mustLineMinTopIv = mustLineMinTopIv;
        this.mustLowBloodPressure = mustLowBloodPressure;
        this.mustLowBloodPressureHint = mustLowBloodPressureHint;
        this.mustMaxBloodPressure = mustMaxBloodPressure;
        this.mustBloodPressureTypeAny = mustBloodPressureTypeAny;
        this.mustTestBloodPressureAny = mustTestBloodPressureAny;
        this.mustUpdateTimeTv = mustUpdateTimeTv;
        // These lookups use findViewById on the root and are not checked by bind, so each field is
        // null when the layout lacks that id. Unlike bind's child lookups, findViewById can also
        // match the root itself.
        this.statusIndicator = rootView.findViewById(R.id.status_indicator);
        this.statusName = rootView.findViewById(R.id.status_name);
        this.statusDescription = rootView.findViewById(R.id.status_description);
        this.systolicValue = rootView.findViewById(R.id.systolic_value);
        this.systolicUnit = rootView.findViewById(R.id.systolic_unit);
        this.diastolicValue = rootView.findViewById(R.id.diastolic_value);
        this.diastolicUnit = rootView.findViewById(R.id.diastolic_unit);
        // The six level markers follow the same unchecked lookup, each under its own id.
        this.mustBloodPressureLevel1Any = rootView.findViewById(R.id.must_blood_pressure_level1_any);
        this.mustBloodPressureLevel2Any = rootView.findViewById(R.id.must_blood_pressure_level2_any);
        this.mustBloodPressureLevel3Any = rootView.findViewById(R.id.must_blood_pressure_level3_any);
        this.mustBloodPressureLevel4Any = rootView.findViewById(R.id.must_blood_pressure_level4_any);
        this.mustBloodPressureLevel5Any = rootView.findViewById(R.id.must_blood_pressure_level5_any);
        this.mustBloodPressureLevel6Any = rootView.findViewById(R.id.must_blood_pressure_level6_any);
        // The aliases copy references, not views. topView and statusIndicator point to one object,
        // so a change made through either name shows on that one view, and each alias is null
        // whenever its source lookup was. They are assigned after the lookups so they pick up the
        // found views.
        this.topView = this.statusIndicator;
        this.statusNameText = this.statusName;
        this.tipText = this.statusDescription;
        this.sbpText = this.systolicValue;
        this.sbpLabelText = this.systolicUnit;
        this.dbpText = this.diastolicValue;
        this.dbpLabelText = this.diastolicUnit;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWhxmBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params apply and the root is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhxmBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned root is the page itself and not parent.
        // Attaching is done by hand afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_whxm_blood_pressure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWhxmBloodPressureBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // The labeled block records in i the id being searched. The first null breaks out with
        // that id still set. For example, if must_ad_fl through must_bg_line are present but
        // must_blood_pressure_hint_tv is missing, the block exits with i equal to
        // R.id.must_blood_pressure_hint_tv and the remaining fourteen ids are not searched.
        missingId: {
            i = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, i);
            if (mustAdFl == null) {
                break missingId;
            }
            i = R.id.must_add_blood_pressure_any;
            ShapeFrameLayout mustAddBloodPressureAny = ViewBindings.findChildViewById(rootView, i);
            if (mustAddBloodPressureAny == null) {
                break missingId;
            }
            i = R.id.must_bg_line;
            View mustBgLine = ViewBindings.findChildViewById(rootView, i);
            if (mustBgLine == null) {
                break missingId;
            }
            i = R.id.must_blood_pressure_hint_tv;
            TextView mustBloodPressureHintTv = ViewBindings.findChildViewById(rootView, i);
            if (mustBloodPressureHintTv == null) {
                break missingId;
            }
            i = R.id.must_go_to_record_ts_iv;
            TextView mustGoToRecordTsIv = ViewBindings.findChildViewById(rootView, i);
            if (mustGoToRecordTsIv == null) {
                break missingId;
            }
            i = R.id.must_high_blood_pressure_ll_iv;
            TextView mustHighBloodPressureLlIv = ViewBindings.findChildViewById(rootView, i);
            if (mustHighBloodPressureLlIv == null) {
                break missingId;
            }
            i = R.id.must_high_blood_pressure_ll_ts_iv;
            ImageView mustHighBloodPressureLlTsIv = ViewBindings.findChildViewById(rootView, i);
            if (mustHighBloodPressureLlTsIv == null) {
                break missingId;
            }
            i = R.id.must_line_bottom_iv;
            ImageView mustLineBottomIv = ViewBindings.findChildViewById(rootView, i);
            if (mustLineBottomIv == null) {
                break missingId;
            }
            i = R.id.must_line_bottom_ts_iv;
            ImageView mustLineBottomTsIv = ViewBindings.findChildViewById(rootView, i);
            if (mustLineBottomTsIv == null) {
                break missingId;
            }
            i = R.id.must_line_max_top_iv;
            ImageView mustLineMaxTopIv = ViewBindings.findChildViewById(rootView, i);
            if (mustLineMaxTopIv == null) {
                break missingId;
            }
            i = R.id.must_line_max_top_ts_iv;
            ImageView mustLineMaxTopTsIv = ViewBindings.findChildViewById(rootView, i);
            if (mustLineMaxTopTsIv == null) {
                break missingId;
            }
            i = R.id.must_line_min_top_iv;
            ImageView mustLineMinTopIv = ViewBindings.findChildViewById(rootView, i);
            if (mustLineMinTopIv == null) {
                break missingId;
            }
            i = R.id.must_low_blood_pressure;
            TextView mustLowBloodPressure = ViewBindings.findChildViewById(rootView, i);
            if (mustLowBloodPressure == null) {
                break missingId;
            }
            i = R.id.must_low_blood_pressure_hint;
            TextView mustLowBloodPressureHint = ViewBindings.findChildViewById(rootView, i);
            if (mustLowBloodPressureHint == null) {
                break missingId;
            }
            i = R.id.must_max_blood_pressure;
            TextView mustMaxBloodPressure = ViewBindings.findChildViewById(rootView, i);
            if (mustMaxBloodPressure == null) {
                break missingId;
            }
            i = R.id.must_blood_pressure_type_any;
            TextView mustBloodPressureTypeAny = ViewBindings.findChildViewById(rootView, i);
            if (mustBloodPressureTypeAny == null) {
                break missingId;
            }
            i = R.id.must_test_blood_pressure_any;
            ShapeFrameLayout mustTestBloodPressureAny = ViewBindings.findChildViewById(rootView, i);
            if (mustTestBloodPressureAny == null) {
                break missingId;
            }
            i = R.id.must_update_time_tv;
            TextView mustUpdateTimeTv = ViewBindings.findChildViewById(rootView, i);
            if (mustUpdateTimeTv == null) {
                break missingId;
            }
            // Reached only when all eighteen required views were found. The constructor then fills
            // in the unchecked group and the aliases.
            return new FragmentWhxmBloodPressureBinding((NestedScrollView) rootView, mustAdFl,
                    mustAddBloodPressureAny, mustBgLine, mustBloodPressureHintTv,
                    mustGoToRecordTsIv, mustHighBloodPressureLlIv, mustHighBloodPressureLlTsIv,
                    mustLineBottomIv, mustLineBottomTsIv, mustLineMaxTopIv, mustLineMaxTopTsIv,
                    mustLineMinTopIv, mustLowBloodPressure, mustLowBloodPressureHint,
                    mustMaxBloodPressure, mustBloodPressureTypeAny, mustTestBloodPressureAny,
                    mustUpdateTimeTv);
        }
        // getResourceName maps the failing id back to its package:type/entry name for the message.
        // The exception type is NullPointerException, so callers catching other types will not see
        // it.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
