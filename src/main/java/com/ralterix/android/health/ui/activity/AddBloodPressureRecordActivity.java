/*
 * Lets the user pick a systolic and a diastolic reading on two number wheels and shows which
 * blood-pressure category the pair falls in. initData loads category descriptions and bounds
 * through BloodPressureStatusLoader, blocking until they arrive, and overwrites the built-in
 * labels and limits held in the fields. It then fills both wheels with 20 to 300, scrolls them to
 * 119 and 79 and attaches the wheel listeners. onPressureChanged maps a pair of readings to a
 * status code, and showStatus turns that code into a label, a range text and one highlighted
 * indicator image. createContentView builds the binding that every other method reads, so it must
 * run before initData, initTopBar, initView and showStatus.
 */
package com.ralterix.android.health.ui.activity;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.health.handlers.BindingActivityCallback;
import app.health.handlers.BloodPressureClickListener;
import app.health.handlers.BloodPressureStatusLoader;
import app.storage.DateFormats;
import app.wiring.KoinResolver;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import wheel.WheelItem;

import ad.load.AdLoader;

import launcher.ActivityLauncher;

import common.ViewExtensions;


import kotlin.Lazy;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityAddBloodPressureRecordBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelAdapter;
import com.ralterix.android.health.views.wheelpicker.custom.CustomWheelPickerView;
import com.ralterix.android.repository.network.api.model.BloodStatusBean;
import com.ralterix.android.repository.network.api.model.ConfBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
/**
 * The label and bound fields start with built-in values. initData replaces them per category code,
 * and falls back to these same numbers wherever a bean has no conf or no list. onPressureChanged
 * and showStatus only read the fields, so whatever initData stored decides both the category and
 * the range text.
 */
