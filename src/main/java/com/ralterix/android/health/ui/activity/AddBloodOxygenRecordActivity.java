/*
 * Lets the user pick a blood-oxygen reading from a horizontal centring wheel of values 70 to 100
 * and save it. The constructor sets a starting reading of 90, plus the texts and bounds for three
 * levels. initTopBar builds the value list and adapter, scrolls the wheel to the starting reading
 * and attaches the selection listener, and initView wires the back and save controls. showLevel
 * swaps the title, the description and the one visible level icon for a level code.
 * createContentView must run first, because every later step reads the binding it stores.
 */
package com.ralterix.android.health.ui.activity;

import app.wiring.KoinResolver;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import app.health.handlers.BloodOxygenClickHandler;
import app.health.handlers.WeekItemSelectListener;

import model.OxygenItem;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.shape.ShapeTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.databinding.ActivityAddBloodOxygenRecordBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.views.gallery.IndexZhouTextAdapter;
import com.ralterix.android.health.views.gallery.LocateCenterHorizontalView;

import common.ViewExtensions;

import java.util.ArrayList;

import kotlin.Lazy;
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import adapter.loadmore.DialogDismissListener;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
public final class AddBloodOxygenRecordActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in createContentView; each reader throws if it is still null.
     */
    public ActivityAddBloodOxygenRecordBinding mDataBinding;
    /**
     * Filled in initTopBar with one item for each whole value from 70 to 100, 31 items in
     * ascending order, so a list position equals the value minus 70.
     */
    public ArrayList oxyList;
    public IndexZhouTextAdapter zhouTextAdapter;
    /**
     * Both Lazy fields resolve through KoinResolver, indexes 5 and 6, under a synchronized lock.
     * They are created on the first getValue, which no method here calls.
     */
    public final Lazy<BloodOxygenViewModel> viewModel;
    public final Lazy statusStore;
    /**
     * Starting reading. It is not final, so it can change after construction, but initTopBar reads
     * it once to choose the wheel's first position.
     */
    public int oxygenValue;
    public final String lowTitle;
    public final String lowDesc;
    /**
     * The bounds share edges: lowLimit and normalMin are both 95, and normalMax and highLimit are
     * both 100.
     */
    public final int lowLimit;
    public final String normalTitle;
    public final String normalDesc;
    public final int normalMin;
    public final int normalMax;
    public final String sufficientTitle;
    public final String sufficientDesc;
    public final int highLimit;

    public AddBloodOxygenRecordActivity() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.viewModel = (Lazy) LazyKt.lazy(lazyThreadSafetyMode, new KoinResolver(this, 5));
        this.statusStore = LazyKt.lazy(lazyThreadSafetyMode, new KoinResolver(this, 6));
        this.oxygenValue = 90;
        this.lowTitle = "血氧偏低";
        this.lowDesc = "您今日的血氧情况偏低，请保持氧气充足";
        this.lowLimit = 95;
        this.normalTitle = "血氧正常";
        this.normalDesc = "您今日的血氧情况良好，请继续保持";
        this.normalMin = 95;
        this.normalMax = 100;
        this.sufficientTitle = "血氧充足";
        this.sufficientDesc = "您今日的血氧情况充足，请继续保持";
        this.highLimit = 100;
    }

    // Level 1 = low, 2 = normal, 3 = sufficient; other values change nothing.
    public static final void showLevel(AddBloodOxygenRecordActivity addBloodOxygenRecordActivity, int i) {
        if (i == 1) {
            ActivityAddBloodOxygenRecordBinding activityAddBloodOxygenRecordBinding = addBloodOxygenRecordActivity.mDataBinding;
            if (activityAddBloodOxygenRecordBinding == null) {
                // The intrinsic always throws, so the null assignment is never used.
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                activityAddBloodOxygenRecordBinding = null;
            }
            activityAddBloodOxygenRecordBinding.tvTitle.setText(addBloodOxygenRecordActivity.lowTitle);
            activityAddBloodOxygenRecordBinding.tvDesc.setText(addBloodOxygenRecordActivity.lowDesc);
            // INVISIBLE (4) rather than GONE keeps the hidden icons' space, so switching levels
            // does not shift the layout; 0 is VISIBLE.
            activityAddBloodOxygenRecordBinding.ivLow.setVisibility(0);
            activityAddBloodOxygenRecordBinding.ivNormal.setVisibility(4);
            activityAddBloodOxygenRecordBinding.ivSufficient.setVisibility(4);
            return;
        }
        if (i == 2) {
            ActivityAddBloodOxygenRecordBinding activityAddBloodOxygenRecordBinding2 = addBloodOxygenRecordActivity.mDataBinding;
            if (activityAddBloodOxygenRecordBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                activityAddBloodOxygenRecordBinding2 = null;
            }
            activityAddBloodOxygenRecordBinding2.tvTitle.setText(addBloodOxygenRecordActivity.normalTitle);
            activityAddBloodOxygenRecordBinding2.tvDesc.setText(addBloodOxygenRecordActivity.normalDesc);
            activityAddBloodOxygenRecordBinding2.ivLow.setVisibility(4);
            activityAddBloodOxygenRecordBinding2.ivNormal.setVisibility(0);
            activityAddBloodOxygenRecordBinding2.ivSufficient.setVisibility(4);
            return;
        }
        if (i != 3) {
            return;
        }
        ActivityAddBloodOxygenRecordBinding activityAddBloodOxygenRecordBinding3 = addBloodOxygenRecordActivity.mDataBinding;
        if (activityAddBloodOxygenRecordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            activityAddBloodOxygenRecordBinding3 = null;
        }
        activityAddBloodOxygenRecordBinding3.tvTitle.setText(addBloodOxygenRecordActivity.sufficientTitle);
        activityAddBloodOxygenRecordBinding3.tvDesc.setText(addBloodOxygenRecordActivity.sufficientDesc);
        activityAddBloodOxygenRecordBinding3.ivLow.setVisibility(4);
        activityAddBloodOxygenRecordBinding3.ivNormal.setVisibility(4);
        activityAddBloodOxygenRecordBinding3.ivSufficient.setVisibility(0);
    }

    @Override // com.ralterix.android.health.ui.BaseActivity
    public final View createContentView() {
        ActivityAddBloodOxygenRecordBinding activityAddBloodOxygenRecordBinding = ActivityAddBloodOxygenRecordBinding.inflate(getLayoutInflater());
        this.mDataBinding = activityAddBloodOxygenRecordBinding;
        RelativeLayout root = activityAddBloodOxygenRecordBinding.getRoot();
        return root;
    }

    @Override // com.ralterix.android.health.ui.BaseActivity
    public final boolean showBackButton() {
        return false;
    }

    @Override // com.ralterix.android.health.ui.BaseActivity
    public final void initData() {
    }

    @Override // com.ralterix.android.health.ui.BaseActivity
    public final void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override // com.ralterix.android.health.ui.BaseActivity
    public final void initTopBar() {
        super.initTopBar();
        Typeface typefaceDEFAULT_BOLD = Typeface.DEFAULT_BOLD;
        setTitleWithTypeface(typefaceDEFAULT_BOLD, "添加血氧数据");
        // A new list is made on each call, so running initTopBar again rebuilds the values instead
        // of appending to the old ones.
        this.oxyList = new ArrayList();
        int first = 70;
        // The same range drives both the list contents and the start-index lookup below, which
        // keeps list positions and values aligned.
        IntProgression intProgression = new IntRange(70, 100);
        int i = intProgression.getLast();
        // Inclusive loop over the range. Breaking on equality before incrementing stops at 100
        // without stepping past the last value.
        if (first <= i) {
            while (true) {
                ArrayList arrayList = this.oxyList;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oxyList");
                    arrayList = null;
                }
                // Each item holds the numeric value and its label text, for example 85 and "85".
                arrayList.add(new OxygenItem(first, String.valueOf(first)));
                if (first == i) {
                    break;
                } else {
                    first++;
                }
            }
        }
        ActivityAddBloodOxygenRecordBinding activityAddBloodOxygenRecordBinding = this.mDataBinding;
        if (activityAddBloodOxygenRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            activityAddBloodOxygenRecordBinding = null;
        }
        LocateCenterHorizontalView locateCenterHorizontalView = activityAddBloodOxygenRecordBinding.locateView;
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        locateCenterHorizontalView.setHasFixedSize(true);
        // Orientation 0 is horizontal, and false keeps the items in ascending order from the start
        // edge.
        locateCenterHorizontalView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        ArrayList arrayList2 = this.oxyList;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oxyList");
            arrayList2 = null;
        }
        this.zhouTextAdapter = new IndexZhouTextAdapter(this, arrayList2);
        // indexOf on the range gives the offset of the reading: 90 sits at 90 − 70 = 20. A reading
        // outside 70–100 would give -1.
        locateCenterHorizontalView.setInitPos(CollectionsKt.indexOf(intProgression, this.oxygenValue));
        IndexZhouTextAdapter indexZhouTextAdapter = this.zhouTextAdapter;
        if (indexZhouTextAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("zhouTextAdapter");
            indexZhouTextAdapter = null;
        }
        locateCenterHorizontalView.setAdapter(indexZhouTextAdapter);
        // Selection changes go to a shared listener class created with this activity and index 0.
        locateCenterHorizontalView.setOnSelectedPositionChangedListener(new WeekItemSelectListener(this, 0));
        // Looked up by id and null-checked, so a layout without that view simply gets no handler.
        View viewFindViewById = activityAddBloodOxygenRecordBinding.getRoot().findViewById(2131298362);
        if (viewFindViewById != null) {
            ViewExtensions.onClick(viewFindViewById, new BloodOxygenClickHandler(this, 0));
        }
    }

    @Override // com.ralterix.android.health.ui.BaseActivity
    public final void initView() {
        ActivityAddBloodOxygenRecordBinding activityAddBloodOxygenRecordBinding = this.mDataBinding;
        if (activityAddBloodOxygenRecordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            activityAddBloodOxygenRecordBinding = null;
        }
        // The back icon uses a plain click listener, while save goes through the onClick
        // extension. Both listener classes take this activity and an index, 9 and 3 here.
        activityAddBloodOxygenRecordBinding.ivBack.setOnClickListener(new DialogDismissListener(this, 9));
        ShapeTextView tvAddBloodOxygenRecordSave = activityAddBloodOxygenRecordBinding.tvAddBloodOxygenRecordSave;
        ViewExtensions.onClick(tvAddBloodOxygenRecordSave, new BloodOxygenClickHandler(this, 3));
    }
}
