/*
 * Screen for entering a blood sugar reading. It inflates a view binding, loads status bands
 * through a coroutine loader and lets them replace its built-in thresholds and titles, fills a
 * wheel picker with readings, and attaches click and radio handlers. The meal and diabetes
 * choices, held in mealType and diabetesState, decide which band set classifyValue tests.
 * classifyValue then hands a status code to showStatus, which writes the title, the range text,
 * the indicator visibility and the bottom message. Every method that reads the binding throws if
 * createContentView has not stored it yet, so content creation must come first.
 */
package com.ralterix.android.health.ui.activity;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.storage.DateFormats;
import app.wiring.KoinResolver;

import app.health.handlers.BindingActivityCallback;
import app.health.handlers.BloodSugarClickHandler;
import app.health.handlers.BloodSugarRadioListener;
import app.health.handlers.BloodSugarStatusLoader2Kt;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityAddBloodSugarRecordBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelAdapter;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelPickerView;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.ralterix.android.repository.network.api.model.ConfBean;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import ad.load.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import launcher.ActivityLauncher;

import kotlin.Lazy;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;
import kotlin.LazyThreadSafetyMode;


import wheel.WheelItem;

import kotlin.LazyKt;
/**
 * Keeps every threshold and title in a mutable field so that initData can overwrite the
 * constructor defaults before any reading is classified.
 */
public final class AddBloodSugarRecordActivity extends BaseActivity {

    /**
     * Assigned only in createContentView. Until then each method that reads it throws
     * UninitializedPropertyAccessException with the name mDataBinding.
     */
    public ActivityAddBloodSugarRecordBinding binding;
    public String recordDate;
    /**
     * Value 0 takes the fasting-style rules in classifyValue; value 1 takes the after-meal bands.
     * initTopBar resets it to 0.
     */
    public int mealType;
    /**
     * Read by classifyValue only while mealType is 0, where 1 switches to the diabetic rules and
     * their lowAfterMealThreshold cut-off.
     */
    public int diabetesState;
    /**
     * Band bounds are inclusive: a reading r with min <= r <= max counts as inside the band.
     */
    public double normalMin;
    public double normalMax;
    public double normalAfterMealMin;
    public double normalAfterMealMax;
    /**
     * A high cut-off is tested only after the reading has already fallen outside the matching
     * normal band.
     */
    public double highThreshold;
    public double highAfterMealThreshold;
    /**
     * Readings strictly below these are low. lowAfterMealThreshold also serves the diabetic
     * fasting case.
     */
    public double lowThreshold;
    public double lowAfterMealThreshold;
    /**
     * Inclusive band, checked before the normal band, but only in the non-diabetic fasting case.
     */
    public double normalFastingMin;
    public double normalFastingMax;
    /**
     * Titles written by showStatus. acceptableDesc goes with the fasting band, and the other three
     * with the low, normal and high states.
     */
    public String acceptableDesc;
    public String highDesc;
    public String normalDesc;
    public String lowDesc;
    /**
     * All three are set to the current moment when the activity object is built.
     */
    public Calendar dateCalendar;
    public Calendar timeCalendar;
    public Calendar pickCalendar;

    /**
     * Status codes passed from classifyValue to showStatus. INITIAL_STATE (0) is also the starting
     * value for mealType and diabetesState.
     */
    private final int INITIAL_STATE = 0;
    private final int STATUS_LOW_FASTING = 1;
    private final int STATUS_NORMAL_FASTING = 2;
    private final int STATUS_NORMAL = 3;
    private final int STATUS_HIGH = 4;
    private final int STATUS_LOW_BLOOD_AFTER = 5;
    private final int STATUS_NORMAL_BLOOD_AFTER = 6;
    private final int STATUS_HIGH_BLOOD_AFTER = 7;

    /**
     * Equals the wheel entry at position 35, where initData scrolls the picker.
     */
    public double lowBoundary = 4.5;