public final class AddBloodPressureRecordActivity extends BaseActivity {
    /**
     * Both dependencies are resolved through KoinResolver on first access. SYNCHRONIZED mode runs
     * each initializer at most once, even if several threads reach it together.
     */
    public final Lazy<BloodPressureViewModel> viewModel = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 7));
    public final Lazy statusStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 8));
    /**
     * Assigned only in createContentView. Every method that reads it first checks for null and
     * throws UninitializedPropertyAccessException, so none of them may run before the content view
     * is built.
     */
    public ActivityAddBloodPressureRecordBinding mDataBinding;
    /**
     * 当前选择的日期
     */
    public String recordTime;
    /**
     * 高压滚轮上的默认值
     */
    public int mWheelSbpDefault = 119;
    /**
     * 低压滚轮上的默认值
     */
    public int mWheelDbpDefault = 79;
    /**
     * 低血压的文字描述
     */
    public String mLowLabel = "低血压";
    /**
     * 低血压的高压最小值
     */
    public int mLowSbpMin = 90;
    /**
     * 低血压的低压最小值
     */
    public int mLowDbpMin = 60;
    /**
     * 正常血压的文字概述
     */
    public String mNormalLabel = "正常血压";
    /**
     * 正常血压的高压最小值
     */
    public int mNormalSbpMin = 90;
    /**
     * 正常血压的高压最大值
     */
    public int mNormalSbpMax = 119;
    /**
     * 正常血压的低压最小值
     */
    public int mNormalDbpMin = 60;
    /**
     * 正常血压的低压最大值
     */
    public int mNormalDbpMax = 79;
    /**
     * 偏高的文字概述
     */
    public String mUptiltedLabel = "正常偏高";
    /**
     * 偏高的高压最小值
     */
    public int mUptiltedSbpMin = 120;
    /**
     * 偏高的高压最大值
     */
    public int mUptiltedSbpMax = 139;
    /**
     * 偏高的低压最小值
     */
    public int mUptiltedDbpMin = 80;
    /**
     * 偏高的低压最大值
     */
    public int mUptiltedDbpMax = 89;
    /**
     * 高血压一级的文字概述
     */
    public String mHighOneLabel = "高血压一期";
    /**
     * 高血压一级的高压最小值
     */
    public int mHighOneSbpMin = 140;
    /**
     * 高血压一级的高压最大值
     */
    public int mHighOneSbpMax = 159;
    /**
     * 高血压一级的低压最小值
     */
    public int mHighOneDbpMin = 90;
    /**
     * 高血压一级的低压最大值
     */
    public int mHighOneDbpMax = 99;
    /**
     * 高血压二级的文字概述
     */
    public String mHighTwoLabel = "高血压二期";
    /**
     * 高血压二级的高压最小值
     */
    public int mHighTwoSbpMin = 160;
    /**
     * 高血压二级的高压最大值
     */
    public int mHighTwoSbpMax = 179;
    /**
     * 高血压二级的低压最小值
     */
    public int mHighTwoDbpMin = 100;
    /**
     * 高血压二级的低压最大值
     */
    public int mHighTwoDbpMax = 109;
    /**
     * 高血压三级的文字概述
     */
    public String mHighThreeLabel = "高血压三期";
    /**
     * 高血压三级的高压最小值
     */
    public int mHighThreeSbpMin = 180;
    /**
     * 高血压三级的低压最小值
     */
    public int mHighThreeDbpMin = 110;
    /**
     * 去看医生的文字概述
     */
    public String mGoDoctorLabel = "及时就医";
    /**
     * 去看医生的高压最大值
     */
    public int mGoDoctorSbpMax = 139;
    /**
     * 去看医生的高压最小值
     */
    public int mGoDoctorSbpMin = 90;
    /**
     * 去看医生的低压最大值
     */
    public int mGoDoctorDbpMax = 89;
    /**
     * 去看医生的低压最小值
     */
    public int mGoDoctorDbpMin = 60;
    /**
     * All three calendars start at the moment this activity object is constructed.
     */
    public Calendar selectedCalendar = Calendar.getInstance();
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();
    /**
     * The values on the two wheels; the wheels start at their defaults.
     */
    public int systolic = this.mWheelSbpDefault;
    /**
     * Field initializers run in declaration order, so this reads mWheelDbpDefault after it is set
     * and starts at 79 (systolic at 119). Declared above those fields, both would start at 0.
     */
    public int diastolic = this.mWheelDbpDefault;

    /**
     * Classifies a reading pair and shows the result. Systolic maps to 1..5 and diastolic to 6..10
     * in the same category order, and the higher category of the two wins. Two early exits come
     * first: a mismatched pair gives -1 and any low value gives 0.
     */
    public final void onPressureChanged(int sbp, int dbp) {
        int sbpStatus;
        int dbpStatus;
        // With default bounds, sbp 150 with dbp 55 matches the first case, and sbp 85 with dbp 95
        // matches the second. This test must stay ahead of the low check, because dbp 55 would
        // otherwise be reported as 0 (low).
        boolean highSbpLowDbp = sbp > this.mGoDoctorSbpMax && dbp < this.mGoDoctorDbpMin;
        boolean lowSbpHighDbp = sbp < this.mGoDoctorSbpMin && dbp > this.mGoDoctorDbpMax;
        if (highSbpLowDbp || lowSbpHighDbp) {
            showStatus(-1);
            return;
        }
        // Either value alone is enough. For example, sbp 85 with dbp 70 gives 0 because 85 < 90,
        // even though 70 is a normal diastolic value.
        if (sbp < this.mLowSbpMin || dbp < this.mLowDbpMin) {
            showStatus(0);
            return;
        }
        // Each level tests min <= sbp <= max and falls to the next level when outside. With
        // default bounds, 90..119 gives 1, 120..139 gives 2, 140..159 gives 3, 160..179 gives 4,
        // and 180 or more gives 5. Values below 90 never reach this point.
        int normalSbpMin = this.mNormalSbpMin;
        if (sbp > this.mNormalSbpMax || normalSbpMin > sbp) {
            int uptiltedSbpMin = this.mUptiltedSbpMin;
            if (sbp > this.mUptiltedSbpMax || uptiltedSbpMin > sbp) {
                int highOneSbpMin = this.mHighOneSbpMin;
                if (sbp > this.mHighOneSbpMax || highOneSbpMin > sbp) {
                    int highTwoSbpMin = this.mHighTwoSbpMin;
                    if (sbp > this.mHighTwoSbpMax || highTwoSbpMin > sbp) {
                        // This is reached when sbp is outside every bounded range. If configured
                        // bounds leave a gap below mHighThreeSbpMin, sbpStatus becomes 0 here.
                        sbpStatus = sbp >= this.mHighThreeSbpMin ? 5 : 0;
                    } else {
                        sbpStatus = 4;
                    }
                } else {
                    sbpStatus = 3;
                }
            } else {
                sbpStatus = 2;
            }
        } else {
            sbpStatus = 1;
        }
        // Same chain for diastolic with default ranges 60..79, 80..89, 90..99 and 100..109 giving
        // 6..9, and 110 or more giving 10.
        int normalDbpMin = this.mNormalDbpMin;
        if (dbp > this.mNormalDbpMax || normalDbpMin > dbp) {
            int uptiltedDbpMin = this.mUptiltedDbpMin;
            if (dbp > this.mUptiltedDbpMax || uptiltedDbpMin > dbp) {
                int highOneDbpMin = this.mHighOneDbpMin;
                if (dbp > this.mHighOneDbpMax || highOneDbpMin > dbp) {
                    int highTwoDbpMin = this.mHighTwoDbpMin;
                    if (dbp > this.mHighTwoDbpMax || highTwoDbpMin > dbp) {
                        // A dbp that falls in a gap between configured ranges gets 0. Because 0 -
                        // sbpStatus - 5 is always negative, the systolic status is then shown.
                        dbpStatus = dbp >= this.mHighThreeDbpMin ? 10 : 0;
                    } else {
                        dbpStatus = 9;
                    }
                } else {
                    dbpStatus = 8;
                }
            } else {
                dbpStatus = 7;
            }
        } else {
            dbpStatus = 6;
        }
        // Diastolic levels are offset by 5; the more severe of both readings is shown
        if (dbpStatus - sbpStatus - 5 >= 0) {
            showStatus(dbpStatus);
        } else {
            showStatus(sbpStatus);
        }
    }

    /**
     * Loads the category configuration, then wires up the screen. It needs mDataBinding from
     * createContentView. Bounds are applied before the wheels and listeners are set up, so the
     * first classification already uses the loaded values.
     */
    @Override // com.ralterix.android.health.ui.BaseActivity
    public final void initData() {
        List list;
        try {
            // runBlocking holds the calling thread until the loader finishes. An interruption
            // while waiting is rethrown as an unchecked RuntimeException.
            list = (List) BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new BloodPressureStatusLoader(this, null).load(c));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // An empty list leaves every label and bound at its built-in value.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                BloodStatusBean bloodStatusBean = (BloodStatusBean) it.next();
                String code = bloodStatusBean.getCode();
                List<Integer> sbpNum;
                List<Integer> dbpNum;
                // Each bean updates only the category named by its code, and unknown codes are
                // skipped. When two beans share a code, the later one in the list wins.
                switch (code) {
                    case "highThree": {
                        this.mHighThreeLabel = bloodStatusBean.getDesc();
                        ConfBean sbpMinConf = bloodStatusBean.getConf();
                        // highThree has only lower bounds, taken from index 0 of each list. A
                        // present list that is empty makes get throw IndexOutOfBoundsException.
                        this.mHighThreeSbpMin = (sbpMinConf == null || (sbpNum = sbpMinConf.getSbp_num()) == null) ? 180 : sbpNum.get(0).intValue();
                        ConfBean dbpMinConf = bloodStatusBean.getConf();
                        this.mHighThreeDbpMin = (dbpMinConf == null || (dbpNum = dbpMinConf.getDbp_num()) == null) ? 110 : dbpNum.get(0).intValue();
                        break;
                    }
                    case "low": {
                        // The low category reads index 1 of each list as its minimum, unlike the
                        // bounded categories that read their minimum from index 0. The list
                        // therefore needs at least two entries here.
                        this.mLowLabel = bloodStatusBean.getDesc();
                        ConfBean sbpMinConf = bloodStatusBean.getConf();
                        this.mLowSbpMin = (sbpMinConf == null || (sbpNum = sbpMinConf.getSbp_num()) == null) ? 90 : sbpNum.get(1).intValue();
                        ConfBean dbpMinConf = bloodStatusBean.getConf();
                        this.mLowDbpMin = (dbpMinConf == null || (dbpNum = dbpMinConf.getDbp_num()) == null) ? 60 : dbpNum.get(1).intValue();
                        break;
                    }
                    case "uptilted": {
                        this.mUptiltedLabel = bloodStatusBean.getDesc();
                        ConfBean sbpMinConf = bloodStatusBean.getConf();
                        // For the bounded categories, index 0 of sbp_num and dbp_num is the
                        // minimum and index 1 is the maximum. For example, a list of 120 and 139
                        // sets 120..139.
                        this.mUptiltedSbpMin = (sbpMinConf == null || (sbpNum = sbpMinConf.getSbp_num()) == null) ? 120 : sbpNum.get(0).intValue();
                        ConfBean sbpMaxConf = bloodStatusBean.getConf();
                        this.mUptiltedSbpMax = (sbpMaxConf == null || (sbpNum = sbpMaxConf.getSbp_num()) == null) ? 139 : sbpNum.get(1).intValue();
                        ConfBean dbpMinConf = bloodStatusBean.getConf();
                        this.mUptiltedDbpMin = (dbpMinConf == null || (dbpNum = dbpMinConf.getDbp_num()) == null) ? 80 : dbpNum.get(0).intValue();
                        ConfBean dbpMaxConf = bloodStatusBean.getConf();
                        this.mUptiltedDbpMax = (dbpMaxConf == null || (dbpNum = dbpMaxConf.getDbp_num()) == null) ? 89 : dbpNum.get(1).intValue();
                        break;
                    }
                    case "highTwo": {
                        this.mHighTwoLabel = bloodStatusBean.getDesc();
                        ConfBean sbpMinConf = bloodStatusBean.getConf();
                        this.mHighTwoSbpMin = (sbpMinConf == null || (sbpNum = sbpMinConf.getSbp_num()) == null) ? 160 : sbpNum.get(0).intValue();
                        ConfBean sbpMaxConf = bloodStatusBean.getConf();
                        this.mHighTwoSbpMax = (sbpMaxConf == null || (sbpNum = sbpMaxConf.getSbp_num()) == null) ? 179 : sbpNum.get(1).intValue();
                        ConfBean dbpMinConf = bloodStatusBean.getConf();
                        this.mHighTwoDbpMin = (dbpMinConf == null || (dbpNum = dbpMinConf.getDbp_num()) == null) ? 100 : dbpNum.get(0).intValue();
                        ConfBean dbpMaxConf = bloodStatusBean.getConf();
                        this.mHighTwoDbpMax = (dbpMaxConf == null || (dbpNum = dbpMaxConf.getDbp_num()) == null) ? 109 : dbpNum.get(1).intValue();
                        break;
                    }
                    case "highOne": {
                        this.mHighOneLabel = bloodStatusBean.getDesc();
                        ConfBean sbpMinConf = bloodStatusBean.getConf();
                        this.mHighOneSbpMin = (sbpMinConf == null || (sbpNum = sbpMinConf.getSbp_num()) == null) ? 140 : sbpNum.get(0).intValue();
                        ConfBean sbpMaxConf = bloodStatusBean.getConf();
                        this.mHighOneSbpMax = (sbpMaxConf == null || (sbpNum = sbpMaxConf.getSbp_num()) == null) ? 159 : sbpNum.get(1).intValue();
                        ConfBean dbpMinConf = bloodStatusBean.getConf();
                        this.mHighOneDbpMin = (dbpMinConf == null || (dbpNum = dbpMinConf.getDbp_num()) == null) ? 90 : dbpNum.get(0).intValue();
                        ConfBean dbpMaxConf = bloodStatusBean.getConf();
                        this.mHighOneDbpMax = (dbpMaxConf == null || (dbpNum = dbpMaxConf.getDbp_num()) == null) ? 99 : dbpNum.get(1).intValue();
                        break;
                    }
                    case "goDoctor": {
                        this.mGoDoctorLabel = bloodStatusBean.getDesc();
                        ConfBean sbpMaxConf = bloodStatusBean.getConf();
                        // goDoctor reads index 0 as the maximum and index 1 as the minimum. With
                        // the defaults, index 0 corresponds to 139 and 89 and index 1 to 90 and
                        // 60.
                        this.mGoDoctorSbpMax = (sbpMaxConf == null || (sbpNum = sbpMaxConf.getSbp_num()) == null) ? 139 : sbpNum.get(0).intValue();
                        ConfBean sbpMinConf = bloodStatusBean.getConf();
                        this.mGoDoctorSbpMin = (sbpMinConf == null || (sbpNum = sbpMinConf.getSbp_num()) == null) ? 90 : sbpNum.get(1).intValue();
                        ConfBean dbpMaxConf = bloodStatusBean.getConf();
                        this.mGoDoctorDbpMax = (dbpMaxConf == null || (dbpNum = dbpMaxConf.getDbp_num()) == null) ? 89 : dbpNum.get(0).intValue();
                        ConfBean dbpMinConf = bloodStatusBean.getConf();
                        this.mGoDoctorDbpMin = (dbpMinConf == null || (dbpNum = dbpMinConf.getDbp_num()) == null) ? 60 : dbpNum.get(1).intValue();
                        break;
                    }
                    case "normal": {
                        this.mNormalLabel = bloodStatusBean.getDesc();
                        ConfBean sbpMinConf = bloodStatusBean.getConf();
                        this.mNormalSbpMin = (sbpMinConf == null || (sbpNum = sbpMinConf.getSbp_num()) == null) ? 90 : sbpNum.get(0).intValue();
                        ConfBean sbpMaxConf = bloodStatusBean.getConf();
                        this.mNormalSbpMax = (sbpMaxConf == null || (sbpNum = sbpMaxConf.getSbp_num()) == null) ? 119 : sbpNum.get(1).intValue();
                        ConfBean dbpMinConf = bloodStatusBean.getConf();
                        this.mNormalDbpMin = (dbpMinConf == null || (dbpNum = dbpMinConf.getDbp_num()) == null) ? 60 : dbpNum.get(0).intValue();
                        ConfBean dbpMaxConf = bloodStatusBean.getConf();
                        this.mNormalDbpMax = (dbpMaxConf == null || (dbpNum = dbpMaxConf.getDbp_num()) == null) ? 79 : dbpNum.get(1).intValue();
                        break;
                    }
                }
            }
        }
        ActivityAddBloodPressureRecordBinding mDataBinding = this.mDataBinding;
        if (mDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The click listener is attached only if the status container is found under the root
        // view.
        ShapeConstraintLayout statusContainer = (ShapeConstraintLayout) mDataBinding.rootView.findViewById(R.id.rl_add_blood_pressure_record_status_container);
        if (statusContainer != null) {
            ViewExtensions.onClick(statusContainer, new BloodPressureClickListener(this, 0));
        }
        // until(20, 301) excludes 301, so each wheel holds 20..300, which is 281 entries. Both
        // wheels use identical ranges.
        IntRange sbpRange = RangesKt.until(20, 301);
        CustomWheelPickerView wheelPickerView1 = mDataBinding.mainWheelPvAddBloodPressureRecordSbp;
        CustomWheelAdapter adapter1 = wheelPickerView1.getAdapter();
        // An IntRange is not a Collection, so collectionSizeOrDefault returns 10. That value is
        // only the starting capacity, and the list grows to 281 entries.
        ArrayList sbpItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sbpRange, 10));
        IntIterator sbpIterator = sbpRange.iterator();
        while (sbpIterator.hasNext()) {
            int value = sbpIterator.nextInt();
            sbpItems.add(new WheelItem(String.valueOf(value)));
        }
        // The items are replaced directly on the adapter, so notifyDataSetChanged is needed for
        // the wheel to redraw.
        adapter1.items = sbpItems;
        adapter1.notifyDataSetChanged();
        IntRange dbpRange = RangesKt.until(20, 301);
        CustomWheelPickerView wheelPickerView2 = mDataBinding.mainWheelPvAddBloodPressureRecordDbp;
        CustomWheelAdapter adapter2 = wheelPickerView2.getAdapter();
        ArrayList dbpItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dbpRange, 10));
        IntIterator dbpIterator = dbpRange.iterator();
        while (dbpIterator.hasNext()) {
            int value = dbpIterator.nextInt();
            dbpItems.add(new WheelItem(String.valueOf(value)));
        }
        adapter2.items = dbpItems;
        adapter2.notifyDataSetChanged();
        // The position is the value minus 20: 119 lands at index 99 and 79 at index 59. A default
        // outside 20..300 would give indexOf -1.
        wheelPickerView1.getRecyclerView().scrollToPositionWithCallback(null, CollectionsKt.indexOf((Iterable) sbpRange, this.mWheelSbpDefault));
        wheelPickerView2.getRecyclerView().scrollToPositionWithCallback(null, CollectionsKt.indexOf((Iterable) dbpRange, this.mWheelDbpDefault));
        // The listeners are attached only after the initial scroll. The two instances differ only
        // in their last argument, 0 for the systolic wheel and 1 for the diastolic wheel.
        wheelPickerView1.setWheelListener(new BindingActivityCallback(mDataBinding, this, 0));
        wheelPickerView2.setWheelListener(new BindingActivityCallback(mDataBinding, this, 1));
        // Requests an interstitial ad for this activity as the last step of initialization.
        AdLoader.loadInterstitialAd(14, this, null, null);
    }

    /**
     * -1: 及时就医, 0: 低血压, 1-5 由高压得出, 6-10 由低压得出
     */
    public final void showStatus(int status) {
        // Every handled code sets the main label and the range text and makes exactly one of the
        // six indicator images visible. Systolic and diastolic codes for the same category share a
        // branch. The secondary line is visible only for -1.
        switch (status) {
            case -1: {
                ActivityAddBloodPressureRecordBinding mDataBinding = this.mDataBinding;
                if (mDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                mDataBinding.tvAddBloodPressureRecordStatusA.setText(this.mGoDoctorLabel);
                TextView tvStatusB = mDataBinding.tvAddBloodPressureRecordStatusB;
                // Only the -1 branch makes this fixed hint visible, and every other branch sets
                // the view to GONE again.
                tvStatusB.setText("若数据准确,请及时就医");
                tvStatusB.setVisibility(View.VISIBLE);
                // The format arguments are passed in the order SbpMax, DbpMin, SbpMin, DbpMax,
                // matching the two mismatched cases tested in onPressureChanged.
                String range = getString(2131820599, String.valueOf(this.mGoDoctorSbpMax), String.valueOf(this.mGoDoctorDbpMin),
                        String.valueOf(this.mGoDoctorSbpMin), String.valueOf(this.mGoDoctorDbpMax));
                mDataBinding.tvAddBloodPressureRecordStatusC.setText(range);
                mDataBinding.baseIvAddBloodPressureRecordLow.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordNormal.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordUptilted.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighOne.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighTwo.setVisibility(View.INVISIBLE);
                // For -1 the highlighted image is the same one used for codes 5 and 10.
                mDataBinding.baseIvAddBloodPressureRecordHighThree.setVisibility(View.VISIBLE);
                break;
            }
            case 0: {
                ActivityAddBloodPressureRecordBinding mDataBinding = this.mDataBinding;
                if (mDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                mDataBinding.tvAddBloodPressureRecordStatusA.setText(this.mLowLabel);
                mDataBinding.tvAddBloodPressureRecordStatusB.setVisibility(View.GONE);
                // The two categories that have only one bound per reading, low here and highThree
                // below, each use a two-argument format resource. The four bounded categories
                // share a single four-argument resource.
                String range = getString(2131820598, String.valueOf(this.mLowSbpMin), String.valueOf(this.mLowDbpMin));
                mDataBinding.tvAddBloodPressureRecordStatusC.setText(range);
                mDataBinding.baseIvAddBloodPressureRecordLow.setVisibility(View.VISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordNormal.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordUptilted.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighOne.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighTwo.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighThree.setVisibility(View.INVISIBLE);
                break;
            }
            case 1:
            case 6: {
                ActivityAddBloodPressureRecordBinding mDataBinding = this.mDataBinding;
                if (mDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                mDataBinding.tvAddBloodPressureRecordStatusA.setText(this.mNormalLabel);
                mDataBinding.tvAddBloodPressureRecordStatusB.setVisibility(View.GONE);
                // The arguments are sbp min, sbp max, dbp min, dbp max. The uptilted, highOne and
                // highTwo branches pass their own fields in the same order.
                String range = getString(2131820600, String.valueOf(this.mNormalSbpMin), String.valueOf(this.mNormalSbpMax),
                        String.valueOf(this.mNormalDbpMin), String.valueOf(this.mNormalDbpMax));
                mDataBinding.tvAddBloodPressureRecordStatusC.setText(range);
                mDataBinding.baseIvAddBloodPressureRecordLow.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordNormal.setVisibility(View.VISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordUptilted.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighOne.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighTwo.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighThree.setVisibility(View.INVISIBLE);
                break;
            }
            case 2:
            case 7: {
                ActivityAddBloodPressureRecordBinding mDataBinding = this.mDataBinding;
                if (mDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                mDataBinding.tvAddBloodPressureRecordStatusA.setText(this.mUptiltedLabel);
                mDataBinding.tvAddBloodPressureRecordStatusB.setVisibility(View.GONE);
                String range = getString(2131820600, String.valueOf(this.mUptiltedSbpMin), String.valueOf(this.mUptiltedSbpMax),
                        String.valueOf(this.mUptiltedDbpMin), String.valueOf(this.mUptiltedDbpMax));
                mDataBinding.tvAddBloodPressureRecordStatusC.setText(range);
                mDataBinding.baseIvAddBloodPressureRecordLow.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordNormal.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordUptilted.setVisibility(View.VISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighOne.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighTwo.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighThree.setVisibility(View.INVISIBLE);
                break;
            }
            case 3:
            case 8: {
                ActivityAddBloodPressureRecordBinding mDataBinding = this.mDataBinding;
                if (mDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                mDataBinding.tvAddBloodPressureRecordStatusA.setText(this.mHighOneLabel);
                mDataBinding.tvAddBloodPressureRecordStatusB.setVisibility(View.GONE);
                String range = getString(2131820600, String.valueOf(this.mHighOneSbpMin), String.valueOf(this.mHighOneSbpMax),
                        String.valueOf(this.mHighOneDbpMin), String.valueOf(this.mHighOneDbpMax));
                mDataBinding.tvAddBloodPressureRecordStatusC.setText(range);
                mDataBinding.baseIvAddBloodPressureRecordLow.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordNormal.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordUptilted.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighOne.setVisibility(View.VISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighTwo.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighThree.setVisibility(View.INVISIBLE);
                break;
            }
            case 4:
            case 9: {
                ActivityAddBloodPressureRecordBinding mDataBinding = this.mDataBinding;
                if (mDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                mDataBinding.tvAddBloodPressureRecordStatusA.setText(this.mHighTwoLabel);
                mDataBinding.tvAddBloodPressureRecordStatusB.setVisibility(View.GONE);
                String range = getString(2131820600, String.valueOf(this.mHighTwoSbpMin), String.valueOf(this.mHighTwoSbpMax),
                        String.valueOf(this.mHighTwoDbpMin), String.valueOf(this.mHighTwoDbpMax));
                mDataBinding.tvAddBloodPressureRecordStatusC.setText(range);
                mDataBinding.baseIvAddBloodPressureRecordLow.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordNormal.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordUptilted.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighOne.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighTwo.setVisibility(View.VISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighThree.setVisibility(View.INVISIBLE);
                break;
            }
            case 5:
            case 10: {
                ActivityAddBloodPressureRecordBinding mDataBinding = this.mDataBinding;
                if (mDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                mDataBinding.tvAddBloodPressureRecordStatusA.setText(this.mHighThreeLabel);
                mDataBinding.tvAddBloodPressureRecordStatusB.setVisibility(View.GONE);
                String range = getString(2131820597, String.valueOf(this.mHighThreeSbpMin), String.valueOf(this.mHighThreeDbpMin));
                mDataBinding.tvAddBloodPressureRecordStatusC.setText(range);
                mDataBinding.baseIvAddBloodPressureRecordLow.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordNormal.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordUptilted.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighOne.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighTwo.setVisibility(View.INVISIBLE);
                mDataBinding.baseIvAddBloodPressureRecordHighThree.setVisibility(View.VISIBLE);
                break;
            }
            // Any other code, such as 11, leaves the texts and images exactly as they were.
            default:
                break;
        }
    }

    /**
     * Inflates the layout without a parent and builds the binding by looking up every required
     * child. The first missing child stops the search and throws. The returned root becomes the
     * activity's content.
     */
    @Override // com.ralterix.android.health.ui.BaseActivity
    public final View createContentView() {
        RelativeLayout rootLayout;
        View inflate = getLayoutInflater().inflate(R.layout.activity_add_blood_pressure_record, null, false);
        // id always holds the resource id of the view currently being checked, so the exception at
        // the end names the first child that was not found.
        int id = R.id.main_wheel_pv_add_blood_pressure_record_dbp;
        CustomWheelPickerView dbpWheelPicker = (CustomWheelPickerView) ViewBindings.findChildViewById(inflate, R.id.main_wheel_pv_add_blood_pressure_record_dbp);
        if (dbpWheelPicker != null) {
            id = R.id.main_wheel_pv_add_blood_pressure_record_sbp;
            CustomWheelPickerView sbpWheelPicker = (CustomWheelPickerView) ViewBindings.findChildViewById(inflate, R.id.main_wheel_pv_add_blood_pressure_record_sbp);
            if (sbpWheelPicker != null) {
                id = R.id.base_iv_add_blood_pressure_record_high_one;
                ImageView ivHighOne = (ImageView) ViewBindings.findChildViewById(inflate, R.id.base_iv_add_blood_pressure_record_high_one);
                if (ivHighOne != null) {
                    id = R.id.base_iv_add_blood_pressure_record_high_three;
                    ImageView ivHighThree = (ImageView) ViewBindings.findChildViewById(inflate, R.id.base_iv_add_blood_pressure_record_high_three);
                    if (ivHighThree != null) {
                        id = R.id.base_iv_add_blood_pressure_record_high_two;
                        ImageView ivHighTwo = (ImageView) ViewBindings.findChildViewById(inflate, R.id.base_iv_add_blood_pressure_record_high_two);
                        if (ivHighTwo != null) {
                            id = R.id.base_iv_add_blood_pressure_record_low;
                            ImageView ivLow = (ImageView) ViewBindings.findChildViewById(inflate, R.id.base_iv_add_blood_pressure_record_low);
                            if (ivLow != null) {
                                id = R.id.base_iv_add_blood_pressure_record_normal;
                                ImageView ivNormal = (ImageView) ViewBindings.findChildViewById(inflate, R.id.base_iv_add_blood_pressure_record_normal);
                                if (ivNormal != null) {
                                    id = R.id.base_iv_add_blood_pressure_record_uptilted;
                                    ImageView ivUptilted = (ImageView) ViewBindings.findChildViewById(inflate, R.id.base_iv_add_blood_pressure_record_uptilted);
                                    if (ivUptilted != null) {
                                        id = R.id.ll_add_blood_pressure_record_status_name_container;
                                        LinearLayout statusNameContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_add_blood_pressure_record_status_name_container);
                                        if (statusNameContainer != null) {
                                            id = R.id.rl_add_blood_pressure_record_bg;
                                            // Some views are only checked for presence and are not
                                            // stored in the binding. initData and initTopBar look
                                            // them up again through rootView.
                                            if (((ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.rl_add_blood_pressure_record_bg)) != null) {
                                                id = R.id.rl_add_blood_pressure_record_status_container;
                                                if (((ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rl_add_blood_pressure_record_status_container)) != null) {
                                                    id = R.id.tv_add_blood_pressure_record_save;
                                                    ShapeTextView saveButton = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tv_add_blood_pressure_record_save);
                                                    if (saveButton != null) {
                                                        id = R.id.tv_add_blood_pressure_record_status_a;
                                                        TextView tvStatusA = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_add_blood_pressure_record_status_a);
                                                        if (tvStatusA != null) {
                                                            id = R.id.tv_add_blood_pressure_record_status_b;
                                                            TextView tvStatusB = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_add_blood_pressure_record_status_b);
                                                            if (tvStatusB != null) {
                                                                id = R.id.tv_add_blood_pressure_record_status_c;
                                                                TextView tvStatusC = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_add_blood_pressure_record_status_c);
                                                                if (tvStatusC != null) {
                                                                    id = R.id.tv_add_blood_pressure_record_status_name;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_add_blood_pressure_record_status_name)) != null) {
                                                                        id = R.id.tv_add_blood_pressure_record_status_range;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_add_blood_pressure_record_status_range)) != null) {
                                                                            id = R.id.tv_add_blood_pressure_record_status_title;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_add_blood_pressure_record_status_title)) != null) {
                                                                                id = R.id.tv_add_blood_pressure_record_title;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_add_blood_pressure_record_title)) != null) {
                                                                                    id = R.id.tv_add_blood_pressure_record_unit;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_add_blood_pressure_record_unit)) != null) {
                                                                                        // The layout root must be a RelativeLayout, or the
                                                                                        // cast throws ClassCastException.
                                                                                        rootLayout = (RelativeLayout) inflate;
                                                                                        this.mDataBinding = new ActivityAddBloodPressureRecordBinding(rootLayout, dbpWheelPicker, sbpWheelPicker, ivHighOne, ivHighThree, ivHighTwo, ivLow, ivNormal, ivUptilted, statusNameContainer, saveButton, tvStatusA, tvStatusB, tvStatusC);
                                                                                        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                                                        return rootLayout;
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
                        }
                    }
                }
            }
        }
        // Reached only when some required child is missing. getResourceName turns the recorded id
        // into its resource name for the NullPointerException message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Adds nothing beyond the base implementation.
     */
    @Override // com.ralterix.android.health.ui.BaseActivity
    public final void initImmersionBar() {
        super.initImmersionBar();
    }

    /**
     * Sets the bold screen title, then sets recordTime to today's date as formatted by
     * ActivityLauncher.formatToday. The date is shown in the status-name view only if that view is
     * found. It needs mDataBinding from createContentView.
     */
    @Override // com.ralterix.android.health.ui.BaseActivity
    public final void initTopBar() {
        super.initTopBar();
        Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
        Intrinsics.checkNotNullExpressionValue(DEFAULT_BOLD, "DEFAULT_BOLD");
        setTitleWithTypeface(DEFAULT_BOLD, "添加血压记录");
        ActivityAddBloodPressureRecordBinding mDataBinding = this.mDataBinding;
        if (mDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The status-name text is shown as today's date only when the view exists. recordTime is
        // set to today either way.
        TextView textView = (TextView) mDataBinding.rootView.findViewById(R.id.tv_add_blood_pressure_record_status_name);
        if (textView != null) {
            SimpleDateFormat dateFormat = DateFormats.dateFormat;
            textView.setText(ActivityLauncher.formatToday());
        }
        SimpleDateFormat dateFormat = DateFormats.dateFormat;
        // initTopBar is the only place shown that sets recordTime.
        this.recordTime = ActivityLauncher.formatToday();
    }

    /**
     * Attaches click handlers to the status-name container and to the save button. Both are
     * BloodPressureClickListener instances that differ only in their integer argument, 8 and 10.
     * The status container gets its own listener, with 0, in initData.
     */
    @Override // com.ralterix.android.health.ui.BaseActivity
    public final void initView() {
        ActivityAddBloodPressureRecordBinding mDataBinding = this.mDataBinding;
        if (mDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        LinearLayout llAddBloodPressureRecordStatusNameContainer = mDataBinding.llAddBloodPressureRecordStatusNameContainer;
        Intrinsics.checkNotNullExpressionValue(llAddBloodPressureRecordStatusNameContainer, "llAddBloodPressureRecordStatusNameContainer");
        ViewExtensions.onClick(llAddBloodPressureRecordStatusNameContainer, new BloodPressureClickListener(this, 8));
        ShapeTextView tvAddBloodPressureRecordSave = mDataBinding.tvAddBloodPressureRecordSave;
        Intrinsics.checkNotNullExpressionValue(tvAddBloodPressureRecordSave, "tvAddBloodPressureRecordSave");
        ViewExtensions.onClick(tvAddBloodPressureRecordSave, new BloodPressureClickListener(this, 10));
    }

    /**
     * Always returns true for this screen.
     */
    @Override // com.ralterix.android.health.ui.BaseActivity
    public final boolean showBackButton() {
        return true;
    }
}
