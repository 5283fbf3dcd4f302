/*
 * Shows a screen for entering a blood pressure and blood sugar record and grades each reading
 * against adjustable threshold bands. initData first blocks on two loaders that return lists of
 * BloodStatusBean, copies each entry's description and number ranges into the label and threshold
 * fields by its code, then grades a starting reading of 119/79 and 4.5. evaluateBloodPressure and
 * evaluateBloodSugar turn a reading into a small integer result code, and showBloodPressureResult
 * or showGlucoseResult writes that code into the bound views as a label, a range text and a single
 * visible icon. Readings entered later arrive as BloodPressureSugarEvent through EventBus, which
 * initView registers with and onDestroy unregisters from. Every display method reads mDataBinding,
 * so createContentView must have run before any of them.
 */
package com.ralterix.android.health.ui.activity;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.dialog.click.CameraRestartClickListener;

import event.BloodPressureSugarEvent;

import app.health.handlers.BloodStatusLoadCoroutineKt;
import app.health.handlers.AddRecordNavigator;
import app.health.handlers.AddRecordStatusLoader;

import app.wiring.KoinResolver;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityAddRecordBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.ralterix.android.repository.network.api.model.ConfBean;

import common.ViewExtensions;

import ad.load.AdLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
/**
 * Keeps every label and threshold as mutable instance state. The initial values below apply until
 * initData replaces them, and both evaluate methods read the fields at call time, so a reading
 * graded before initData would use these defaults.
 */
public final class AddRecordActivity extends BaseActivity {

    /**
     * Both type flags are final and zero, so in evaluateBloodSugar the first condition is true and
     * the branch graded against lowGlucoseLimit, the reduced band and the normal band is the one
     * that runs.
     */
    public final int fastingType = 0;
    public final int postMealType = 0;

