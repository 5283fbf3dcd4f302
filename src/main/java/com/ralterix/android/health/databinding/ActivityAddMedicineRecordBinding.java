/*
 * Gives typed access to the views of the add-medicine-record layout. inflate builds the view tree
 * and passes its root to bind. bind checks sixteen ids in a fixed order, throwing on the first one
 * absent, and hands nine of the found views plus the root to the constructor. Six other ids are
 * only checked for presence and are then dropped. The time-period view is checked by bind but
 * fetched again by the constructor, and the camera image is stored under two field names.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_add_medicine_record.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityAddMedicineRecordBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvAddMedicineRecordTitle;

    @NonNull
    public final AppCompatImageView ivAddMedicineRecordCamera;

    @NonNull
    public final AppCompatEditText etAddMedicineRecordName;

    @NonNull
    public final AppCompatEditText etAddMedicineRecordDosage;

    @NonNull
    public final ConstraintLayout clAddMedicineRecordType;

    @NonNull
    public final AppCompatTextView tvAddMedicineRecordType;

    @NonNull
    public final ConstraintLayout clAddMedicineRecordTime;

    @NonNull
    public final AppCompatTextView tvAddMedicineRecordTime;

    @NonNull
    public final ShapeTextView btnSaveMedicineRecord;

    /** The same view as {@link #ivAddMedicineRecordCamera}; some callers use this name. */
    @NonNull
    public final AppCompatImageView ivMedicine;

    /**
     * Not a constructor parameter; the constructor fills it by its own lookup. Through bind it is
     * never null, because bind refuses a root that lacks this id.
     */
    @NonNull
    public final AppCompatTextView tvAddMedicineRecordTimePeriod;

    /**
     * After the root, the parameters run in alphabetical order of their names, not in field order.
     * Three share the type AppCompatTextView, so swapping them compiles but binds the wrong views.
     */
    public ActivityAddMedicineRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView btnSaveMedicineRecord,
            @NonNull ConstraintLayout clAddMedicineRecordTime,
            @NonNull ConstraintLayout clAddMedicineRecordType,
            @NonNull AppCompatEditText etAddMedicineRecordDosage,
            @NonNull AppCompatEditText etAddMedicineRecordName,
            @NonNull AppCompatImageView ivAddMedicineRecordCamera,
            @NonNull AppCompatTextView tvAddMedicineRecordTime,
            @NonNull AppCompatTextView tvAddMedicineRecordTitle,
            @NonNull AppCompatTextView tvAddMedicineRecordType) {
        this.rootView = rootView;
        this.tvAddMedicineRecordTitle = tvAddMedicineRecordTitle;
        this.ivAddMedicineRecordCamera = ivAddMedicineRecordCamera;
        this.etAddMedicineRecordName = etAddMedicineRecordName;
        this.etAddMedicineRecordDosage = etAddMedicineRecordDosage;
        this.clAddMedicineRecordType = clAddMedicineRecordType;
        this.tvAddMedicineRecordType = tvAddMedicineRecordType;
        this.clAddMedicineRecordTime = clAddMedicineRecordTime;
        this.tvAddMedicineRecordTime = tvAddMedicineRecordTime;
        this.btnSaveMedicineRecord = btnSaveMedicineRecord;
        // Both names point at the one camera image, so a listener set through either name is seen
        // through the other.
        this.ivMedicine = ivAddMedicineRecordCamera;
        // Looked up here, so callers that build the binding themselves get these too.
        this.tvAddMedicineRecordTimePeriod = ViewBindings.findChildViewById(rootView, R.id.tv_add_medicine_record_time_period);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddMedicineRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the XML root produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddMedicineRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout's own root as the result, and a given parent only
        // supplies LayoutParams. parent must be non-null when attachToParent is true, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_add_medicine_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout missing any of the sixteen ids throws here, after any attach has already
        // happened.
        return bind(root);
    }

    @NonNull
    public static ActivityAddMedicineRecordBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // Success returns inside this labeled block, and each failed check breaks out of it, so
        // the throw after the block runs only for a missing id.
        missingId: {
            i = R.id.tv_add_medicine_record_title;
            AppCompatTextView tvAddMedicineRecordTitle = ViewBindings.findChildViewById(rootView, i);
            if (tvAddMedicineRecordTitle == null) {
                break missingId;
            }
            // Kept and unkept ids are checked in one sequence, so the message names whichever
            // absent id comes first, whether or not the binding keeps that view.
            i = R.id.cl_add_medicine_record_bg;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.iv_add_medicine_record_camera;
            AppCompatImageView ivAddMedicineRecordCamera = ViewBindings.findChildViewById(rootView, i);
            if (ivAddMedicineRecordCamera == null) {
                break missingId;
            }
            i = R.id.tv_add_medicine_record_name_label;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.et_add_medicine_record_name;
            AppCompatEditText etAddMedicineRecordName = ViewBindings.findChildViewById(rootView, i);
            if (etAddMedicineRecordName == null) {
                break missingId;
            }
            i = R.id.ll_add_medicine_record_dosage;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_add_medicine_record_dosage_label;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.et_add_medicine_record_dosage;
            AppCompatEditText etAddMedicineRecordDosage = ViewBindings.findChildViewById(rootView, i);
            if (etAddMedicineRecordDosage == null) {
                break missingId;
            }
            i = R.id.cl_add_medicine_record_type;
            ConstraintLayout clAddMedicineRecordType = ViewBindings.findChildViewById(rootView, i);
            if (clAddMedicineRecordType == null) {
                break missingId;
            }
            i = R.id.tv_add_medicine_record_type_label;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_add_medicine_record_type;
            AppCompatTextView tvAddMedicineRecordType = ViewBindings.findChildViewById(rootView, i);
            if (tvAddMedicineRecordType == null) {
                break missingId;
            }
            i = R.id.cl_add_medicine_record_time;
            ConstraintLayout clAddMedicineRecordTime = ViewBindings.findChildViewById(rootView, i);
            if (clAddMedicineRecordTime == null) {
                break missingId;
            }
            i = R.id.tv_add_medicine_record_time_label;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.tv_add_medicine_record_time;
            AppCompatTextView tvAddMedicineRecordTime = ViewBindings.findChildViewById(rootView, i);
            if (tvAddMedicineRecordTime == null) {
                break missingId;
            }
            i = R.id.btn_save_medicine_record;
            ShapeTextView btnSaveMedicineRecord = ViewBindings.findChildViewById(rootView, i);
            if (btnSaveMedicineRecord == null) {
                break missingId;
            }
            // Checked like the others, so a root without this id fails here with its name instead
            // of reaching the constructor, whose own lookup would come back empty.
            i = R.id.tv_add_medicine_record_time_period;
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            // Only the nine kept views are passed; the six presence-only ids and the time-period
            // view are not arguments. The cast throws ClassCastException if the root is another
            // kind of view.
            return new ActivityAddMedicineRecordBinding((ConstraintLayout) rootView,
                    btnSaveMedicineRecord, clAddMedicineRecordTime, clAddMedicineRecordType,
                    etAddMedicineRecordDosage, etAddMedicineRecordName, ivAddMedicineRecordCamera,
                    tvAddMedicineRecordTime, tvAddMedicineRecordTitle, tvAddMedicineRecordType);
        }
        // i still holds the id assigned just before the break, so this resolves the name of the
        // view that was missing.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
