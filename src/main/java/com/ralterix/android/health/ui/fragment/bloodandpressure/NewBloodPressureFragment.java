/*
 * Drives a screen with two matching sections, blood pressure and blood sugar. Each section shows
 * one month of data, keyed by year and month, plus statistics over a 7, 30 or 90 day range picked
 * from three tabs. onCreateView builds the binding that every other method reads. initView then
 * stores today's year, month and day in fields, and initData launches the month fetch and the
 * range statistics for both sections in each view model's coroutine scope. The range indexes
 * bpRangeIndex and bsRangeIndex are shared state: the refresh methods repaint the tabs from them
 * and the stats loaders turn them into a day count. Click handlers, visibility changes that show
 * or clear the feed ad slot, and a BloodPressureSugarEvent that reloads both sections drive
 * everything after setup.
 */
package com.ralterix.android.health.ui.fragment.bloodandpressure;

import app.shape.ShapeDrawableBuilder;

import app.health.coroutines.ViewModelProviderLookup;

import app.health.util.DateUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentNewBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import app.common.KotlinHelpers;

import common.ViewExtensions;

import ad.load.AdLoader;

import java.text.SimpleDateFormat;
import java.util.Locale;

import k.DispatchLambda;

import org.greenrobot.eventbus.Subscribe;

import event.BloodPressureSugarEvent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import builders.CoroutineBuilders;

import app.ui.click.ClickListener;
import app.ui.click.FetchBloodPressureLambda;
import app.ui.click.UpdateBloodPressureLambda;
import app.ui.click.FetchBloodSugarLambda;
import app.ui.click.UpdateBloodSugarLambda;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds one binding, the day fields and two range indexes that tie the tab painters to the
 * statistics loaders; every view access assumes onCreateView has already set binding.
 */
public final class NewBloodPressureFragment extends BaseFragment {

    /**
     * Index of the 7-day tab in both range indexes; index 1 means 30 days and any other value
     * means 90, both in the tab painters and in the stats loaders.
     */
    public static final int TAB_7_DAYS = 0;

    /**
     * Set only by onCreateView, and only once every required child view is found; each method that
     * reads it first checks for null and ends in a throw, so a call made before onCreateView fails
     * at once instead of touching views.
     */
    public FragmentNewBloodPressureBinding binding;
    /**
     * Year, month (1 to 12, from the unpadded "M" pattern) and day of month, all taken from one
     * clock reading in initView; they stay 0 until then, and the month loaders pass year and month
     * to DateUtils.formatYearMonth.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Selected blood sugar range tab, starting on the 7-day tab; refreshBloodSugarTabs paints from
     * it and loadBloodSugarStats turns it into a day count, so both must agree on what each index
     * means.
     */
    public int bsRangeIndex = TAB_7_DAYS;
    /**
     * Same role for the blood pressure tabs, read by refreshBloodPressureTabs and
     * loadBloodPressureStats.
     */
    public int bpRangeIndex = TAB_7_DAYS;