    /**
     * Each lazy builds its value through a KoinResolver on first access; SYNCHRONIZED mode makes
     * concurrent first reads wait on a lock so the resolver runs once per lazy.
     */
    public final Lazy firstLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 12));
    public final Lazy secondLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 13));
    /**
     * Blood pressure labels and bands. Each band with two ends is inclusive at both ends in
     * evaluateBloodPressure, so the normal systolic band 90 to 119 covers both 90 and 119, and 120
     * falls into the next band.
     */
    public String lowBpLabel = "低血压";
    /**
     * A reading is graded into a band only when systolic is at least lowSystolicMin and diastolic
     * is at least lowDiastolicMin; anything under either limit that did not hit a see-a-doctor
     * check, such as 85/70, is shown as low.
     */
    public int lowSystolicMin = 90;
    public int lowDiastolicMin = 60;
    public String normalBpLabel = "正常血压";
    public int normalSystolicMin = 90;
    public int normalSystolicMax = 119;
    public int normalDiastolicMin = 60;
    public int normalDiastolicMax = 79;
    public String slightlyHighBpLabel = "正常偏高";
    public int prehypertensionSystolicMin = 120;
    public int prehypertensionSystolicMax = 139;
    public int prehypertensionDiastolicMin = 80;
    public int prehypertensionDiastolicMax = 89;
    public String grade1Label = "高血压一期";
    public int grade1SystolicMin = 140;
    public int grade1SystolicMax = 159;
    public int grade1DiastolicMin = 90;
    public int grade1DiastolicMax = 99;
    public String grade2Label = "高血压二期";
    public int grade2SystolicMin = 160;
    public int grade2SystolicMax = 179;
    public int grade2DiastolicMin = 100;
    public int grade2DiastolicMax = 109;
    public String grade3Label = "高血压三期";
    /**
     * Grade 3 has minimums only. Any systolic of grade3SystolicMin or more, for example 200, ends
     * at code 5, and any diastolic of grade3DiastolicMin or more ends at code 10.
     */
    public int grade3SystolicMin = 180;
    public int grade3DiastolicMin = 110;
    public String seeDoctorLabel = "及时就医";
    /**
     * The four seeDoctor values form two checks in evaluateBloodPressure: systolic above
     * seeDoctorSystolicMin together with diastolic below seeDoctorDiastolicMax, or systolic below
     * seeDoctorSystolicMax together with diastolic above seeDoctorDiastolicMin. The field named
     * Min holds the upper-side limit 139 and the field named Max holds the lower-side limit 90.
     */
    public int seeDoctorSystolicMin = 139;
    public int seeDoctorSystolicMax = 90;
    public int seeDoctorDiastolicMin = 89;
    public int seeDoctorDiastolicMax = 60;
    public String lowGlucoseLabel = "低血糖";
    /**
     * lowGlucoseLimit is the strict low limit of the first sugar branch, and diabeticLowLimit is
     * the strict low limit of the other two. A value of exactly 2.8 is therefore not low; it falls
     * in the reduced band.
     */
    public double lowGlucoseLimit = 2.8;
    public double diabeticLowLimit = 3.9;
    public String reducedGlucoseLabel = "血糖减低";
    /**
     * The reduced band 2.8 to 3.8 and the normal band 3.9 to 6.1 leave a gap between them. A value
     * such as 3.85 matches no branch, and the sugar display keeps whatever it showed before.
     */
    public double flatGlucoseMin = 2.8;
    public double flatGlucoseMax = 3.8;
    public String normalGlucoseLabel = "正常血糖";
    public double normalGlucoseMin = 3.9;
    public double normalGlucoseMax = 6.1;
    public double afterMealGlucoseMin = 3.9;
    public double afterMealGlucoseMax = 7.8;
    public String highGlucoseLabel = "高血糖";
    /**
     * highGlucoseMin is compared with a strict greater-than, so 6.1 is graded normal and 6.11 is
     * graded high. highGlucoseAfterMealMin works the same way against the after-meal band, so 7.8
     * is normal and 7.81 is high.
     */
    public double highGlucoseMin = 6.1;
    public double highGlucoseAfterMealMin = 7.8;

    /**
     * Assigned in createContentView. The display methods, initTopBar and initView check it and
     * throw an uninitialized-property exception while it is still null.
     */
    public ActivityAddRecordBinding mDataBinding;

    /**
     * 血压值
     *
     * @param systolic 高压
     * @param diastolic 低压
     */
    public final void evaluateBloodPressure(int systolic, int diastolic) {
        // j holds the diastolic grade as 6 to 10, normal through grade 3. It is offset by 5 from
        // the systolic codes so that showBloodPressureResult maps j and i to the same display, and
        // it stays 0 when no diastolic band matches.
        int j = 0;
        int systolicPressure = systolic;
        int diastolicPressure = diastolic;
        /*
          默认: 高压 > 139
          且 低压 < 60
         */
        boolean baseBean;
        // This is the first see-a-doctor check. For 145/55 it is true because 145 > 139 and 55 <
        // 60, so code -1 is shown and no band is graded.
        baseBean = systolicPressure > this.seeDoctorSystolicMin && diastolicPressure < this.seeDoctorDiastolicMax;
        /*
            默认: 高压 < 90
            且 低压 > 89
         */
        boolean baseBean1;
        // This is the mirrored check, a low systolic paired with a high diastolic. For example,
        // 85/95 gives 85 < 90 and 95 > 89.
        baseBean1 = systolicPressure < this.seeDoctorSystolicMax && diastolicPressure > this.seeDoctorDiastolicMin;
        // Only readings that fail both checks reach the bands, so either check takes precedence
        // over every band, including grade 3.
        if(!baseBean && !baseBean1){
            // A reading under the low minimum on either side goes straight to code 0. For example,
            // 120/55 is low because 55 < 60, even though its systolic is in the slightly-high
            // band.
            if (systolicPressure >= this.lowSystolicMin && diastolicPressure >= this.lowDiastolicMin){
                // i holds the systolic grade as 1 to 5, normal through grade 3. It stays 0 if
                // loaded thresholds leave a gap between bands that the value falls into.
                int i = 0;
                // 高压在90~119之间(默认)，即为正常血压
                if(systolicPressure > this.normalSystolicMax || this.normalSystolicMin > systolicPressure) {
                    // 高压在120~139之间(默认),即为偏高
                    if(systolicPressure > this.prehypertensionSystolicMax || this.prehypertensionSystolicMin > systolicPressure) {
                        // 高压在140~159之间(默认),即为高血压一期
                        if(systolicPressure > this.grade1SystolicMax || this.grade1SystolicMin > systolicPressure) {
                            // 高压在160~179之间(默认),即为高血压二期
                            if(systolicPressure > this.grade2SystolicMax || this.grade2SystolicMin > systolicPressure){
                                // Above grade 2 only a lower limit is checked. With altered
                                // thresholds, a value in a gap above grade2SystolicMax but below
                                // grade3SystolicMin leaves i at 0.
                                if(systolicPressure >= this.grade3SystolicMin) {
                                    i = 5;
                                }
                            } else {
                                i = 4;
                            }
                        } else {
                            i = 3;
                        }
                    } else {
                        i = 2;
                    }
                } else {
                    i = 1;
                }
                // 低压在60~79之间(默认)，即为正常血压
                if(diastolicPressure > this.normalDiastolicMax || this.normalDiastolicMin > diastolicPressure) {
                    // 低压在80~89之间(默认),即为偏高
                    if(diastolicPressure > this.prehypertensionDiastolicMax || this.prehypertensionDiastolicMin > diastolicPressure) {
                        // 低压在90~99之间(默认),即为高血压一期
                        if(diastolicPressure > this.grade1DiastolicMax || this.grade1DiastolicMin > diastolicPressure) {
                            // 低压在100~109之间(默认),即为高血压二期
                            if(diastolicPressure > this.grade2DiastolicMax || this.grade2DiastolicMin > diastolicPressure){
                                if(diastolicPressure >= this.grade3DiastolicMin) {
                                    j = 10;
                                }
                            } else {
                                j = 9;
                            }
                        } else {
                            j = 8;
                        }
                    } else {
                        j = 7;
                    }
                } else {
                    j = 6;
                }
                // 低压等级(j - 5)不低于高压等级时以低压为准
                if (j - i - 5 >= 0){
                    showBloodPressureResult(j);
                } else {
                    showBloodPressureResult(i);
                }
            } else {
                // Reached when either side is under its low minimum, so one low side is enough for
                // this result.
                showBloodPressureResult(0);
            }
        }else{
            // Reached when at least one see-a-doctor check held; the band thresholds are not
            // consulted at all in this path.
            showBloodPressureResult(-1);
        }
    }

    /**
     * @param bloodSugarValue 血糖值
     */
    public final void evaluateBloodSugar(double bloodSugarValue){
        double sugarValue = bloodSugarValue;
        // For 4.5 with the defaults, the value is not below 2.8 and lies above the reduced band's
        // 3.8. It sits inside 3.9 to 6.1, so code 3 is shown.
        if (this.postMealType == 0 && this.fastingType == 0) {
            if(sugarValue < this.lowGlucoseLimit) {
                showGlucoseResult(1);
            } else if(sugarValue <= this.flatGlucoseMax && this.flatGlucoseMin <= sugarValue){
                showGlucoseResult(2);
            } else if(sugarValue <= this.normalGlucoseMax && this.normalGlucoseMin <= sugarValue){
                showGlucoseResult(3);
            } else {
                if (sugarValue > this.highGlucoseMin) {
                    showGlucoseResult(4);
                }
            }
        } else if (this.postMealType == 0 && this.fastingType == 1) {
            if(sugarValue < this.diabeticLowLimit){
                showGlucoseResult(5);
            } else {
               if(sugarValue <= this.normalGlucoseMax && this.normalGlucoseMin <= sugarValue) {
                    showGlucoseResult(3);
                } else {
                   if (sugarValue > this.highGlucoseMin){
                       showGlucoseResult(4);
                   }
               }
            }
        } else if (this.postMealType == 1) {
            if(sugarValue < this.diabeticLowLimit){
                showGlucoseResult(5);
            } else {
                if (sugarValue <= this.afterMealGlucoseMax && this.afterMealGlucoseMin <= sugarValue){
                    showGlucoseResult(6);
                } else {
                    if ( sugarValue > this.highGlucoseAfterMealMin){
                        showGlucoseResult(7);
                    }
                }
            }
        }
    }

    /**
     * Writes one sugar result code into the view: the status label, a range text built from a
     * string resource with the thresholds formatted by String.valueOf, and exactly one of the four
     * sugar icons set visible. The other icons use INVISIBLE, so they keep their layout space.
     * Codes 1 and 5 differ only in the limit printed; likewise 3 and 6, and 4 and 7. Any other
     * code changes nothing.
     */
    public final void showGlucoseResult(int e){
        switch (e) {
            case 1:
                ActivityAddRecordBinding binding = this.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                }
                binding.tvBloodSugarStatus.setText(this.lowGlucoseLabel);
                // getString fills the resource's format argument with the limit as text; the
                // default double 2.8 becomes "2.8".
                String format = getString(R.string.low_glucose_result_content, String.valueOf(this.lowGlucoseLimit));
                binding.tvBloodSugarRange.setText(format);
                binding.ivBloodSugarLow.setVisibility(View.VISIBLE);
                binding.ivBloodSugarFlat.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarNormal.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarHigh.setVisibility(View.INVISIBLE);
                break;
            case 2:
                binding = this.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                }
                binding.tvBloodSugarStatus.setText(this.reducedGlucoseLabel);
                // The reduced band reuses the two-value normal range resource, filled with its own
                // bounds, by default 2.8 and 3.8.
                format = getString(R.string.normal_glucose_result_content, String.valueOf(this.flatGlucoseMin), String.valueOf(this.flatGlucoseMax));
                binding.tvBloodSugarRange.setText(format);
                binding.ivBloodSugarLow.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarFlat.setVisibility(View.VISIBLE);
                binding.ivBloodSugarNormal.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarHigh.setVisibility(View.INVISIBLE);
                break;
            case 3:
                binding = this.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                }
                binding.tvBloodSugarStatus.setText(this.normalGlucoseLabel);
                format = getString(R.string.normal_glucose_result_content, String.valueOf(this.normalGlucoseMin), String.valueOf(this.normalGlucoseMax));
                binding.tvBloodSugarRange.setText(format);
                binding.ivBloodSugarLow.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarFlat.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarNormal.setVisibility(View.VISIBLE);
                binding.ivBloodSugarHigh.setVisibility(View.INVISIBLE);
                break;
            case 4:
                binding = this.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                }
                binding.tvBloodSugarStatus.setText(this.highGlucoseLabel);
                format = getString(R.string.high_glucose_result_content, String.valueOf(this.highGlucoseMin));
                binding.tvBloodSugarRange.setText(format);
                binding.ivBloodSugarLow.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarFlat.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarNormal.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarHigh.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding = this.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                }
                binding.tvBloodSugarStatus.setText(this.lowGlucoseLabel);
                // This is the same low display as code 1, but it prints diabeticLowLimit, the
                // limit that produced code 5 in evaluateBloodSugar.
                format = getString(R.string.low_glucose_result_content, String.valueOf(this.diabeticLowLimit));

                binding.tvBloodSugarRange.setText(format);
                binding.ivBloodSugarLow.setVisibility(View.VISIBLE);
                binding.ivBloodSugarFlat.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarNormal.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarHigh.setVisibility(View.INVISIBLE);
                break;
            case 6:
                binding = this.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                }
                binding.tvBloodSugarStatus.setText(this.normalGlucoseLabel);
                // The after-meal normal case shares the normal label and icon with code 3; only
                // the printed range, 3.9 to 7.8 by default, differs.
                format = getString(R.string.normal_glucose_result_content, String.valueOf(this.afterMealGlucoseMin), String.valueOf(this.afterMealGlucoseMax));
                binding.tvBloodSugarRange.setText(format);
                binding.ivBloodSugarLow.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarFlat.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarNormal.setVisibility(View.VISIBLE);
                binding.ivBloodSugarHigh.setVisibility(View.INVISIBLE);
                break;
            case 7:
                binding = this.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                }
                binding.tvBloodSugarStatus.setText(this.highGlucoseLabel);
                // Prints the after-meal high limit, 7.8 by default, because code 7 comes from the
                // after-meal branch.
                format = getString(R.string.high_glucose_result_content, String.valueOf(this.highGlucoseAfterMealMin));
                binding.tvBloodSugarRange.setText(format);
                binding.ivBloodSugarLow.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarFlat.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarNormal.setVisibility(View.INVISIBLE);
                binding.ivBloodSugarHigh.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Writes one blood pressure result code into the view. -1 is the see-a-doctor case and 0 is
     * low. Each pair 1/6, 2/7, 3/8, 4/9 and 5/10 is one band, whether the code came from the
     * systolic grade i or the diastolic grade j. Each case sets the status label, a range text
     * from a string resource and exactly one of six icons visible; any other code leaves the
     * display unchanged.
     */
    public final void showBloodPressureResult(int e) {
        switch (e) {
            case -1:
                ActivityAddRecordBinding binding = this.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                }
                binding.tvBloodPressureStatus.setText(this.seeDoctorLabel);
                TextView assistantTextView = binding.tvBloodPressureHint;
                assistantTextView.setText("若数据准确,请及时就医");
                // Only the see-a-doctor case shows the hint, and 0 is View.VISIBLE. Every other
                // case sets 8, View.GONE, so a hint left from an earlier -1 result disappears and
                // stops taking space.
                assistantTextView.setVisibility(0);
                // The arguments follow the two checks in evaluateBloodPressure: first the upper
                // systolic limit with the lower diastolic limit, then the opposite pair. With the
                // defaults they are 139, 60, 90 and 89.
                String bloodPressureResultString = getString(R.string.blood_pressure_result_content,
                        String.valueOf(this.seeDoctorSystolicMin), String.valueOf(this.seeDoctorDiastolicMax),
                        String.valueOf(this.seeDoctorSystolicMax), String.valueOf(this.seeDoctorDiastolicMin));
                binding.tvBloodPressureRange.setText(bloodPressureResultString);
                binding.ivBloodPressureLow.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureNormal.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureUptilted.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighOne.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighTwo.setVisibility(View.INVISIBLE);
                // The see-a-doctor case reuses the grade 3 icon, so only the label and the hint
                // set it apart from code 5.
                binding.ivBloodPressureHighThree.setVisibility(View.VISIBLE);
                break;
            case 0:
                binding = this.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                }
                binding.tvBloodPressureStatus.setText(this.lowBpLabel);
                assistantTextView = binding.tvBloodPressureHint;
                assistantTextView.setVisibility(8);
                // The low text carries just the two minimums a reading needs to be graded, by
                // default 90 and 60.
                bloodPressureResultString = getString(R.string.low_blood_pressure_result_content, String.valueOf(this.lowSystolicMin), String.valueOf(this.lowDiastolicMin));
                binding.tvBloodPressureRange.setText(bloodPressureResultString);
                binding.ivBloodPressureLow.setVisibility(View.VISIBLE);
                binding.ivBloodPressureNormal.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureUptilted.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighOne.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighTwo.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighThree.setVisibility(View.INVISIBLE);
                break;
            case 1:
            case 6:
                binding = this.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                }
                binding.tvBloodPressureStatus.setText(this.normalBpLabel);
                assistantTextView = binding.tvBloodPressureHint;
                assistantTextView.setVisibility(8);
                // Bands with two ends share the four-value range resource, in the order systolic
                // min, systolic max, diastolic min, diastolic max. For the normal band these are
                // 90, 119, 60 and 79 by default.
                bloodPressureResultString = getString(R.string.normal_blood_pressure_result_content,
                        String.valueOf(this.normalSystolicMin), String.valueOf(this.normalSystolicMax),
                        String.valueOf(this.normalDiastolicMin), String.valueOf(this.normalDiastolicMax));
                binding.tvBloodPressureRange.setText(bloodPressureResultString);
                binding.ivBloodPressureLow.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureNormal.setVisibility(View.VISIBLE);
                binding.ivBloodPressureUptilted.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighOne.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighTwo.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighThree.setVisibility(View.INVISIBLE);
                break;
            case 2:
            case 7:
                binding = this.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                }
                binding.tvBloodPressureStatus.setText(this.slightlyHighBpLabel);
                assistantTextView = binding.tvBloodPressureHint;
                assistantTextView.setVisibility(8);
                // The slightly-high band fills the same four-value resource with its bounds, by
                // default 120, 139, 80 and 89.
                bloodPressureResultString = getString(R.string.normal_blood_pressure_result_content,
                        String.valueOf(this.prehypertensionSystolicMin), String.valueOf(this.prehypertensionSystolicMax),
                        String.valueOf(this.prehypertensionDiastolicMin), String.valueOf(this.prehypertensionDiastolicMax));
                binding.tvBloodPressureRange.setText(bloodPressureResultString);
                binding.ivBloodPressureLow.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureNormal.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureUptilted.setVisibility(View.VISIBLE);
                binding.ivBloodPressureHighOne.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighTwo.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighThree.setVisibility(View.INVISIBLE);
                break;
            case 3:
            case 8:
                binding = this.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                }
                binding.tvBloodPressureStatus.setText(this.grade1Label);
                assistantTextView = binding.tvBloodPressureHint;
                assistantTextView.setVisibility(8);
                bloodPressureResultString = getString(R.string.normal_blood_pressure_result_content,
                        String.valueOf(this.grade1SystolicMin), String.valueOf(this.grade1SystolicMax),
                        String.valueOf(this.grade1DiastolicMin), String.valueOf(this.grade1DiastolicMax));
                binding.tvBloodPressureRange.setText(bloodPressureResultString);
                binding.ivBloodPressureLow.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureNormal.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureUptilted.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighOne.setVisibility(View.VISIBLE);
                binding.ivBloodPressureHighTwo.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighThree.setVisibility(View.INVISIBLE);
                break;
            case 4:
            case 9:
                binding = this.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                }
                binding.tvBloodPressureStatus.setText(this.grade2Label);
                assistantTextView = binding.tvBloodPressureHint;
                assistantTextView.setVisibility(8);
                bloodPressureResultString = getString(R.string.normal_blood_pressure_result_content,
                        String.valueOf(this.grade2SystolicMin), String.valueOf(this.grade2SystolicMax),
                        String.valueOf(this.grade2DiastolicMin), String.valueOf(this.grade2DiastolicMax));
                binding.tvBloodPressureRange.setText(bloodPressureResultString);
                binding.ivBloodPressureLow.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureNormal.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureUptilted.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighOne.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighTwo.setVisibility(View.VISIBLE);
                binding.ivBloodPressureHighThree.setVisibility(View.INVISIBLE);
                break;
            case 5:
            case 10:
                binding = this.mDataBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                }
                binding.tvBloodPressureStatus.setText(this.grade3Label);
                assistantTextView = binding.tvBloodPressureHint;
                assistantTextView.setVisibility(8);
                // Grade 3 has minimums only, so it uses a two-value resource, filled by default
                // with 180 and 110.
                bloodPressureResultString = getString(R.string.high_blood_pressure_result_content,
                        String.valueOf(this.grade3SystolicMin), String.valueOf(this.grade3DiastolicMin));
                binding.tvBloodPressureRange.setText(bloodPressureResultString);
                binding.ivBloodPressureLow.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureNormal.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureUptilted.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighOne.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighTwo.setVisibility(View.INVISIBLE);
                binding.ivBloodPressureHighThree.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * MAIN delivery runs this handler on the UI thread, which the view updates below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAddBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The add pages this screen opens (AddRecordNavigator) save their reading and hand its
        // values back here; the combined save then sends them with the pulse.
        if (event.getSystolic() != null && event.getDiastolic() != null) {
            // The pressure half is applied only when both values are present. Each text is shown
            // as received and then parsed with Integer.parseInt, which expects whole-number text
            // such as "120".
            mDataBinding.sbpTv.setText(event.getSystolic());
            mDataBinding.dbpTv.setText(event.getDiastolic());
            evaluateBloodPressure(Integer.parseInt(event.getSystolic()), Integer.parseInt(event.getDiastolic()));
        }
        if (event.getBloodSugar() != null) {
            // The sugar half is independent of the pressure half. It is parsed as a double, so
            // text such as "5.6" is accepted, and it is graded with the current sugar thresholds.
            mDataBinding.mmolTv.setText(event.getBloodSugar());
            evaluateBloodSugar(Double.parseDouble(event.getBloodSugar()));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus no longer delivers events to, or
        // keeps, this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final View createContentView() {
        // Keeps the binding in mDataBinding before returning its root. Every later view access in
        // this class goes through that field.
        ActivityAddRecordBinding dataBinding = ActivityAddRecordBinding.inflate(getLayoutInflater());
        this.mDataBinding = dataBinding;
        ConstraintLayout root = dataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final boolean showBackButton() {
        return true;
    }

    @Override
    public final void initData() {
        List bloodPressureBeans;
        try {
            // runBlocking holds the calling thread until the pressure status loader finishes, so
            // the thresholds are in place before the evaluations at the end of this method. The
            // result is cast to a raw List of BloodStatusBean.
            bloodPressureBeans = (List)BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> BloodStatusLoadCoroutineKt.BloodStatusLoadCoroutine(this, c));
        } catch (InterruptedException e) {
            // An interrupted wait is rethrown unchecked rather than letting initData continue
            // without thresholds.
            throw new RuntimeException(e);
        }
        // An empty list keeps every default pressure label and threshold.
        if (!bloodPressureBeans.isEmpty()){
            List<BloodStatusBean> beans = bloodPressureBeans;
            for(Object element : beans) {
                BloodStatusBean bloodStatusBean = (BloodStatusBean) element;
                String code = bloodStatusBean.getCode();
                // Each entry updates only the fields for its code, and codes that are not listed
                // change nothing. A later entry with the same code overwrites an earlier one.
                switch (code){
                    case "normal":
                        // For each bound, a missing conf or a missing sbp_num or dbp_num list
                        // restores the default instead of keeping an earlier value. Lists are read
                        // as [min, max], so any read of index 1 needs at least two entries.
                        normalBpLabel = bloodStatusBean.getDesc();
                        ConfBean conf_normal = bloodStatusBean.getConf();
                        if (conf_normal != null) {
                            List nums = conf_normal.getSbp_num();
                            if (nums != null) {
                                normalSystolicMin = ((Number) nums.get(0)).intValue();
                            } else {
                                normalSystolicMin = 90;
                            }
                        }else {
                            normalSystolicMin = 90;
                        }
                        ConfBean conf_normal_max = bloodStatusBean.getConf();
                        if (conf_normal_max != null) {
                            List nums = conf_normal_max.getSbp_num();
                            if (nums != null) {
                                normalSystolicMax = ((Number)nums.get(1)).intValue();
                            } else {
                                normalSystolicMax = 119;
                            }
                        }else {
                            normalSystolicMax = 119;
                        }
                        ConfBean conf_normal_f1 = bloodStatusBean.getConf();
                        if (conf_normal_f1 != null) {
                            List nums = conf_normal_f1.getDbp_num();
                            if (nums != null) {
                                normalDiastolicMin = ((Number)nums.get(0)).intValue();
                            } else {
                                normalDiastolicMin = 60;
                            }
                        }else {
                            normalDiastolicMin = 60;
                        }
                        ConfBean conf_normal_f1_min = bloodStatusBean.getConf();
                        if (conf_normal_f1_min != null) {
                            List nums = conf_normal_f1_min.getDbp_num();
                            if (nums != null) {
                                normalDiastolicMax = ((Number)nums.get(1)).intValue();
                            } else {
                                normalDiastolicMax = 79;
                            }
                        }else {
                            normalDiastolicMax = 79;
                        }
                        break;
                    case "highTwo":
                        grade2Label = bloodStatusBean.getDesc();
                        ConfBean conf_high_f2 = bloodStatusBean.getConf();
                        if (conf_high_f2 != null) {
                            List nums = conf_high_f2.getSbp_num();
                            if (nums != null) {
                                grade2SystolicMin = ((Number)nums.get(0)).intValue();
                            } else {
                                grade2SystolicMin = 160;
                            }
                        }else {
                            grade2SystolicMin = 160;
                        }
                        ConfBean conf_high_m = bloodStatusBean.getConf();
                        if (conf_high_m != null) {
                            List nums = conf_high_m.getSbp_num();
                            if (nums != null) {
                                grade2SystolicMax = ((Number)nums.get(1)).intValue();
                            } else {
                                grade2SystolicMax = 179;
                            }
                        }else {
                            grade2SystolicMax = 179;
                        }
                        ConfBean conf_normal_f2 = bloodStatusBean.getConf();
                        if (conf_normal_f2 != null) {
                            List nums = conf_normal_f2.getDbp_num();
                            if (nums != null) {
                                grade2DiastolicMin = ((Number)nums.get(0)).intValue();
                            } else {
                                grade2DiastolicMin = 100;
                            }
                        }else {
                            grade2DiastolicMin = 100;
                        }
                        ConfBean conf_normal_f1_max = bloodStatusBean.getConf();
                        if (conf_normal_f1_max != null) {
                            List nums = conf_normal_f1_max.getDbp_num();
                            if (nums != null) {
                                grade2DiastolicMax = ((Number)nums.get(1)).intValue();
                            } else {
                                grade2DiastolicMax = 109;
                            }
                        }else {
                            grade2DiastolicMax = 109;
                        }
                        break;
                    // Grade 3 reads only index 0 of each list, so a one-entry list is enough for
                    // this code.
                    case "highThree":
                        grade3Label = bloodStatusBean.getDesc();
                        ConfBean conf_high_f3 = bloodStatusBean.getConf();
                        if (conf_high_f3 != null) {
                            List nums = conf_high_f3.getSbp_num();
                            if (nums != null) {
                                grade3SystolicMin = ((Number)nums.get(0)).intValue();
                            } else {
                                grade3SystolicMin = 180;
                            }
                        }else {
                            grade3SystolicMin = 180;
                        }
                        ConfBean conf_normal_d3 = bloodStatusBean.getConf();
                        if (conf_normal_d3 != null) {
                            List nums = conf_normal_d3.getDbp_num();
                            if (nums != null) {
                                grade3DiastolicMin = ((Number)nums.get(0)).intValue();
                            } else {
                                grade3DiastolicMin = 110;
                            }
                        }else {
                            grade3DiastolicMin = 110;
                        }
                        break;
                    case "low":
                        lowBpLabel = bloodStatusBean.getDesc();
                        ConfBean conf_low_s = bloodStatusBean.getConf();
                        if (conf_low_s != null) {
                            List fs = conf_low_s.getSbp_num();
                            if (fs != null) {
                                // The low entry reads index 1 of each list, the upper end of its
                                // low range, as the minimum a reading needs to be graded. A list
                                // such as [0, 90] gives a limit of 90.
                                lowSystolicMin = ((Number)fs.get(1)).intValue();
                            } else {
                                lowSystolicMin = 90;
                            }
                        }else {
                            lowSystolicMin = 90;
                        }
                        ConfBean conf_low_d = bloodStatusBean.getConf();
                        if (conf_low_d != null) {
                            List fd = conf_low_d.getDbp_num();
                            if (fd != null) {
                                lowDiastolicMin = ((Number)fd.get(1)).intValue();
                            } else {
                                lowDiastolicMin = 60;
                            }
                        }else {
                            lowDiastolicMin = 60;
                        }
                        break;
                    case "highOne":
                        grade1Label = bloodStatusBean.getDesc();
                        ConfBean conf_high_f1 = bloodStatusBean.getConf();
                        if (conf_high_f1 != null) {
                            List nums = conf_high_f1.getSbp_num();
                            if (nums != null) {
                                grade1SystolicMin = ((Number)nums.get(0)).intValue();
                            } else {
                                grade1SystolicMin = 140;
                            }
                        }else {
                            grade1SystolicMin = 140;
                        }
                        ConfBean conf_high_f1_max = bloodStatusBean.getConf();
                        if (conf_high_f1_max != null) {
                            List nums = conf_high_f1_max.getSbp_num();
                            if (nums != null) {
                                grade1SystolicMax = ((Number)nums.get(1)).intValue();
                            } else {
                                grade1SystolicMax = 159;
                            }
                        }else {
                            grade1SystolicMax = 159;
                        }
                        ConfBean conf_normal_f2_min = bloodStatusBean.getConf();
                        if (conf_normal_f2_min != null) {
                            List nums = conf_normal_f2_min.getDbp_num();
                            if (nums != null) {
                                grade1DiastolicMin = ((Number)nums.get(0)).intValue();
                            } else {
                                grade1DiastolicMin = 90;
                            }
                        }else {
                            grade1DiastolicMin = 90;
                        }
                        ConfBean conf_normal_f2_max = bloodStatusBean.getConf();
                        if (conf_normal_f2_max != null) {
                            List nums = conf_normal_f2_max.getDbp_num();
                            if (nums != null) {
                                grade1DiastolicMax = ((Number)nums.get(1)).intValue();
                            } else {
                                grade1DiastolicMax = 99;
                            }
                        }else {
                            grade1DiastolicMax = 99;
                        }
                        break;
                    case "goDoctor":
                        seeDoctorLabel = bloodStatusBean.getDesc();
                        ConfBean go_high_s = bloodStatusBean.getConf();
                        if (go_high_s != null) {
                            List fs = go_high_s.getSbp_num();
                            if (fs != null) {
                                // goDoctor spreads each list over two fields: index 0 of sbp_num
                                // goes to seeDoctorSystolicMin and index 1 to
                                // seeDoctorSystolicMax, and dbp_num is split the same way. This
                                // matches how evaluateBloodPressure pairs them.
                                seeDoctorSystolicMin = ((Number)fs.get(0)).intValue();
                            } else {
                                seeDoctorSystolicMin = 139;
                            }
                        }else {
                            seeDoctorSystolicMin = 139;
                        }
                        ConfBean go_low_s = bloodStatusBean.getConf();
                        if (go_low_s != null) {
                            List fs = go_low_s.getSbp_num();
                            if (fs != null) {
                                seeDoctorSystolicMax = ((Number)fs.get(1)).intValue();
                            } else {
                                seeDoctorSystolicMax = 90;
                            }
                        }else {
                            seeDoctorSystolicMax = 90;
                        }
                        ConfBean go_high_d = bloodStatusBean.getConf();
                        if (go_high_d != null) {
                            List fd = go_high_d.getDbp_num();
                            if (fd != null) {
                                seeDoctorDiastolicMin = ((Number)fd.get(0)).intValue();
                            } else {
                                seeDoctorDiastolicMin = 89;
                            }
                        }else {
                            seeDoctorDiastolicMin = 89;
                        }
                        ConfBean go_low_d = bloodStatusBean.getConf();
                        if (go_low_d != null) {
                            List fd = go_low_d.getDbp_num();
                            if (fd != null) {
                                seeDoctorDiastolicMax = ((Number)fd.get(1)).intValue();
                            } else {
                                seeDoctorDiastolicMax = 60;
                            }
                        }else {
                            seeDoctorDiastolicMax = 60;
                        }
                        break;
                    case "uptilted":
                        slightlyHighBpLabel = bloodStatusBean.getDesc();
                        ConfBean conf_high_s = bloodStatusBean.getConf();
                        if (conf_high_s != null) {
                            List fs = conf_high_s.getSbp_num();
                            if (fs != null) {
                                prehypertensionSystolicMin = ((Number)fs.get(0)).intValue();
                            } else {
                                prehypertensionSystolicMin = 120;
                            }
                        }else {
                            prehypertensionSystolicMin = 120;
                        }
                        ConfBean conf_high_s_max = bloodStatusBean.getConf();
                        if (conf_high_s_max != null) {
                            List fs = conf_high_s_max.getSbp_num();
                            if (fs != null) {
                                prehypertensionSystolicMax = ((Number)fs.get(1)).intValue();
                            } else {
                                prehypertensionSystolicMax = 139;
                            }
                        }else {
                            prehypertensionSystolicMax = 139;
                        }
                        ConfBean conf_high_d = bloodStatusBean.getConf();
                        if (conf_high_d != null) {
                            List fd = conf_high_d.getDbp_num();
                            if (fd != null) {
                                prehypertensionDiastolicMin = ((Number)fd.get(0)).intValue();
                            } else {
                                prehypertensionDiastolicMin = 80;
                            }
                        }else {
                            prehypertensionDiastolicMin = 80;
                        }
                        ConfBean conf_high_d_max = bloodStatusBean.getConf();
                        if (conf_high_d_max != null) {
                            List fd = conf_high_d_max.getDbp_num();
                            if (fd != null) {
                                prehypertensionDiastolicMax = ((Number)fd.get(1)).intValue();
                            } else {
                                prehypertensionDiastolicMax = 89;
                            }
                        }else {
                            prehypertensionDiastolicMax = 89;
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        List bloodSugarBeans;
        try {
            // Sugar statuses come from a second blocking load through AddRecordStatusLoader, which
            // runs after the pressure list has been applied.
            bloodSugarBeans = (List)BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new AddRecordStatusLoader(this, null).load(c));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // An empty sugar list keeps every default sugar label and threshold.
        if (!bloodSugarBeans.isEmpty()) {
            List<BloodStatusBean> beans = bloodSugarBeans;
            for (Object element : beans) {
                BloodStatusBean bloodStatusBean = (BloodStatusBean) element;
                String code = bloodStatusBean.getCode();
                switch (code) {
                    case "low":
                        lowGlucoseLabel = bloodStatusBean.getDesc();
                        ConfBean conf_0 = bloodStatusBean.getConf();
                        if (conf_0 != null) {
                            // Sugar entries carry separate normal, diabetes and after_meal lists.
                            // The low entry takes the upper end, index 1, of the normal and
                            // diabetes lists as its two strict limits.
                            List dl = conf_0.getNormal();
                            if (dl != null) {
                                lowGlucoseLimit = ((Number)dl.get(1)).doubleValue();
                            } else {
                                lowGlucoseLimit = 2.8;
                            }
                        }else {
                            lowGlucoseLimit = 2.8;
                        }
                        ConfBean conf_1 = bloodStatusBean.getConf();
                        if (conf_1 != null) {
                            List dl = conf_1.getDiabetes();
                            if (dl != null) {
                                diabeticLowLimit = ((Number)dl.get(1)).doubleValue();
                            } else {
                                diabeticLowLimit = 3.9;
                            }
                        }else {
                            diabeticLowLimit = 3.9;
                        }
                        break;
                    case "flat":
                        reducedGlucoseLabel = bloodStatusBean.getDesc();
                        ConfBean conf_flat = bloodStatusBean.getConf();
                        if (conf_flat != null) {
                            List dl = conf_flat.getNormal();
                            if (dl != null) {
                                // The flat entry fills the reduced band from both ends of its
                                // normal list, for example [2.8, 3.8].
                                flatGlucoseMin = ((Number)dl.get(0)).doubleValue();
                            } else {
                                flatGlucoseMin = 2.8;
                            }
                        }else {
                            flatGlucoseMin = 2.8;
                        }
                        ConfBean conf_flat_max = bloodStatusBean.getConf();
                        if (conf_flat_max != null) {
                            List dl = conf_flat_max.getNormal();
                            if (dl != null) {
                                flatGlucoseMax = ((Number)dl.get(1)).doubleValue();
                            } else {
                                flatGlucoseMax = 3.8;
                            }
                        }else {
                            flatGlucoseMax = 3.8;
                        }
                        break;
                    case "normal":
                        normalGlucoseLabel = bloodStatusBean.getDesc();
                        ConfBean conf_normal_min = bloodStatusBean.getConf();
                        if (conf_normal_min != null) {
                            List dl = conf_normal_min.getNormal();
                            // Here the default is held in a local and replaced only when the list
                            // exists. This gives the same result as the explicit else branches
                            // used for the other codes.
                            double ampm = 3.9;
                            if (dl != null) {
                                ampm = ((Number)dl.get(0)).doubleValue();
                            }
                            normalGlucoseMin = ampm;
                        }else {
                            normalGlucoseMin = 3.9;
                        }
                        ConfBean conf_normal_max = bloodStatusBean.getConf();
                        if (conf_normal_max != null) {
                            List normal = conf_normal_max.getNormal();
                            double ampm = 6.1;
                            if (normal != null) {
                                ampm = ((Number)normal.get(1)).doubleValue();
                            }
                            normalGlucoseMax = ampm;
                        }else {
                            normalGlucoseMax = 6.1;
                        }
                        ConfBean conf_after_meel_min = bloodStatusBean.getConf();
                        if (conf_after_meel_min != null) {
                            // The normal entry also fills the after-meal band from its after_meal
                            // list, which the third branch of evaluateBloodSugar grades against.
                            List at = conf_after_meel_min.getAfter_meal();
                            double fd = 3.9;
                            if (at != null) {
                                fd = ((Number)at.get(0)).doubleValue();
                            }
                            afterMealGlucoseMin = fd;
                        }else {
                            afterMealGlucoseMin = 3.9;
                        }
                        ConfBean conf_after_meel_max = bloodStatusBean.getConf();
                        if (conf_after_meel_max != null) {
                            List am = conf_after_meel_max.getAfter_meal();
                            double ampm = 7.8;
                            if (am != null) {
                                ampm = ((Number)am.get(1)).doubleValue();
                            }
                            afterMealGlucoseMax = ampm;
                        }else {
                            afterMealGlucoseMax = 7.8;
                        }
                        break;
                    case "high":
                        highGlucoseLabel = bloodStatusBean.getDesc();
                        ConfBean conf_high = bloodStatusBean.getConf();
                        if (conf_high != null) {
                            List dl = conf_high.getNormal();
                            double normal = 6.1;
                            if (dl != null) {
                                // The high entry reads only index 0 of its normal and after_meal
                                // lists, the points above which a value counts as high.
                                normal = ((Number)dl.get(0)).doubleValue();
                            }
                            highGlucoseMin = normal;
                        }else {
                            highGlucoseMin = 6.1;
                        }
                        ConfBean conf_after_meel = bloodStatusBean.getConf();
                        if (conf_after_meel != null) {
                            List at = conf_after_meel.getAfter_meal();
                            double ampm = 7.8;
                            if (at != null) {
                                ampm = ((Number)at.get(0)).doubleValue();
                            }
                            highGlucoseAfterMealMin = ampm;
                        }else {
                            highGlucoseAfterMealMin = 7.8;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // Grades a starting reading with the thresholds just loaded, so the result area is filled
        // before any input. With the defaults, 119/79 and 4.5 both show normal.
        evaluateBloodPressure(119, 79);
        evaluateBloodSugar(4.5);
        // Requests an interstitial ad for this activity after the thresholds and starting results
        // are set.
        AdLoader.loadInterstitialAd(14, this, null, null);
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
        Intrinsics.checkNotNullExpressionValue(DEFAULT_BOLD, "DEFAULT_BOLD");
        // The title is drawn in the platform's default bold typeface; the null check guards the
        // platform field before it is passed on.
        setTitleWithTypeface(DEFAULT_BOLD, "添加记录");
        ActivityAddRecordBinding binding = this.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }
        long currentLong = System.currentTimeMillis();
        String timeString;
        try {
            Date date = new Date(currentLong);
            // Formats the current day with year, month and day unit characters in the pattern,
            // using the device's default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            timeString = dateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(timeString, "format(...)");
        } catch (Exception e) {
            // If formatting throws, the date view is given an empty string rather than letting
            // initTopBar fail.
            timeString = "";
        }
        binding.tvAddRecordDate.setText(timeString);
    }


    @Override
    public final void initView() {
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard keeps the subscriber from being registered twice, which
            // EventBus rejects with an exception.
            EventBus.getDefault().register(this);
        }
        ActivityAddRecordBinding binding = this.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        }
        TextView textView = binding.tvAddRecordSystolicPressure;
        Intrinsics.checkNotNullExpressionValue(textView, "tvAddRecordSystolicPressure");
        // Each of the three input rows gets its own AddRecordNavigator, told apart by the index 0,
        // 1 or 2.
        ViewExtensions.onClick(textView, new AddRecordNavigator(this, 0));
        TextView textView2 = binding.tvAddRecordDiastolicBloodPressure;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvAddRecordDiastolicBloodPressure");
        ViewExtensions.onClick(textView2, new AddRecordNavigator(this, 1));
        TextView textView3 = binding.tvAddRecordBloodSugar;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvAddRecordBloodSugar");
        ViewExtensions.onClick(textView3, new AddRecordNavigator(this, 2));
        ShapeTextView shapeTextView = binding.tvAddRecordSave;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvAddRecordSave");
        // The save button gets a CameraRestartClickListener built with 3, this activity and the
        // binding. That binding holds the texts onAddBloodPressureSugarEvent writes.
        ViewExtensions.onClick(shapeTextView, new CameraRestartClickListener(3, this,binding));
    }
}