    /**
     * Both values are resolved on first access in synchronized mode, so concurrent first reads
     * share one instance. Each is built from a KoinResolver holding this activity and its own
     * integer.
     */
    public final Lazy<BloodSugarViewModel> viewLazy = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 9));
    public final Lazy unitLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 10));

    /**
     * These defaults survive whenever the loader returns no entry, or an entry without the
     * relevant conf list, for a band.
     */
    public AddBloodSugarRecordActivity() {
        this.acceptableDesc = "血糖减低";
        this.lowDesc = "低血糖";
        this.normalDesc = "正常血糖";
        this.highDesc = "高血糖";
        this.normalMin = 3.9;
        this.normalMax = 6.1;
        this.normalAfterMealMin = 3.9;
        this.normalAfterMealMax = 7.8;
        this.highThreshold = 6.1;
        this.highAfterMealThreshold = 7.8;
        this.lowThreshold = 2.8;
        this.lowAfterMealThreshold = 3.9;
        this.normalFastingMin = 2.8;
        this.normalFastingMax = 3.8;

        this.dateCalendar = Calendar.getInstance();
        this.timeCalendar = Calendar.getInstance();
        this.pickCalendar = Calendar.getInstance();
    }

    /**
     * Restyles the two meal labels as a pair. For 0, h gets the first color and background
     * resource and g gets the second; 1 swaps them; any other value leaves both unchanged. It
     * changes appearance only and does not write mealType.
     */
    public final void updateMealSelection(int mealType) {
        ActivityAddBloodSugarRecordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        TextView tvAddBloodSuagrAfterMeal = binding.g;
        TextView tvAddBloodSugarLimosis = binding.h;

        if (mealType != 0) {
            if (mealType == 1) {
                tvAddBloodSugarLimosis.setTextColor(ContextCompat.getColor(this, 2131099739));
                tvAddBloodSugarLimosis.setBackgroundResource(2131230945);
                tvAddBloodSuagrAfterMeal.setTextColor(ContextCompat.getColor(this, 2131099689));
                tvAddBloodSuagrAfterMeal.setBackgroundResource(2131230962);

            }
        } else {
            tvAddBloodSugarLimosis.setTextColor(ContextCompat.getColor(this, 2131099689));
            tvAddBloodSugarLimosis.setBackgroundResource(2131230962);
            tvAddBloodSuagrAfterMeal.setTextColor(ContextCompat.getColor(this, 2131099739));
            tvAddBloodSuagrAfterMeal.setBackgroundResource(2131230945);
        }
    }

    /**
     * Uses the same pairing for the diabetes labels: 0 gives i the style that h gets for meal 0
     * and gives m the other, 1 swaps them, and other values change nothing. diabetesState itself
     * is not written here.
     */
    public final void updateDiabetesSelection(int diabetesState) {
        ActivityAddBloodSugarRecordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        TextView tvYesDiabetic = binding.m;
        TextView tvNoDiabetic = binding.i;

        if (diabetesState != 0) {
            if (diabetesState == 1) {
                tvNoDiabetic.setTextColor(ContextCompat.getColor(this, 2131099739));
                tvNoDiabetic.setBackgroundResource(2131230945);
                tvYesDiabetic.setTextColor(ContextCompat.getColor(this, 2131099689));
                tvYesDiabetic.setBackgroundResource(2131230962);
            }
        } else {
            tvNoDiabetic.setTextColor(ContextCompat.getColor(this, 2131099689));
            tvNoDiabetic.setBackgroundResource(2131230962);
            tvYesDiabetic.setTextColor(ContextCompat.getColor(this, 2131099739));
            tvYesDiabetic.setBackgroundResource(2131230945);
        }
    }

    /**
     * Chooses one of three rule sets from mealType and diabetesState. It tests the low cut-off
     * first, then the inclusive band or bands, then the high cut-off, and passes the resulting
     * code to showStatus. A state pair that fits none of the branches, such as mealType 2, leaves
     * the display as it was.
     */
    public final void classifyValue(double bloodSugarValue) {
        if (this.mealType == INITIAL_STATE && this.diabetesState == INITIAL_STATE) {
            // With the default 2.8, a reading of 2.5 is reported as low before any band is
            // checked.
            if (bloodSugarValue < this.lowThreshold) {
                showStatus(STATUS_LOW_FASTING);
            } else {
                double min = this.normalFastingMin;
                double max = this.normalFastingMax;
                // A reading outside the fasting band falls through to the normal band. With
                // defaults, 5.0 fails 5.0 <= 3.8, then passes 3.9 <= 5.0 <= 6.1 and shows
                // STATUS_NORMAL.
                if (bloodSugarValue > max || min > bloodSugarValue) {
                    min = this.normalMin;
                    max = this.normalMax;
                    if (bloodSugarValue > max || min > bloodSugarValue) {
                        // With defaults, 7.0 lies outside [3.9, 6.1] and exceeds 6.1, so it shows
                        // STATUS_HIGH.
                        if (bloodSugarValue > this.highThreshold) {
                            showStatus(STATUS_HIGH);
                        }
                    } else {
                        showStatus(STATUS_NORMAL);
                    }
                } else {
                    showStatus(STATUS_NORMAL_FASTING);
                }
            }
        } else if (this.mealType == INITIAL_STATE && this.diabetesState == 1) {
            if (bloodSugarValue < this.lowAfterMealThreshold) {
                showStatus(STATUS_LOW_BLOOD_AFTER);
            } else {
                double min = this.normalMin;
                double max = this.normalMax;
                if (bloodSugarValue > max || min > bloodSugarValue) {
                    if (bloodSugarValue > this.highThreshold) {
                        showStatus(STATUS_HIGH);
                    }
                } else {
                    showStatus(STATUS_NORMAL);
                }
            }
        } else if (this.mealType == 1) {
            if (bloodSugarValue < this.lowAfterMealThreshold) {
                showStatus(STATUS_LOW_BLOOD_AFTER);
            } else {
                double min = this.normalAfterMealMin;
                double max = this.normalAfterMealMax;
                if (bloodSugarValue > max || min > bloodSugarValue) {
                    if (bloodSugarValue > this.highAfterMealThreshold) {
                        showStatus(STATUS_HIGH_BLOOD_AFTER);
                    }
                } else {
                    showStatus(STATUS_NORMAL_BLOOD_AFTER);
                }
            }
        }
    }

    /**
     * Each case writes the title to k and writes a range sentence to l. That sentence is formatted
     * from a string resource with the threshold values as text, so 2.8 is passed as "2.8". The
     * case then makes at most one of d, e and c visible (0 is View.VISIBLE, 4 is View.INVISIBLE)
     * and sets the bottom message on the view found by id under binding.a. Codes outside 1 to 7
     * match no case and change nothing.
     */
    public final void showStatus(int status) {
        switch (status) {
            case STATUS_LOW_FASTING:
                ActivityAddBloodSugarRecordBinding binding1 = this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                binding1.k.setText(this.lowDesc);
                // The low text takes one format argument. The high cases use another resource with
                // one argument, and the band cases use a third resource with a min and a max.
                String descWithRange = getString(2131820602, String.valueOf(this.lowThreshold));
                binding1.l.setText(descWithRange);
                binding1.d.setVisibility(0);
                binding1.e.setVisibility(4);
                binding1.c.setVisibility(4);
                ((TextView) this.binding.a.findViewById(R.id.tvAddBloodSugarBottom)).setText("您的血糖较低，请补充含糖食物并及时检测");
                return;
            // The only case that leaves all three indicators d, e and c invisible.
            case STATUS_NORMAL_FASTING:
                ActivityAddBloodSugarRecordBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                binding2.k.setText(this.acceptableDesc);
                String descRange = getString(2131820603,
                        String.valueOf(this.normalFastingMin), String.valueOf(this.normalFastingMax));
                binding2.l.setText(descRange);
                binding2.d.setVisibility(4);
                binding2.e.setVisibility(4);
                binding2.c.setVisibility(4);
                ((TextView) this.binding.a.findViewById(R.id.tvAddBloodSugarBottom)).setText("您的血糖较低，请补充含糖食物并及时检测");
                return;
            // The normal cases make e the visible indicator and quote the band that classifyValue
            // just matched.
            case STATUS_NORMAL:
                ActivityAddBloodSugarRecordBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                binding3.k.setText(this.normalDesc);
                String descRangeNormal = getString(2131820603,
                        String.valueOf(this.normalMin), String.valueOf(this.normalMax));
                binding3.l.setText(descRangeNormal);
                binding3.d.setVisibility(4);
                binding3.e.setVisibility(0);
                binding3.c.setVisibility(4);
                ((TextView) this.binding.a.findViewById(R.id.tvAddBloodSugarBottom)).setText("您今日的血糖状况很好，尽量保持哦");
                return;
            // The high cases make c the visible indicator.
            case STATUS_HIGH:
                ActivityAddBloodSugarRecordBinding binding4 = this.binding;

                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }

                binding4.k.setText(this.highDesc);
                String descHigh = getString(2131820601, String.valueOf(this.highThreshold));
                binding4.l.setText(descHigh);
                binding4.d.setVisibility(4);
                binding4.e.setVisibility(4);
                binding4.c.setVisibility(0);
                ((TextView) this.binding.a.findViewById(R.id.tvAddBloodSugarBottom)).setText("您今日的血糖较高，请遵医嘱进行管理");
                return;
            // Same layout as STATUS_LOW_FASTING, but it quotes lowAfterMealThreshold in place of
            // lowThreshold.
            case STATUS_LOW_BLOOD_AFTER:
                ActivityAddBloodSugarRecordBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }

                binding5.k.setText(this.lowDesc);
                String descLow = getString(2131820602, String.valueOf(this.lowAfterMealThreshold));
                binding5.l.setText(descLow);
                binding5.d.setVisibility(0);
                binding5.e.setVisibility(4);
                binding5.c.setVisibility(4);
                ((TextView) this.binding.a.findViewById(R.id.tvAddBloodSugarBottom)).setText("您的血糖较低，请补充含糖食物并及时检测");
                return;
            case STATUS_NORMAL_BLOOD_AFTER:
                ActivityAddBloodSugarRecordBinding binding6 = this.binding;

                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }

                binding6.k.setText(this.normalDesc);
                String descRangeNormalAfter = getString(2131820603,
                        String.valueOf(this.normalAfterMealMin), String.valueOf(this.normalAfterMealMax));
                binding6.l.setText(descRangeNormalAfter);
                binding6.d.setVisibility(4);
                binding6.e.setVisibility(0);
                binding6.c.setVisibility(4);
                ((TextView) this.binding.a.findViewById(R.id.tvAddBloodSugarBottom)).setText("您今日的血糖状况很好，尽量保持哦");
                return;
            case STATUS_HIGH_BLOOD_AFTER:
                ActivityAddBloodSugarRecordBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }

                binding7.k.setText(this.highDesc);
                String descHighAfter = getString(2131820601,
                        String.valueOf(this.highAfterMealThreshold));
                binding7.l.setText(descHighAfter);
                binding7.d.setVisibility(4);
                binding7.e.setVisibility(4);
                binding7.c.setVisibility(0);
                ((TextView) this.binding.a.findViewById(R.id.tvAddBloodSugarBottom)).setText("您今日的血糖较高，请遵医嘱进行管理");
                return;
        }
    }

    /**
     * Inflates the layout and stores the binding that every other method here reads. The root view
     * it returns becomes the content view.
     */
    @Override
    public final View createContentView() {
        ActivityAddBloodSugarRecordBinding binding = ActivityAddBloodSugarRecordBinding.inflate(getLayoutInflater());
        this.binding = binding;
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final boolean showBackButton() {
        return true;
    }

    /**
     * Loads the bands, builds the picker items, sets up the picker and its listener, and then
     * requests an interstitial ad. Because the thresholds are replaced here, readings classified
     * afterwards use the loaded values.
     */
    @Override
    public final void initData() {
        Object res;
        try {
            // runBlocking holds the calling thread until the loader completes. An
            // InterruptedException from that wait is rethrown as a RuntimeException. The result is
            // cast to a list of BloodStatusBean, so the loader has to produce one.
            res = BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> BloodSugarStatusLoader2Kt.loadBloodSugarStatus(this, c));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        List<BloodStatusBean> list = (List<BloodStatusBean>) res;

        // An empty list keeps every constructor default.
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                BloodStatusBean bean = (BloodStatusBean) iterator.next();

                String code = bean.getCode();
                // Codes other than the four below are ignored. Each case reads fixed positions of
                // the conf lists and falls back to the constructor default when the bean has no
                // conf or the list is null.
                switch (code) {
                    case "high": {
                        this.highDesc = bean.getDesc();
                        ConfBean conf = bean.getConf();
                        // Index 0 of the normal list becomes highThreshold, and index 0 of
                        // after_meal becomes highAfterMealThreshold.
                        List<Double> read = conf != null ? conf.getNormal() : null;
                        double thresholdHigh = 6.1;
                        if (read != null) {
                            thresholdHigh = ((Number) read.get(0)).doubleValue();
                        }
                        this.highThreshold = thresholdHigh;
                        ConfBean conf2 = bean.getConf();
                        read = conf2 != null ? conf2.getAfter_meal() : null;
                        double thresholdHighAfter = 7.8;
                        if (read != null) {
                            thresholdHighAfter = ((Number) read.get(0)).doubleValue();
                        }
                        this.highAfterMealThreshold = thresholdHighAfter;
                        break;
                    }
                    case "low": {
                        this.lowDesc = bean.getDesc();
                        ConfBean conf = bean.getConf();
                        // Index 1 of normal sets lowThreshold. Index 1 of the diabetes list sets
                        // lowAfterMealThreshold, which classifyValue uses both after meals and for
                        // diabetic fasting readings.
                        List<Double> read = conf != null ? conf.getNormal() : null;
                        double thresholdLow = 2.8;
                        if (read != null) {
                            thresholdLow = ((Number) read.get(1)).doubleValue();
                        }
                        this.lowThreshold = thresholdLow;
                        ConfBean confDiabetes = bean.getConf();
                        List<Double> readDiabetes = confDiabetes != null ? confDiabetes.getDiabetes() : null;
                        double thresholdLowDiabetes = 3.9;
                        if (readDiabetes != null) {
                            thresholdLowDiabetes = ((Number) readDiabetes.get(1)).doubleValue();
                        }
                        this.lowAfterMealThreshold = thresholdLowDiabetes;
                        break;
                    }
                    case "normal": {
                        this.normalDesc = bean.getDesc();
                        ConfBean conf = bean.getConf();
                        // normal holds the normal band as [min, max] at indices 0 and 1, and
                        // after_meal holds the after-meal band the same way. A conf with normal =
                        // [3.9, 6.1] therefore leaves the defaults as they are.
                        List<Double> read = conf != null ? conf.getNormal() : null;
                        double normalMinValue = 3.9;
                        if (read != null) {
                            normalMinValue = ((Number) read.get(0)).doubleValue();
                        }
                        this.normalMin = normalMinValue;
                        ConfBean confNormal = bean.getConf();
                        read = confNormal != null ? confNormal.getNormal() : null;
                        double normalMaxValue = 6.1;
                        if (read != null) {
                            normalMaxValue = ((Number) read.get(1)).doubleValue();
                        }
                        this.normalMax = normalMaxValue;
                        ConfBean confAfterMinimal = bean.getConf();
                        read = confAfterMinimal != null ? confAfterMinimal.getAfter_meal() : null;
                        double normalAfterMinimalValue = 3.9;
                        if (read != null) {
                            normalAfterMinimalValue = ((Number) read.get(0)).doubleValue();
                        }
                        this.normalAfterMealMin = normalAfterMinimalValue;
                        ConfBean confAfterMax = bean.getConf();
                        read = confAfterMax != null ? confAfterMax.getAfter_meal() : null;
                        double normalAfterMaxValue = 7.8;
                        if (read != null) {
                            normalAfterMaxValue = ((Number) read.get(1)).doubleValue();
                        }
                        this.normalAfterMealMax = normalAfterMaxValue;
                        break;
                    }
                    case "flat": {
                        this.acceptableDesc = bean.getDesc();
                        ConfBean confFlatMinimal = bean.getConf();
                        // Indices 0 and 1 of normal become the fasting band bounds that showStatus
                        // quotes next to acceptableDesc.
                        List<Double> read = confFlatMinimal != null ? confFlatMinimal.getNormal() : null;
                        double flatMinimalValue = 2.8;
                        if (read != null) {
                            flatMinimalValue = ((Number) read.get(0)).doubleValue();
                        }
                        this.normalFastingMin = flatMinimalValue;
                        ConfBean confFlatMax = bean.getConf();
                        read = confFlatMax != null ? confFlatMax.getNormal() : null;
                        double flatMaxValue = 3.8;
                        if (read != null) {
                            flatMaxValue = ((Number) read.get(1)).doubleValue();
                        }
                        this.normalFastingMax = flatMaxValue;
                        break;
                    }
                }
            }
        }

        // Wheel values from 1.0 to 9.8 in steps of 0.1
        ArrayList decimalValues = new ArrayList();
        // integerPart runs from 1 to 9 and decimalPart from 0 to 9, skipping only 9.9, which gives
        // 89 items. The item at index (integerPart - 1) * 10 + decimalPart holds
        // integerPart.decimalPart, so 4.5 sits at 3 * 10 + 5 = 35.
        int integerPart = 1;
        while (true) {
            for (int decimalPart = 0; decimalPart < 10; decimalPart++) {
                if (integerPart != 9 || decimalPart != 9) {
                    decimalValues.add(new WheelItem(integerPart + "." + decimalPart));
                }
            }
            if (integerPart == 9) {
                break;
            }
            integerPart++;
        }

        ActivityAddBloodSugarRecordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        // Views looked up by id under binding.a are null-checked; direct binding fields are not.
        ConstraintLayout clAddBloodSugarRecord = binding.a.findViewById(R.id.clAddBloodSugarRecord);
        if (clAddBloodSugarRecord != null) {
            ViewExtensions.onClick(clAddBloodSugarRecord, new BloodSugarClickHandler(AddBloodSugarRecordActivity.this, 0));
        }

        CustomWheelPickerView wheelPicker = binding.b;
        CustomWheelAdapter adapter = wheelPicker.getAdapter();
        // The items are replaced and notifyDataSetChanged is called before the scroll, so position
        // 35 exists when the picker moves to it.
        adapter.items = decimalValues;
        adapter.notifyDataSetChanged();
        // Position 35 holds the value 4.5
        wheelPicker.getRecyclerView().scrollToPositionWithCallback(null, 35);
        wheelPicker.getAdapter().mode = 1;

        // The listener receives both the binding and this activity, so picker changes can update
        // the screen through them.
        wheelPicker.setWheelListener(new BindingActivityCallback(binding, AddBloodSugarRecordActivity.this, 2));

        AdLoader.loadInterstitialAd(14, AddBloodSugarRecordActivity.this, null, null);
    }

    @Override
    public final void initImmersionBar() {
        super.initImmersionBar();
    }

    /**
     * Sets a bold title, then puts the current date in the time label and in recordDate, both from
     * ActivityLauncher.currentDate(). It resets both choices to 0 and restyles the labels to
     * match, so classifyValue starts in the non-diabetic fasting case.
     */
    @Override
    public final void initTopBar() {
        super.initTopBar();
        Typeface boldFont = Typeface.DEFAULT_BOLD;
        Intrinsics.checkNotNullExpressionValue(boldFont, "DEFAULT_BOLD");
        setTitleWithTypeface(boldFont, "添加血糖记录");

        ActivityAddBloodSugarRecordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        TextView tvAddBloodSugarRecordTime = binding.a.findViewById(R.id.tvAddBloodSugarRecordTime);
        if (tvAddBloodSugarRecordTime != null) {
            SimpleDateFormat dateFormat = DateFormats.dateFormat;
            tvAddBloodSugarRecordTime.setText(ActivityLauncher.currentDate());
        }

        SimpleDateFormat dateFormat = DateFormats.dateFormat;
        this.recordDate = ActivityLauncher.currentDate();
        this.diabetesState = this.INITIAL_STATE;
        this.mealType = this.INITIAL_STATE;

        // Calling both update methods keeps the label styles in step with the zeroed fields set
        // just above.
        updateDiabetesSelection(INITIAL_STATE);
        updateMealSelection(INITIAL_STATE);
    }

    /**
     * Attaches handlers to the status container, both radio groups, the pick-time label, the four
     * choice labels and the save button. Each BloodSugarClickHandler receives this activity and
     * its own integer, and the two radio groups get BloodSugarRadioListener with 0 and 1.
     */
    @Override
    public final void initView() {
        ActivityAddBloodSugarRecordBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        LinearLayout llAddBloodSugarRecordStatusNameContainer = binding.f;
        Intrinsics.checkNotNullExpressionValue(llAddBloodSugarRecordStatusNameContainer, "llAddBloodSugarRecordStatusNameContainer");
        ViewExtensions.onClick(llAddBloodSugarRecordStatusNameContainer, new BloodSugarClickHandler(AddBloodSugarRecordActivity.this, 14));

        RadioGroup rgTime = binding.a.findViewById(R.id.rgTime);
        if (rgTime != null) {
            rgTime.setOnCheckedChangeListener(new BloodSugarRadioListener(AddBloodSugarRecordActivity.this, 0));
        }

        RadioGroup rgDateTime = binding.a.findViewById(R.id.rgDateTime);
        if (rgDateTime != null) {
            rgDateTime.setOnCheckedChangeListener(new BloodSugarRadioListener(AddBloodSugarRecordActivity.this, 1));
        }

        // Found by a numeric id rather than an R.id name; it is skipped if no such view exists.
        TextView tvPickTime = binding.a.findViewById(2131298373);
        if (tvPickTime != null) {
            ViewExtensions.onClick(tvPickTime, new BloodSugarClickHandler(AddBloodSugarRecordActivity.this, 15));
        }

        TextView tvAddBloodSugarNoDiabetic = binding.i;
        Intrinsics.checkNotNullExpressionValue(tvAddBloodSugarNoDiabetic, "tvAddBloodSugarNoDiabetic");
        ViewExtensions.onClick(tvAddBloodSugarNoDiabetic, new BloodSugarClickHandler(AddBloodSugarRecordActivity.this, 9));

        TextView tvAddBloodSugarYesDiabetic = binding.m;
        Intrinsics.checkNotNullExpressionValue(tvAddBloodSugarYesDiabetic, "tvAddBloodSugarYesDiabetic");
        ViewExtensions.onClick(tvAddBloodSugarYesDiabetic, new BloodSugarClickHandler(AddBloodSugarRecordActivity.this, 10));

        TextView tvAddBloodSugarLimosis = binding.h;
        Intrinsics.checkNotNullExpressionValue(tvAddBloodSugarLimosis, "tvAddBloodSugarLimosis");
        ViewExtensions.onClick(tvAddBloodSugarLimosis, new BloodSugarClickHandler(AddBloodSugarRecordActivity.this, 11));

        TextView tvAddBloodSuagrAfterMeal = binding.g;
        Intrinsics.checkNotNullExpressionValue(tvAddBloodSuagrAfterMeal, "tvAddBloodSuagrAfterMeal");
        ViewExtensions.onClick(tvAddBloodSuagrAfterMeal, new BloodSugarClickHandler(AddBloodSugarRecordActivity.this, 12));

        // The save button is wired last, after every input it sits beside already has its handler.
        ShapeTextView tvAddBloodSugarRecordSave = binding.j;
        Intrinsics.checkNotNullExpressionValue(tvAddBloodSugarRecordSave, "tvAddBloodSugarRecordSave");
        ViewExtensions.onClick(tvAddBloodSugarRecordSave, new BloodSugarClickHandler(AddBloodSugarRecordActivity.this, 13));
    }
}