    /**
     * Resolved on the first getValue through ViewModelProviderLookup; SYNCHRONIZED mode makes that
     * first resolution happen once even if two threads reach it, and later reads return the same
     * instance, which the blood pressure loaders cast to BloodPressureViewModel.
     */
    public final Lazy bloodPressureViewModel = KotlinHelpers.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ViewModelProviderLookup(this, 9)
    );

    /**
     * Blood sugar counterpart, resolved the same way and cast to BloodSugarViewModel by the sugar
     * loaders.
     */
    public final Lazy bloodSugarViewModel = KotlinHelpers.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ViewModelProviderLookup(this, 10)
    );

    public final Lazy userInfoLazy = KotlinHelpers.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ViewModelProviderLookup(this, 11)
    );

    {
        // Created but not kept
        KotlinHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLookup(this, 12));
    }

    /**
     * Read only in initView, where its value is cast to VasdollyChannelProvider to decide whether
     * one section is hidden.
     */
    public final Lazy channelProviderLazy = KotlinHelpers.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new ViewModelProviderLookup(this, 13)
    );

    /** Highlights the selected blood pressure range tab and reloads its statistics. */
    public static final void refreshBloodPressureTabs(NewBloodPressureFragment fragment) {
        // Unselected tabs get a fully transparent fill (alpha 00) and grey text; the selected tab
        // gets a white fill and blue text.
        int normalBgColor = Color.parseColor("#00000000");
        int normalTextColor = Color.parseColor("#999999");
        int selectedBgColor = Color.parseColor("#FFFFFF");
        int selectedTextColor = Color.parseColor("#009DFF");
        // Read once into a local so the null check below covers every later use in this method.
        FragmentNewBloodPressureBinding binding = fragment.binding;
        if (binding == null) {
            KotlinHelpers.throwUninitialized("mDataBinding");
            throw null;
        }
        // Every tab is reset to the unselected look first, so exactly one tab stays highlighted
        // afterwards, whatever was selected before.
        ShapeTextView mustBp7Tv = binding.mustBp7Tv;
        ShapeDrawableBuilder builder7 = mustBp7Tv.getShapeBuilder();
        // getShapeBuilder may return null; in that case only the text colour changes and the
        // background is left as it was.
        if (builder7 != null) {
            builder7.solidColor = normalBgColor;
            builder7.applyTo(mustBp7Tv);
        }
        mustBp7Tv.setTextColor(normalTextColor);
        ShapeTextView mustBp30Tv = binding.mustBp30Tv;
        ShapeDrawableBuilder builder30 = mustBp30Tv.getShapeBuilder();
        if (builder30 != null) {
            builder30.solidColor = normalBgColor;
            builder30.applyTo(mustBp30Tv);
        }
        mustBp30Tv.setTextColor(normalTextColor);
        ShapeTextView mustBp90Tv = binding.mustBp90Tv;
        ShapeDrawableBuilder builder90 = mustBp90Tv.getShapeBuilder();
        if (builder90 != null) {
            builder90.solidColor = normalBgColor;
            builder90.applyTo(mustBp90Tv);
        }
        mustBp90Tv.setTextColor(normalTextColor);
        // Index 0 highlights the 7-day tab, 1 the 30-day tab, and any other value, for example 2
        // or even 5, falls through to the 90-day tab; this matches the 7/30/90 choice in
        // loadBloodPressureStats.
        int rangeIndex = fragment.bpRangeIndex;
        if (rangeIndex != 0) {
            if (rangeIndex != 1) {
                // The builder is fetched again from the view rather than reusing builder90, so the
                // selected colour lands on whatever builder the view returns now.
                ShapeDrawableBuilder selectedBuilder = mustBp90Tv.getShapeBuilder();
                if (selectedBuilder != null) {
                    selectedBuilder.solidColor = selectedBgColor;
                    selectedBuilder.applyTo(mustBp90Tv);
                }
                mustBp90Tv.setTextColor(selectedTextColor);
            } else {
                ShapeDrawableBuilder selectedBuilder = mustBp30Tv.getShapeBuilder();
                if (selectedBuilder != null) {
                    selectedBuilder.solidColor = selectedBgColor;
                    selectedBuilder.applyTo(mustBp30Tv);
                }
                mustBp30Tv.setTextColor(selectedTextColor);
            }
        } else {
            ShapeDrawableBuilder selectedBuilder = mustBp7Tv.getShapeBuilder();
            if (selectedBuilder != null) {
                selectedBuilder.solidColor = selectedBgColor;
                selectedBuilder.applyTo(mustBp7Tv);
            }
            mustBp7Tv.setTextColor(selectedTextColor);
        }
        // Repainting alone fetches nothing; this call launches the statistics load for the range
        // just painted, not the month data.
        fragment.loadBloodPressureStats();
    }

    /** Highlights the selected blood sugar range tab and reloads its statistics. */
    public static final void refreshBloodSugarTabs(NewBloodPressureFragment fragment) {
        // Same colours and steps as refreshBloodPressureTabs, applied to the three blood sugar
        // tabs.
        int normalBgColor = Color.parseColor("#00000000");
        int normalTextColor = Color.parseColor("#999999");
        int selectedBgColor = Color.parseColor("#FFFFFF");
        int selectedTextColor = Color.parseColor("#009DFF");
        FragmentNewBloodPressureBinding binding = fragment.binding;
        if (binding == null) {
            KotlinHelpers.throwUninitialized("mDataBinding");
            throw null;
        }
        // Reset all three sugar tabs first so only the one chosen below ends up highlighted.
        ShapeTextView mustBs7Tv = binding.mustBs7Tv;
        ShapeDrawableBuilder builder7 = mustBs7Tv.getShapeBuilder();
        if (builder7 != null) {
            builder7.solidColor = normalBgColor;
            builder7.applyTo(mustBs7Tv);
        }
        mustBs7Tv.setTextColor(normalTextColor);
        ShapeTextView mustBs30Tv = binding.mustBs30Tv;
        ShapeDrawableBuilder builder30 = mustBs30Tv.getShapeBuilder();
        if (builder30 != null) {
            builder30.solidColor = normalBgColor;
            builder30.applyTo(mustBs30Tv);
        }
        mustBs30Tv.setTextColor(normalTextColor);
        ShapeTextView mustBs90Tv = binding.mustBs90Tv;
        ShapeDrawableBuilder builder90 = mustBs90Tv.getShapeBuilder();
        if (builder90 != null) {
            builder90.solidColor = normalBgColor;
            builder90.applyTo(mustBs90Tv);
        }
        mustBs90Tv.setTextColor(normalTextColor);
        // Index 1 selects 30 days and anything other than 0 or 1 selects 90, mirroring the day
        // count in loadBloodSugarStats.
        int rangeIndex = fragment.bsRangeIndex;
        if (rangeIndex != 0) {
            if (rangeIndex != 1) {
                ShapeDrawableBuilder selectedBuilder = mustBs90Tv.getShapeBuilder();
                if (selectedBuilder != null) {
                    selectedBuilder.solidColor = selectedBgColor;
                    selectedBuilder.applyTo(mustBs90Tv);
                }
                mustBs90Tv.setTextColor(selectedTextColor);
            } else {
                ShapeDrawableBuilder selectedBuilder = mustBs30Tv.getShapeBuilder();
                if (selectedBuilder != null) {
                    selectedBuilder.solidColor = selectedBgColor;
                    selectedBuilder.applyTo(mustBs30Tv);
                }
                mustBs30Tv.setTextColor(selectedTextColor);
            }
        } else {
            ShapeDrawableBuilder selectedBuilder = mustBs7Tv.getShapeBuilder();
            if (selectedBuilder != null) {
                selectedBuilder.solidColor = selectedBgColor;
                selectedBuilder.applyTo(mustBs7Tv);
            }
            mustBs7Tv.setTextColor(selectedTextColor);
        }
        // Reloads only the sugar statistics for the new range; the month data stays as it was.
        fragment.loadBloodSugarStats();
    }

    /**
     * Fills the date fields and the date label, then hides one section for a given channel; the
     * month loaders read year and month, which are 0 until this has run.
     */
    @Override
    public final void initView() {
        FragmentNewBloodPressureBinding binding = this.binding;
        if (binding == null) {
            KotlinHelpers.throwUninitialized("mDataBinding");
            throw null;
        }
        // One clock reading feeds all four formats, so year, month and day cannot straddle
        // midnight between separate reads.
        long time = System.currentTimeMillis();
        String format = new SimpleDateFormat("yyyy", Locale.getDefault()).format(Long.valueOf(time));
        KotlinHelpers.checkNotNullExpression(format, "format(...)");
        // "yyyy" gives the four-digit year as text, which parseInt turns into the int that
        // formatYearMonth later receives.
        this.year = Integer.parseInt(format);

        String format2 = new SimpleDateFormat("M", Locale.getDefault()).format(Long.valueOf(time));
        KotlinHelpers.checkNotNullExpression(format2, "format(...)");
        // "M" has no zero padding, so the third month formats as "3" and parses to 3.
        this.month = Integer.parseInt(format2);

        String format3 = new SimpleDateFormat("d", Locale.getDefault()).format(Long.valueOf(time));
        KotlinHelpers.checkNotNullExpression(format3, "format(...)");
        // "d" is likewise unpadded, so the seventh day parses from "7".
        this.day = Integer.parseInt(format3);

        // The label pattern pads month and day to two digits, so month 3 and day 7 appear as 03
        // and 07, each followed by a literal character.
        String format4 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Long.valueOf(time));
        binding.mustDateTv.setText(format4);

        // Channel "003" hides this section
        View layout = binding.getRoot().findViewById(2131297829);
        // The same view id is required as a ShapeLinearLayout in onCreateView, so layout is
        // normally non-null; the check still keeps gone from being called on null. The channel
        // provider is resolved here before the layout check, even when the layout is missing.
        if (KotlinHelpers.areEqual(((VasdollyChannelProvider) this.channelProviderLazy.getValue()).getChannel(), "003") && layout != null) {
            ViewExtensions.gone(layout);
        }
    }

    /**
     * Loads a default feed ad into the ad container; requireActivity throws if the fragment has no
     * activity, so this only works while attached.
     */
    @Override
    public final void loadAd() {
        FragmentActivity activity = requireActivity();
        KotlinHelpers.checkNotNullExpression(activity, "requireActivity(...)");
        FragmentNewBloodPressureBinding binding = this.binding;
        if (binding == null) {
            KotlinHelpers.throwUninitialized("mDataBinding");
            throw null;
        }
        // The ad container is the one slot that onVisible and onInvisible also show, hide and
        // empty.
        FrameLayout mustAdFl = binding.mustAdFl;
        KotlinHelpers.checkNotNullExpression(mustAdFl, "mustAdFl");
        AdLoader.loadFeedAdDefault(activity, mustAdFl, null, 28);
    }

    /**
     * Starts both sections' loads; each launches a month fetch and a range statistics fetch, four
     * coroutines in all.
     */
    @Override
    public final void initData() {
        loadBloodPressureData();
        loadBloodSugarData();
    }

    /**
     * Each time the page becomes visible, the ad container is shown and a fresh ad is requested
     * into it; this pairs with onInvisible emptying the container.
     */
    @Override
    public final void onVisible() {
        FragmentNewBloodPressureBinding binding = this.binding;
        if (binding == null) {
            KotlinHelpers.throwUninitialized("mDataBinding");
            throw null;
        }
        FrameLayout mustAdFl = binding.mustAdFl;
        KotlinHelpers.checkNotNullExpression(mustAdFl, "mustAdFl");
        // The container is made visible before the request so the ad has a shown parent to fill.
        ViewExtensions.visible(mustAdFl);

        FragmentActivity activity = requireActivity();
        KotlinHelpers.checkNotNullExpression(activity, "requireActivity(...)");
        // binding is checked again before the second use; both checks read the same field.
        FragmentNewBloodPressureBinding binding2 = this.binding;
        if (binding2 == null) {
            KotlinHelpers.throwUninitialized("mDataBinding");
            throw null;
        }
        FrameLayout mustAdFl2 = binding2.mustAdFl;
        KotlinHelpers.checkNotNullExpression(mustAdFl2, "mustAdFl");
        AdLoader.loadFeedAdDefault(activity, mustAdFl2, null, 28);
    }

    /**
     * Hides the ad slot and removes its child views, so the ad view is not kept while the page is
     * hidden; the next onVisible requests a new one.
     */
    @Override
    public final void onInvisible() {
        FragmentNewBloodPressureBinding binding = this.binding;
        if (binding == null) {
            KotlinHelpers.throwUninitialized("mDataBinding");
            throw null;
        }
        FrameLayout mustAdFl = binding.mustAdFl;
        KotlinHelpers.checkNotNullExpression(mustAdFl, "mustAdFl");
        ViewExtensions.invisible(mustAdFl);
        FragmentNewBloodPressureBinding binding2 = this.binding;
        if (binding2 == null) {
            KotlinHelpers.throwUninitialized("mDataBinding");
            throw null;
        }
        // Clearing the children after hiding leaves an empty container that the next ad load
        // fills.
        binding2.mustAdFl.removeAllViews();
    }

    /**
     * EventBus delivers onBloodPressureSugarEvent only to a registered subscriber; returning true
     * asks for that registration.
     */
    @Override
    public final boolean needsEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so the loaders can read binding and the view models directly;
     * the event's contents are not read, only checked for null, and both sections reload in full.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        KotlinHelpers.checkNotNullParameter(event, "event");
        loadBloodPressureData();
        loadBloodSugarData();
    }

    /**
     * Attaches one click handler to each interactive view. Each ClickListener carries the fragment
     * and its own number from 0 to 14, with the tab rows using 12 to 14 for blood pressure and 0
     * to 2 for blood sugar.
     */
    @Override
    public final void initListeners() {
        FragmentNewBloodPressureBinding binding = this.binding;
        if (binding == null) {
            KotlinHelpers.throwUninitialized("mDataBinding");
            throw null;
        }

        // These null checks only label the view in a failure message; onCreateView already refuses
        // to build a binding with any of these views missing.
        ShapeFrameLayout mustBpAddAny = binding.mustBpAddAny;
        KotlinHelpers.checkNotNullExpression(mustBpAddAny, "mustBpAddAny");
        ViewExtensions.onClick(mustBpAddAny, new ClickListener(this, 6));

        ShapeFrameLayout mustBsAddAny = binding.mustBsAddAny;
        KotlinHelpers.checkNotNullExpression(mustBsAddAny, "mustBsAddAny");
        ViewExtensions.onClick(mustBsAddAny, new ClickListener(this, 7));

        ShapeTextView mustBpTypeAny = binding.mustBpTypeAny;
        KotlinHelpers.checkNotNullExpression(mustBpTypeAny, "mustBpTypeAny");
        ViewExtensions.onClick(mustBpTypeAny, new ClickListener(this, 8));

        ShapeTextView mustBsTypeAny = binding.mustBsTypeAny;
        KotlinHelpers.checkNotNullExpression(mustBsTypeAny, "mustBsTypeAny");
        ViewExtensions.onClick(mustBsTypeAny, new ClickListener(this, 9));

        ShapeTextView mustBpTestAny = binding.mustBpTestAny;
        KotlinHelpers.checkNotNullExpression(mustBpTestAny, "mustBpTestAny");
        ViewExtensions.onClick(mustBpTestAny, new ClickListener(this, 10));

        ShapeTextView mustBsTestAny = binding.mustBsTestAny;
        KotlinHelpers.checkNotNullExpression(mustBsTestAny, "mustBsTestAny");
        ViewExtensions.onClick(mustBsTestAny, new ClickListener(this, 11));

        ShapeTextView mustBp7Tv = binding.mustBp7Tv;
        KotlinHelpers.checkNotNullExpression(mustBp7Tv, "mustBp7Tv");
        ViewExtensions.onClick(mustBp7Tv, new ClickListener(this, 12));

        ShapeTextView mustBp30Tv = binding.mustBp30Tv;
        KotlinHelpers.checkNotNullExpression(mustBp30Tv, "mustBp30Tv");
        ViewExtensions.onClick(mustBp30Tv, new ClickListener(this, 13));

        ShapeTextView mustBp90Tv = binding.mustBp90Tv;
        KotlinHelpers.checkNotNullExpression(mustBp90Tv, "mustBp90Tv");
        ViewExtensions.onClick(mustBp90Tv, new ClickListener(this, 14));

        ShapeTextView mustBs7Tv = binding.mustBs7Tv;
        KotlinHelpers.checkNotNullExpression(mustBs7Tv, "mustBs7Tv");
        ViewExtensions.onClick(mustBs7Tv, new ClickListener(this, 0));

        ShapeTextView mustBs30Tv = binding.mustBs30Tv;
        KotlinHelpers.checkNotNullExpression(mustBs30Tv, "mustBs30Tv");
        ViewExtensions.onClick(mustBs30Tv, new ClickListener(this, 1));

        ShapeTextView mustBs90Tv = binding.mustBs90Tv;
        KotlinHelpers.checkNotNullExpression(mustBs90Tv, "mustBs90Tv");
        ViewExtensions.onClick(mustBs90Tv, new ClickListener(this, 2));

        TextView mustBpMoreAny = binding.mustBpMoreAny;
        KotlinHelpers.checkNotNullExpression(mustBpMoreAny, "mustBpMoreAny");
        ViewExtensions.onClick(mustBpMoreAny, new ClickListener(this, 3));

        TextView mustBsMoreAny = binding.mustBsMoreAny;
        KotlinHelpers.checkNotNullExpression(mustBsMoreAny, "mustBsMoreAny");
        ViewExtensions.onClick(mustBsMoreAny, new ClickListener(this, 4));

        FrameLayout mustVipAny = binding.mustVipAny;
        KotlinHelpers.checkNotNullExpression(mustVipAny, "mustVipAny");
        ViewExtensions.onClick(mustVipAny, new ClickListener(this, 5));

        ImageView mustVipCloseAny = binding.mustVipCloseAny;
        KotlinHelpers.checkNotNullExpression(mustVipCloseAny, "mustVipCloseAny");
        // The close icon's handler is a DispatchLambda built on the binding rather than on the
        // fragment.
        ViewExtensions.onClick(mustVipCloseAny, new DispatchLambda(binding, 29));
    }

    /**
     * Fetches the month named by year and month through the blood pressure view model's scope,
     * then starts the range statistics, so a month reload also refreshes the stats for the current
     * tab.
     */
    public final void loadBloodPressureData() {
        // The binding is not read below, but this check still makes the call fail when it comes
        // before onCreateView.
        if (this.binding == null) {
            KotlinHelpers.throwUninitialized("mDataBinding");
            throw null;
        }
        String yearMonth = DateUtils.formatYearMonth(this.year, this.month);
        // viewModelScope belongs to the view model, so the launched work follows the view model's
        // lifetime, not this view's.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.bloodPressureViewModel.getValue()), null, 0,
                new FetchBloodPressureLambda(this, yearMonth, null), 3);
        loadBloodPressureStats();
    }

    /**
     * Turns bpRangeIndex into a day count, asks DateUtils for a start and end date string covering
     * that many days, then launches the blood pressure update with them.
     */
    public final void loadBloodPressureStats() {
        // For example, bpRangeIndex 1 gives 30L, 0 gives 7L, and 2 or any other value gives 90L.
        long days = this.bpRangeIndex == TAB_7_DAYS ? 7L : (this.bpRangeIndex == 1) ? 30L : 90L;
        Pair<String, String> dateRange = DateUtils.getDateRange(days);
        // The pair's first element goes in as the start date and its second as the end date.
        String startDate = (String) dateRange.getFirst();
        String endDate = (String) dateRange.getSecond();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.bloodPressureViewModel.getValue()), null, 0,
                new UpdateBloodPressureLambda(this, startDate, endDate, null), 3);
    }

    /**
     * Blood sugar counterpart of loadBloodPressureData, using the same year and month key and then
     * the sugar range statistics.
     */
    public final void loadBloodSugarData() {
        if (this.binding == null) {
            KotlinHelpers.throwUninitialized("mDataBinding");
            throw null;
        }
        String yearMonth = DateUtils.formatYearMonth(this.year, this.month);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.bloodSugarViewModel.getValue()), null, 0,
                new FetchBloodSugarLambda(this, yearMonth, null), 3);
        loadBloodSugarStats();
    }

    /**
     * Same day-count mapping, here from bsRangeIndex; for example index 0 gives 7 days, and the
     * update runs through the blood sugar view model.
     */
    public final void loadBloodSugarStats() {
        long days = this.bsRangeIndex == TAB_7_DAYS ? 7L : (this.bsRangeIndex == 1) ? 30L : 90L;
        Pair<String, String> dateRange = DateUtils.getDateRange(days);
        String startDate = (String) dateRange.getFirst();
        String endDate = (String) dateRange.getSecond();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.bloodSugarViewModel.getValue()), null, 0,
                new UpdateBloodSugarLambda(this, startDate, endDate, null), 3);
    }

    /**
     * Inflates the layout without attaching it to container, since the returned view is attached
     * by the fragment's host, then looks up each required child by id in turn.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinHelpers.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.fragment_new_blood_pressure, container, false);

        // id always holds the id being looked up, so when a lookup fails, the exception at the end
        // names the first missing child.
        int id = 2131297719;
        FrameLayout mustAdFl = ViewBindings.findChildViewById(inflate, 2131297719);
        if (mustAdFl != null) {
            id = 2131297756;
            ShapeTextView mustBp30Tv = ViewBindings.findChildViewById(inflate, 2131297756);
            if (mustBp30Tv != null) {
                id = 2131297757;
                ShapeTextView mustBp7Tv = ViewBindings.findChildViewById(inflate, 2131297757);
                if (mustBp7Tv != null) {
                    id = 2131297758;
                    ShapeTextView mustBp90Tv = ViewBindings.findChildViewById(inflate, 2131297758);
                    if (mustBp90Tv != null) {
                        id = 2131297759;
                        TextView bpTitleTv = ViewBindings.findChildViewById(inflate, 2131297759);
                        if (bpTitleTv != null) {
                            id = 2131297760;
                            ShapeFrameLayout mustBpAddAny = ViewBindings.findChildViewById(inflate, 2131297760);
                            if (mustBpAddAny != null) {
                                id = 2131297761;
                                TextView bpValueTv = ViewBindings.findChildViewById(inflate, 2131297761);
                                if (bpValueTv != null) {
                                    id = 2131297766;
                                    TextView bpLevelTv = ViewBindings.findChildViewById(inflate, 2131297766);
                                    if (bpLevelTv != null) {
                                        id = 2131297769;
                                        TextView mustBpMoreAny = ViewBindings.findChildViewById(inflate, 2131297769);
                                        if (mustBpMoreAny != null) {
                                            id = 2131297771;
                                            TextView bpAverageTv = ViewBindings.findChildViewById(inflate, 2131297771);
                                            if (bpAverageTv != null) {
                                                id = 2131297773;
                                                TextView bpRecordTv = ViewBindings.findChildViewById(inflate, 2131297773);
                                                if (bpRecordTv != null) {
                                                    id = 2131297776;
                                                    TextView bpTipsTv = ViewBindings.findChildViewById(inflate, 2131297776);
                                                    if (bpTipsTv != null) {
                                                        id = 2131297778;
                                                        ShapeTextView mustBpTestAny = ViewBindings.findChildViewById(inflate, 2131297778);
                                                        if (mustBpTestAny != null) {
                                                            id = 2131297779;
                                                            ShapeTextView mustBpTypeAny = ViewBindings.findChildViewById(inflate, 2131297779);
                                                            if (mustBpTypeAny != null) {
                                                                id = 2131297780;
                                                                ShapeTextView mustBs30Tv = ViewBindings.findChildViewById(inflate, 2131297780);
                                                                if (mustBs30Tv != null) {
                                                                    id = 2131297781;
                                                                    ShapeTextView mustBs7Tv = ViewBindings.findChildViewById(inflate, 2131297781);
                                                                    if (mustBs7Tv != null) {
                                                                        id = 2131297782;
                                                                        ShapeTextView mustBs90Tv = ViewBindings.findChildViewById(inflate, 2131297782);
                                                                        if (mustBs90Tv != null) {
                                                                            id = 2131297783;
                                                                            TextView bsTitleTv = ViewBindings.findChildViewById(inflate, 2131297783);
                                                                            if (bsTitleTv != null) {
                                                                                id = 2131297784;
                                                                                ShapeFrameLayout mustBsAddAny = ViewBindings.findChildViewById(inflate, 2131297784);
                                                                                if (mustBsAddAny != null) {
                                                                                    id = 2131297785;
                                                                                    TextView bsValueTv = ViewBindings.findChildViewById(inflate, 2131297785);
                                                                                    if (bsValueTv != null) {
                                                                                        id = 2131297790;
                                                                                        TextView mustBsMoreAny = ViewBindings.findChildViewById(inflate, 2131297790);
                                                                                        if (mustBsMoreAny != null) {
                                                                                            id = 2131297792;
                                                                                            TextView bsAverageTv = ViewBindings.findChildViewById(inflate, 2131297792);
                                                                                            if (bsAverageTv != null) {
                                                                                                id = 2131297794;
                                                                                                TextView bsRecordTv = ViewBindings.findChildViewById(inflate, 2131297794);
                                                                                                if (bsRecordTv != null) {
                                                                                                    id = 2131297795;
                                                                                                    ShapeTextView mustBsTestAny = ViewBindings.findChildViewById(inflate, 2131297795);
                                                                                                    if (mustBsTestAny != null) {
                                                                                                        id = 2131297796;
                                                                                                        TextView bsTipsTv = ViewBindings.findChildViewById(inflate, 2131297796);
                                                                                                        if (bsTipsTv != null) {
                                                                                                            id = 2131297797;
                                                                                                            ShapeTextView mustBsTypeAny = ViewBindings.findChildViewById(inflate, 2131297797);
                                                                                                            if (mustBsTypeAny != null) {
                                                                                                                id = 2131297829;
                                                                                                                // This child is required but not kept in the
                                                                                                                // binding; initView finds it again by the same id.
                                                                                                                if (((ShapeLinearLayout) ViewBindings.findChildViewById(inflate, 2131297829)) != null) {
                                                                                                                    id = 2131297860;
                                                                                                                    TextView mustDateTv = ViewBindings.findChildViewById(inflate, 2131297860);
                                                                                                                    if (mustDateTv != null) {
                                                                                                                        id = 2131297862;
                                                                                                                        FrameLayout mustVipAny = ViewBindings.findChildViewById(inflate, 2131297862);
                                                                                                                        if (mustVipAny != null) {
                                                                                                                            id = 2131297863;
                                                                                                                            ImageView mustVipCloseAny = ViewBindings.findChildViewById(inflate, 2131297863);
                                                                                                                            if (mustVipCloseAny != null) {
                                                                                                                                // The root is cast to FrameLayout, so a layout with
                                                                                                                                // a different root type would fail here with a
                                                                                                                                // ClassCastException.
                                                                                                                                FrameLayout root = (FrameLayout) inflate;
                                                                                                                                // Arguments go in the binding constructor's order,
                                                                                                                                // which differs from the lookup order near the end:
                                                                                                                                // mustBsTestAny comes before bsTipsTv here.
                                                                                                                                this.binding = new FragmentNewBloodPressureBinding(
                                                                                                                                        root,
                                                                                                                                        mustAdFl,
                                                                                                                                        mustBp30Tv,
                                                                                                                                        mustBp7Tv,
                                                                                                                                        mustBp90Tv,
                                                                                                                                        bpTitleTv,
                                                                                                                                        mustBpAddAny,
                                                                                                                                        bpValueTv,
                                                                                                                                        bpLevelTv,
                                                                                                                                        mustBpMoreAny,
                                                                                                                                        bpAverageTv,
                                                                                                                                        bpRecordTv,
                                                                                                                                        bpTipsTv,
                                                                                                                                        mustBpTestAny,
                                                                                                                                        mustBpTypeAny,
                                                                                                                                        mustBs30Tv,
                                                                                                                                        mustBs7Tv,
                                                                                                                                        mustBs90Tv,
                                                                                                                                        bsTitleTv,
                                                                                                                                        mustBsAddAny,
                                                                                                                                        bsValueTv,
                                                                                                                                        mustBsMoreAny,
                                                                                                                                        bsAverageTv,
                                                                                                                                        bsRecordTv,
                                                                                                                                        mustBsTestAny,
                                                                                                                                        bsTipsTv,
                                                                                                                                        mustBsTypeAny,
                                                                                                                                        mustDateTv,
                                                                                                                                        mustVipAny,
                                                                                                                                        mustVipCloseAny
                                                                                                                                );
                                                                                                                                KotlinHelpers.checkNotNullExpression(root, "getRoot(...)");
                                                                                                                                return root;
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
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Defers to the base class only; binding still points at the old views until the next
     * onCreateView replaces it.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /** The lazy load of the page: its ad slot (the data loads from initData). */
    @Override
    public void loadData() {
        // The same loadAd that requests a feed ad into mustAdFl; onVisible also requests one into
        // that container.
        loadAd();
    }

    /** The binding under the name the page's loaders read it by. */
    public FragmentNewBloodPressureBinding getMDataBinding() {
        return binding;
    }

    /** The day shown (today, from initView) under the names the day-reading loaders read it by. */
    public int getSelectedYear() {
        // Returns 0 until initView has set it.
        return year;
    }

    /**
     * Returns the month as 1 to 12, or 0 before initView.
     */
    public int getSelectedMonth() {
        return month;
    }

    /**
     * Returns the day of the month, or 0 before initView.
     */
    public int getSelectedDay() {
        return day;
    }

    /** refreshBloodSugarTabs under the name the tab clicks call it by. */
    public static void updateBsTabs(NewBloodPressureFragment fragment) {
        refreshBloodSugarTabs(fragment);
    }

    /** refreshBloodPressureTabs under the name the tab clicks call it by. */
    public static void updateBpTabs(NewBloodPressureFragment fragment) {
        refreshBloodPressureTabs(fragment);
    }

}
