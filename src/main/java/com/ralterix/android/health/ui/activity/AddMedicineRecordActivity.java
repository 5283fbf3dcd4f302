/*
 * Builds a form for entering a medicine record and sends its filled fields to be saved.
 * createContentView inflates the layout, checks that each required child view is present and
 * stores them in mDataBinding. initView then wires the camera image, the type row, the time row
 * and the save button to MedicineClickListener, using one code for each. saveRecord reads the
 * name, type, dosage and time texts, puts only the non-empty ones into a map and launches a
 * coroutine that passes the map to MedicineRecordSaver. hideLoading plays the loading dialog's
 * hide animation. createContentView must run before any other method here, because each of them
 * throws while the binding is still null.
 */
package com.ralterix.android.health.ui.activity;

import app.health.handlers.MedicineClickListener;
import app.health.handlers.MedicineRecordSaver;
import app.wiring.KoinResolver;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.databinding.ActivityAddMedicineRecordBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.veiwmodel.MedicineViewModel;

import dora.widget.DoraLoadingDialog;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
public final class AddMedicineRecordActivity extends BaseActivity {
    public static final int INITIAL_VALUE;
    /**
     * Resolved through KoinResolver with selector 11 on first read, then reused; SYNCHRONIZED
     * makes concurrent first reads get the same instance. saveRecord reads it only for the view
     * model's coroutine scope.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 11));
    public String imagePath;
    /**
     * Set only by createContentView. initView and saveRecord throw an uninitialized-property
     * exception if they run while it is still null.
     */
    public ActivityAddMedicineRecordBinding mDataBinding;
    public int mode;
    /**
     * May be null; hideLoading checks for null before touching it.
     */
    public DoraLoadingDialog loadingDialog;
    public int index;
    /**
     * Starts at 8, the value of View.GONE.
     */
    public int visibility = 8;
    /**
     * Wheel positions chosen last in the time and form pickers; each picker opens on them.
     */
    public int hourIndex;
    public int minuteIndex;
    public int formIndex;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final View createContentView() {
        // Inflated with no parent and without attaching, so the view returned is the layout's own
        // root.
        View view = getLayoutInflater().inflate(2131492896, null, false);
        // Holds the ID being checked at each step. Each check sets it before its lookup, so when a
        // lookup returns null the exception at the end names exactly that view.
        int missingId = 2131296428;
        ShapeTextView btnSaveMedicineRecord = (ShapeTextView) ViewBindings.findChildViewById(view, 2131296428);
        if (btnSaveMedicineRecord != null) {
            missingId = 2131296484;
            // Some views are only checked for presence and are not passed to the binding, yet the
            // layout must still contain them or this method throws.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296484) != null) {
                missingId = 2131296485;
                ConstraintLayout clAddMedicineRecordTime = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296485);
                if (clAddMedicineRecordTime != null) {
                    missingId = 2131296486;
                    ConstraintLayout clAddMedicineRecordType = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296486);
                    if (clAddMedicineRecordType != null) {
                        missingId = 2131296638;
                        AppCompatEditText etAddMedicineRecordDosage = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131296638);
                        if (etAddMedicineRecordDosage != null) {
                            missingId = 2131296639;
                            AppCompatEditText etAddMedicineRecordName = (AppCompatEditText) ViewBindings.findChildViewById(view,
                                    2131296639);
                            if (etAddMedicineRecordName != null) {
                                missingId = 2131296780;
                                AppCompatImageView ivAddMedicineRecordCamera = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                        2131296780);
                                if (ivAddMedicineRecordCamera != null) {
                                    missingId = 2131297571;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297571) != null) {
                                        missingId = 2131298331;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131298331) != null) {
                                            missingId = 2131298332;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131298332)
                                                    != null) {
                                                missingId = 2131298333;
                                                AppCompatTextView tvAddMedicineRecordTime = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                        2131298333);
                                                if (tvAddMedicineRecordTime != null) {
                                                    missingId = 2131298334;
                                                    AppCompatTextView tvAddMedicineRecordTitle = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            2131298334);
                                                    if (tvAddMedicineRecordTitle != null) {
                                                        missingId = 2131298335;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                2131298335) != null) {
                                                            missingId = 2131298336;
                                                            AppCompatTextView tvAddMedicineRecordType = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                    2131298336);
                                                            if (tvAddMedicineRecordType != null) {
                                                                missingId = 2131298337;
                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                        2131298337) != null) {
                                                                    ConstraintLayout constraintLayout;
                                                                    // The root is cast to ConstraintLayout, so a layout
                                                                    // whose root has another type fails here with a
                                                                    // ClassCastException.
                                                                    mDataBinding = new ActivityAddMedicineRecordBinding(constraintLayout = (ConstraintLayout) view,
                                                                            btnSaveMedicineRecord, clAddMedicineRecordTime, clAddMedicineRecordType,
                                                                            etAddMedicineRecordDosage, etAddMedicineRecordName, ivAddMedicineRecordCamera,
                                                                            tvAddMedicineRecordTime, tvAddMedicineRecordTitle, tvAddMedicineRecordType);
                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                                    return constraintLayout;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns the
        // numeric ID into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void initView() {
        ActivityAddMedicineRecordBinding activityAddMedicineRecordBinding = this.mDataBinding;
        if (activityAddMedicineRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        AppCompatImageView appCompatImageView = activityAddMedicineRecordBinding.ivAddMedicineRecordCamera;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivAddMedicineRecordCamera");
        // Each listener gets this activity and a code: 2 for the camera image, 3 for the type row,
        // 4 for the time row and 5 for the save button. What a code does is decided inside
        // MedicineClickListener.
        ViewExtensions.onClick(appCompatImageView, new MedicineClickListener(this, 2));
        ConstraintLayout constraintLayout = activityAddMedicineRecordBinding.clAddMedicineRecordType;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "clAddMedicineRecordType");
        ViewExtensions.onClick(constraintLayout, new MedicineClickListener(this, 3));
        ConstraintLayout constraintLayout2 = activityAddMedicineRecordBinding.clAddMedicineRecordTime;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clAddMedicineRecordTime");
        ViewExtensions.onClick(constraintLayout2, new MedicineClickListener(this, 4));
        ShapeTextView shapeTextView = activityAddMedicineRecordBinding.btnSaveMedicineRecord;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "btnSaveMedicineRecord");
        ViewExtensions.onClick(shapeTextView, new MedicineClickListener(this, 5));
    }

    /**
     * Nothing is loaded at start; the form starts empty and is filled by the user.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final boolean showBackButton() {
        // Returning true asks BaseActivity for its own back button, unlike the screens below that
        // draw their own.
        return true;
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        // The title is drawn in the platform's default bold typeface.
        Typeface typeface = Typeface.DEFAULT_BOLD;
        Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT_BOLD");
        setTitleWithTypeface(typeface, "\u6dfb\u52a0\u836f\u54c1");
    }

    /**
     * Static and given the activity explicitly, so a listener can call it. str is the image path
     * and is stored under "image" only when non-empty; a null str fails at str.length().
     */
    public static final void saveRecord(AddMedicineRecordActivity addMedicineRecordActivity, String str) {
        ActivityAddMedicineRecordBinding activityAddMedicineRecordBinding = addMedicineRecordActivity.mDataBinding;
        if (activityAddMedicineRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Editable text = activityAddMedicineRecordBinding.etAddMedicineRecordName.getText();
        String obj;
        // A null Editable or a null string both become "", so the field is left out of the map
        // below.
        if (text == null || (obj = text.toString()) == null) {
            obj = "";
        }
        // The binding is read and checked again before each field, with the same null rule as
        // above.
        ActivityAddMedicineRecordBinding activityAddMedicineRecordBinding3 = addMedicineRecordActivity.mDataBinding;
        if (activityAddMedicineRecordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The type is taken from the text view's current text, not from formIndex.
        CharSequence text2 = activityAddMedicineRecordBinding3.tvAddMedicineRecordType.getText();
        String obj2;
        if (text2 == null || (obj2 = text2.toString()) == null) {
            obj2 = "";
        }
        ActivityAddMedicineRecordBinding activityAddMedicineRecordBinding4 = addMedicineRecordActivity.mDataBinding;
        if (activityAddMedicineRecordBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Editable text3 = activityAddMedicineRecordBinding4.etAddMedicineRecordDosage.getText();
        String obj3;
        if (text3 == null || (obj3 = text3.toString()) == null) {
            obj3 = "";
        }
        ActivityAddMedicineRecordBinding activityAddMedicineRecordBinding5 = addMedicineRecordActivity.mDataBinding;
        if (activityAddMedicineRecordBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The time is likewise taken from the displayed text, not from hourIndex and minuteIndex.
        CharSequence text4 = activityAddMedicineRecordBinding5.tvAddMedicineRecordTime.getText();
        String obj4 = "";
        if (text4 != null) {
            String value = text4.toString();
            if (value != null) {
                obj4 = value;
            }
        }

        // Only non-empty values get a key. Example: name "abc", type "X", dosage "", image "" and
        // time "08:30" give a map with only name, cate and service_time.
        HashMap hashMap = new HashMap<String, String>();
        if (obj.length() > 0) {
            hashMap.put("name", obj);
        }
        if (obj2.length() > 0) {
            hashMap.put("cate", obj2);
        }
        if (str.length() > 0) {
            hashMap.put("image", str);
        }
        if (obj3.length() > 0) {
            hashMap.put("weight", obj3);
        }
        if (obj4.length() > 0) {
            hashMap.put("service_time", obj4);
        }
        // The coroutine runs in the view model's scope, so it is tied to the view model's lifetime
        // rather than the activity's. The lambda builds a MedicineRecordSaver with the activity
        // and the map, then calls save with the coroutine's continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope((MedicineViewModel) addMedicineRecordActivity.viewModelLazy.getValue()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> new MedicineRecordSaver(addMedicineRecordActivity, hashMap, null).save(addMedicineRecordActivity, hashMap, c));
    }

    /**
     * Does nothing when the dialog is null or not showing.
     */
    public static final void hideLoading(AddMedicineRecordActivity addMedicineRecordActivity) {
        Dialog dialog = addMedicineRecordActivity.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            DoraLoadingDialog doraLoadingDialog = addMedicineRecordActivity.loadingDialog;
            if (doraLoadingDialog != null) {
                // The dialog is not dismissed here. setCancelled(false) is applied, then the hide
                // animation starts on the content view, which is skipped if that view is null.
                doraLoadingDialog.setCancelled(false);
                View view = doraLoadingDialog.contentView;
                if (view != null) {
                    view.startAnimation(doraLoadingDialog.getHideAnimation());
                }
            }
        }
    }
}
