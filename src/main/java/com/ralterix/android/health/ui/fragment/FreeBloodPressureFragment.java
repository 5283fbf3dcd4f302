/*
 * Drives a blood pressure screen. It builds its view binding by looking up each required child
 * view, wires the record list, tabs and click handlers, and starts the loads that fill the screen.
 * The chosen time range is held in rangeIndex: the week and month tab selectors set it, and
 * loadRecords turns it into a day count and a date range for FreeBloodPressureInfoLoader.
 * loadRecords and loadRecordList run in the blood pressure view model's scope, while
 * FreeBloodPressureCollector runs in the fragment's lifecycle scope. A main-thread
 * BloodPressureSugarEvent reruns both record loads. Any method that reads binding needs
 * onCreateView to have run first, and the adapter getter needs initView.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.coroutines.FreeBloodPressureClickHandler;
import app.health.coroutines.FreeBloodPressureCollector;
import app.health.coroutines.FreeBloodPressureInfoLoader;
import app.health.coroutines.FreeBloodPressureLatestLoader;
import app.health.coroutines.ViewModelResolver2;

import app.health.util.DateUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.adapter.BloodPressureStatusAdapter;
import com.ralterix.android.health.databinding.FragmentFreeBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;

import common.RuntimeHelpers;
import common.ViewExtensions;

import ad.load.AdLoader;

import coroutines.CoroutineBuilders;

import event.BloodPressureSugarEvent;

import java.util.HashMap;

import k.DispatchLambda;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

/**
 * Final, so the click handlers and loaders reach its state only through the public fields, the
 * getters and the static selectMonthTab.
 */
public final class FreeBloodPressureFragment extends BaseFragment {
    /**
     * Set only by onCreateView once every required child view is found. Until then it is null, and
     * each reader throws an uninitialized-property error named "mDataBinding".
     */
    public FragmentFreeBloodPressureBinding binding;
    /**
     * Created in initView; readers throw an uninitialized-property error named "mAdapter" if
     * initView has not run yet.
     */
    public BloodPressureStatusAdapter adapter;
    /**
     * Selected range. 0 means seven days and 1 means thirty days. Any other non-negative value
     * means ninety days, and a negative value makes loadRecords do nothing.
     */
    public int rangeIndex;
    /**
     * Each Lazy built with SYNCHRONIZED mode runs its resolver once, under a lock, on the first
     * getValue call, and then returns that same instance.
     */
    public final Lazy bloodPressureViewModel = RuntimeHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 19));
    public final Lazy sugarViewModel = RuntimeHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 20));

    {
        // This lazy value is created but never kept.
        RuntimeHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 21));
    }

    public final Lazy vipViewModel = RuntimeHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 22));
    /**
     * Resolved lazily and cast to VasdollyChannelProvider in initView, where its channel decides
     * whether one container is hidden.
     */
    public final Lazy channelProvider = RuntimeHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 23));

    /** The binding under the name the handlers read it by. */
    public final FragmentFreeBloodPressureBinding getMDataBinding() {
        return this.binding;
    }

    /** The status adapter under the name the counts loader reads it by. */
    public final BloodPressureStatusAdapter getMAdapter() {
        return this.adapter;
    }

    /** The user store (sugarViewModel resolves it, ViewModelResolver2 kind 20). */
    public final Object getUserDataStore() {
        return this.sugarViewModel.getValue();
    }

    @Override
    public final void initView() {
        // Runs before anything else here, so the week tab is styled and rangeIndex is reset to 0
        // before loadData reads it. Like the lines below, it throws if binding is still null.
        selectWeekTab();
        FragmentFreeBloodPressureBinding binding = this.binding;
        if (binding == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        // A new adapter on each call, so the adapter from an earlier view is not reused.
        this.adapter = new BloodPressureStatusAdapter();
        // Record list is shown inside a scrolling parent, so it does not scroll itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext()) {
            @Override
            public final boolean canScrollVertically() {
                return false;
            }
        };
        RecyclerView rcyRecord = binding.rcyRecord;
        rcyRecord.setLayoutManager(linearLayoutManager);
        rcyRecord.setNestedScrollingEnabled(false);
        // Fixed size tells the RecyclerView that adapter changes do not alter its own size. Not
        // being focusable keeps the list from taking focus away from the outer layout.
        rcyRecord.setHasFixedSize(true);
        rcyRecord.setFocusable(false);
        BloodPressureStatusAdapter bloodPressureStatusAdapter = this.adapter;
        if (bloodPressureStatusAdapter == null) {
            RuntimeHelpers.throwUninitializedProperty("mAdapter");
            throw null;
        }
        rcyRecord.setAdapter(bloodPressureStatusAdapter);
        // The header is inflated against the list so it gets the list's layout params, but with
        // attachToRoot false it is not added to the list here.
        View headView = LayoutInflater.from(requireContext()).inflate(2131493073, rcyRecord, false);
        RuntimeHelpers.checkNotNullExpression(headView, "inflate(...)");
        BloodPressureStatusAdapter bloodPressureStatusAdapter2 = this.adapter;
        if (bloodPressureStatusAdapter2 == null) {
            RuntimeHelpers.throwUninitializedProperty("mAdapter");
            throw null;
        }
        bloodPressureStatusAdapter2.q(headView);
        FragmentFreeBloodPressureBinding binding2 = this.binding;
        if (binding2 == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        // Looked up on the root view rather than through the binding, so the result can be null,
        // and the hide below is guarded for that case.
        View flYaoWenContainer = binding2.rootView.findViewById(2131297795);
        // The container is hidden only when the channel string equals "003" exactly. For any other
        // channel it keeps its layout visibility.
        if (RuntimeHelpers.areEqual(((VasdollyChannelProvider) this.channelProvider.getValue()).getChannel(), "003")) {
            if (flYaoWenContainer != null) {
                ViewExtensions.gone(flYaoWenContainer);
            }
        }
        FragmentFreeBloodPressureBinding binding3 = this.binding;
        if (binding3 == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        ShapeConstraintLayout clCalendar = binding3.clCalendar;
        RuntimeHelpers.checkNotNullExpression(clCalendar, "clCalendar");
        // Handler kind 0 belongs to the calendar block and kind 1 to the date selector. Each
        // handler gets this fragment so it can reach the binding and getters.
        ViewExtensions.setOnClick(clCalendar, new FreeBloodPressureClickHandler(this, 0));
        FragmentFreeBloodPressureBinding binding4 = this.binding;
        if (binding4 == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        ShapeLinearLayout llSelectData = binding4.llSelectData;
        RuntimeHelpers.checkNotNullExpression(llSelectData, "llSelectData");
        ViewExtensions.setOnClick(llSelectData, new FreeBloodPressureClickHandler(this, 1));
    }

    @Override
    public final void loadData() {
        // requireActivity throws if the fragment is not attached, so loadData must run while the
        // fragment has a host.
        FragmentActivity activity = requireActivity();
        RuntimeHelpers.checkNotNullExpression(activity, "requireActivity(...)");
        FragmentFreeBloodPressureBinding binding = this.binding;
        if (binding == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        FrameLayout adContainer = binding.flAd;
        RuntimeHelpers.checkNotNullExpression(adContainer, "flAd");
        // Starts the feed ad load into flAd before any records are requested, so the ad request
        // does not wait on the data loads.
        AdLoader.loadFeedAdDefault(activity, adContainer, null, 28);
        // Loads the summary for the current rangeIndex first, then the full record list. Both are
        // launched without waiting, so their order of completion is not fixed.
        loadRecords();
        loadRecordList();
        // Unlike the two loaders, this collector is tied to the fragment's lifecycle scope, so it
        // stops when that lifecycle ends, not when the view model is cleared.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new FreeBloodPressureCollector(this, null), 3);
    }

    /**
     * Left empty because the listeners are all set in initView and initData.
     */
    @Override
    public final void initListeners() {
    }

    /**
     * Makes the ad container visible and then asks for a new feed ad in it, using the same
     * arguments as loadData.
     */
    @Override
    public final void showPendingAd() {
        FragmentFreeBloodPressureBinding binding = this.binding;
        if (binding == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        FrameLayout adContainer = binding.flAd;
        RuntimeHelpers.checkNotNullExpression(adContainer, "flAd");
        ViewExtensions.visible(adContainer);
        FragmentActivity activity = requireActivity();
        RuntimeHelpers.checkNotNullExpression(activity, "requireActivity(...)");
        FragmentFreeBloodPressureBinding binding2 = this.binding;
        if (binding2 == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        FrameLayout adContainer2 = binding2.flAd;
        RuntimeHelpers.checkNotNullExpression(adContainer2, "flAd");
        AdLoader.loadFeedAdDefault(activity, adContainer2, null, 28);
    }

    /**
     * Hides the ad container and removes every child from it, so later loads start from an empty
     * container.
     */
    @Override
    public final void onAdFeedReceived() {
        FragmentFreeBloodPressureBinding binding = this.binding;
        if (binding == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        FrameLayout adContainer = binding.flAd;
        RuntimeHelpers.checkNotNullExpression(adContainer, "flAd");
        ViewExtensions.gone(adContainer);
        FragmentFreeBloodPressureBinding binding2 = this.binding;
        if (binding2 == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        binding2.flAd.removeAllViews();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RuntimeHelpers.checkNotNullParameter(inflater, "inflater");
        // The inflated root is not attached to container. The fragment framework adds it later.
        View rootView = inflater.inflate(2131493027, container, false);
        // Holds the ID of the view being looked up at each step. If a lookup fails, the code after
        // the nested checks uses this ID to name the first missing view.
        int i = 2131296492;
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296492);
        if (shapeConstraintLayout != null) {
            i = 2131296495;
            ShapeConstraintLayout shapeConstraintLayout2 = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296495);
            if (shapeConstraintLayout2 != null) {
                i = 2131296525;
                // Some lookups, like this one, are only checked for presence and their result is
                // dropped. The layout must still contain them, or creating the view fails.
                if ((ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296525) != null) {
                    i = 2131296526;
                    if ((ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296526) != null) {
                        i = 2131296675;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131296675);
                        if (frameLayout != null) {
                            i = 2131296793;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131296793);
                            if (imageView != null) {
                                i = 2131296841;
                                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131296841) != null) {
                                    i = 2131296842;
                                    if ((ImageView) ViewBindings.findChildViewById(rootView, 2131296842) != null) {
                                        i = 2131297563;
                                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297563) != null) {
                                            i = 2131297564;
                                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297564) != null) {
                                                i = 2131297565;
                                                if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131297565) != null) {
                                                    i = 2131297584;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131297584);
                                                    if (linearLayout != null) {
                                                        i = 2131297617;
                                                        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, 2131297617);
                                                        if (shapeLinearLayout != null) {
                                                            i = 2131298019;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131298019);
                                                            if (recyclerView != null) {
                                                                i = 2131298063;
                                                                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131298063) != null) {
                                                                    i = 2131298144;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131298144);
                                                                    if (textView != null) {
                                                                        i = 2131298203;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131298203);
                                                                        if (textView2 != null) {
                                                                            i = 2131298204;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131298204);
                                                                            if (textView3 != null) {
                                                                                i = 2131298205;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131298205);
                                                                                if (textView4 != null) {
                                                                                    i = 2131298363;
                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131298363) != null) {
                                                                                        i = 2131298364;
                                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131298364) != null) {
                                                                                            i = 2131298365;
                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, 2131298365);
                                                                                            if (textView5 != null) {
                                                                                                i = 2131298366;
                                                                                                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(rootView, 2131298366);
                                                                                                if (shapeTextView != null) {
                                                                                                    i = 2131298368;
                                                                                                    ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(rootView, 2131298368);
                                                                                                    if (shapeTextView2 != null) {
                                                                                                        i = 2131298369;
                                                                                                        ShapeTextView shapeTextView3 = (ShapeTextView) ViewBindings.findChildViewById(rootView, 2131298369);
                                                                                                        if (shapeTextView3 != null) {
                                                                                                            i = 2131298374;
                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, 2131298374);
                                                                                                            if (textView6 != null) {
                                                                                                                i = 2131298376;
                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, 2131298376);
                                                                                                                if (textView7 != null) {
                                                                                                                    i = 2131298388;
                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, 2131298388);
                                                                                                                    if (textView8 != null) {
                                                                                                                        i = 2131298550;
                                                                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131298550) != null) {
                                                                                                                            i = 2131298584;
                                                                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131298584) != null) {
                                                                                                                                i = 2131298586;
                                                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131298586) != null) {
                                                                                                                                    i = 2131298608;
                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131298608) != null) {
                                                                                                                                        i = 2131298610;
                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131298610) != null) {
                                                                                                                                            i = 2131298611;
                                                                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, 2131298611);
                                                                                                                                            if (textView9 != null) {
                                                                                                                                                i = 2131298612;
                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131298612) != null) {
                                                                                                                                                    // Reached only when every lookup above returned a
                                                                                                                                                    // view. The root must be a RelativeLayout, or this
                                                                                                                                                    // cast throws ClassCastException.
                                                                                                                                                    RelativeLayout relativeLayout = (RelativeLayout) rootView;
                                                                                                                                                    // The order of the arguments must match the binding
                                                                                                                                                    // constructor's parameter order, since several of
                                                                                                                                                    // them have the same type.
                                                                                                                                                    this.binding = new FragmentFreeBloodPressureBinding(relativeLayout, shapeConstraintLayout, shapeConstraintLayout2, frameLayout, imageView, linearLayout, shapeLinearLayout, recyclerView, textView, textView2, textView3, textView4, textView5, shapeTextView, shapeTextView2, shapeTextView3, textView6, textView7, textView8, textView9);
                                                                                                                                                    RuntimeHelpers.checkNotNullExpression(relativeLayout, "getRoot(...)");
                                                                                                                                                    return relativeLayout;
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
                        }
                    }
                }
            }
        }
        // For example, if the first lookup fails, i still holds that first ID, so its resource
        // name is put into the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only defers to the base class. The binding field keeps its last value after the view is
     * destroyed.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * EventBus calls this on the main thread whatever thread posted the event, so the reloads
     * below start from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(26)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        RuntimeHelpers.checkNotNullParameter(event, "event");
        // The event's contents are not read. Any refresh event reruns the range summary for the
        // current rangeIndex and the full list.
        loadRecords();
        loadRecordList();
    }

    @Override
    public final boolean needsEventBus() {
        return true;
    }

    @Override
    public final void initData() {
        // Reads binding once and uses that local for every view below except clDetection, which is
        // read again from the field.
        FragmentFreeBloodPressureBinding binding = this.binding;
        if (binding == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        LinearLayout llBloodPressureVipContainer = binding.llBloodPressureVipContainer;
        RuntimeHelpers.checkNotNullExpression(llBloodPressureVipContainer, "llBloodPressureVipContainer");
        ViewExtensions.setOnClick(llBloodPressureVipContainer, new FreeBloodPressureClickHandler(this, 2));
        ImageView ivBloodPressureCloseVipWindow = binding.ivBloodPressureCloseVipWindow;
        RuntimeHelpers.checkNotNullExpression(ivBloodPressureCloseVipWindow, "ivBloodPressureCloseVipWindow");
        // This close handler is given the binding instead of the fragment, so it can act only on
        // views.
        ViewExtensions.setOnClick(ivBloodPressureCloseVipWindow, new DispatchLambda(binding, 25));
        TextView sllBloodPressureAddRecordContainer = binding.sllBloodPressureAddRecordContainer;
        RuntimeHelpers.checkNotNullExpression(sllBloodPressureAddRecordContainer, "sllBloodPressureAddRecordContainer");
        ViewExtensions.setOnClick(sllBloodPressureAddRecordContainer, new FreeBloodPressureClickHandler(this, 3));
        TextView tvBloodPressureViewDetails = binding.tvBloodPressureViewDetails;
        RuntimeHelpers.checkNotNullExpression(tvBloodPressureViewDetails, "tvBloodPressureViewDetails");
        ViewExtensions.setOnClick(tvBloodPressureViewDetails, new FreeBloodPressureClickHandler(this, 4));
        TextView stvBloodPressureNearlyAWeek = binding.stvBloodPressureNearlyAWeek;
        RuntimeHelpers.checkNotNullExpression(stvBloodPressureNearlyAWeek, "stvBloodPressureNearlyAWeek");
        // Handler kinds 5, 6 and 7 are the week, month and three-month tabs, in that order.
        ViewExtensions.setOnClick(stvBloodPressureNearlyAWeek, new FreeBloodPressureClickHandler(this, 5));
        TextView stvBloodPressureNearlyAMonth = binding.stvBloodPressureNearlyAMonth;
        RuntimeHelpers.checkNotNullExpression(stvBloodPressureNearlyAMonth, "stvBloodPressureNearlyAMonth");
        ViewExtensions.setOnClick(stvBloodPressureNearlyAMonth, new FreeBloodPressureClickHandler(this, 6));
        TextView stvBloodPressureNearlyThreeMonths = binding.stvBloodPressureNearlyThreeMonths;
        RuntimeHelpers.checkNotNullExpression(stvBloodPressureNearlyThreeMonths, "stvBloodPressureNearlyThreeMonths");
        ViewExtensions.setOnClick(stvBloodPressureNearlyThreeMonths, new FreeBloodPressureClickHandler(this, 7));
        FragmentFreeBloodPressureBinding binding2 = this.binding;
        if (binding2 == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        ShapeConstraintLayout clDetection = binding2.clDetection;
        RuntimeHelpers.checkNotNullExpression(clDetection, "clDetection");
        // Handler kind 8 sits on the detection block. Kinds 0 to 8 are each used once across
        // initView and initData.
        ViewExtensions.setOnClick(clDetection, new FreeBloodPressureClickHandler(this, 8));
    }

    public final void loadRecords() {
        // The index is read once into a local, so the day count is chosen from one consistent
        // value.
        int currentRangeIndex = this.rangeIndex;
        // Ninety is the default for any index other than 0 or 1. For example, an index of 2 keeps
        // 90 and asks for a ninety-day range.
        long i = 90L;
        // A negative index skips the branch completely, so no date range is built and no load is
        // launched.
        if (currentRangeIndex >= 0) {
            if (currentRangeIndex == 0) {
                i = 7L;
            } else if (currentRangeIndex == 1) {
                i = 30L;
            }
            // Turns the day count into a start and end date as strings. For index 1 the count is
            // 30, so the range covers the last thirty days as DateUtils works it out.
            Pair dateRange = DateUtils.getDateRange(i);
            String startDate = (String) dateRange.getFirst();
            String endDate = (String) dateRange.getSecond();
            // Launched in the view model's scope, so the load is not cancelled when the fragment's
            // view is destroyed, only when the view model is cleared.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.bloodPressureViewModel.getValue()), null, 0, new FreeBloodPressureInfoLoader(this, startDate, endDate, null), 3);
        }
    }

    public final void loadRecordList() {
        // Fresh parameters on each call. A page size of 999 on page 1 asks for all records in one
        // request rather than page by page.
        HashMap params = new HashMap<>();
        params.put("page", "1");
        params.put("pageSize", "999");
        // Like loadRecords, this runs in the view model's scope. The loader gets this fragment so
        // it can reach the adapter through getMAdapter.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.bloodPressureViewModel.getValue()), null, 0, new FreeBloodPressureLatestLoader(this, params, null), 3);
    }

    /**
     * Selects the week tab by its state and styling only. It does not reload data, so a caller
     * that wants new data must call loadRecords after it.
     */
    public final void selectWeekTab() {
        this.rangeIndex = 0;
        FragmentFreeBloodPressureBinding binding = this.binding;
        if (binding == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        // The week tab gets the selected colour and background. The other two tabs get the
        // unselected pair, which selectMonthTab uses the other way round.
        int nearlyAweekTextColor = ContextCompat.getColor(requireContext(), 2131099689);
        TextView stvBloodPressureNearlyAWeek = binding.stvBloodPressureNearlyAWeek;
        stvBloodPressureNearlyAWeek.setTextColor(nearlyAweekTextColor);
        stvBloodPressureNearlyAWeek.setBackgroundResource(2131230962);
        int nearlyAMonthTextColor = ContextCompat.getColor(requireContext(), 2131099739);
        TextView stvBloodPressureNearlyAMonth = binding.stvBloodPressureNearlyAMonth;
        stvBloodPressureNearlyAMonth.setTextColor(nearlyAMonthTextColor);
        stvBloodPressureNearlyAMonth.setBackgroundResource(2131230945);
        int threeMonthsTextColor = ContextCompat.getColor(requireContext(), 2131099739);
        TextView stvBloodPressureNearlyThreeMonths = binding.stvBloodPressureNearlyThreeMonths;
        stvBloodPressureNearlyThreeMonths.setTextColor(threeMonthsTextColor);
        stvBloodPressureNearlyThreeMonths.setBackgroundResource(2131230945);
    }

    /**
     * Static, taking the fragment as a parameter, so code outside the class can select the month
     * tab. Like selectWeekTab, it does not reload.
     */
    public static final void selectMonthTab(FreeBloodPressureFragment fragment) {
        // The month tab is index 1, which loadRecords maps to a thirty-day range.
        fragment.rangeIndex = 1;
        FragmentFreeBloodPressureBinding binding = fragment.binding;
        if (binding == null) {
            RuntimeHelpers.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        // The same two colour and background pairs as in selectWeekTab, but here only the month
        // tab is marked as selected.
        int nearlyAweekTextColor = ContextCompat.getColor(fragment.requireContext(), 2131099739);
        TextView stvBloodPressureNearlyAWeek = binding.stvBloodPressureNearlyAWeek;
        stvBloodPressureNearlyAWeek.setTextColor(nearlyAweekTextColor);
        stvBloodPressureNearlyAWeek.setBackgroundResource(2131230945);
        int nearlyAMonthTextColor = ContextCompat.getColor(fragment.requireContext(), 2131099689);
        TextView stvBloodPressureNearlyAMonth = binding.stvBloodPressureNearlyAMonth;
        stvBloodPressureNearlyAMonth.setTextColor(nearlyAMonthTextColor);
        stvBloodPressureNearlyAMonth.setBackgroundResource(2131230962);
        int threeMonthsTextColor = ContextCompat.getColor(fragment.requireContext(), 2131099739);
        TextView stvBloodPressureNearlyThreeMonths = binding.stvBloodPressureNearlyThreeMonths;
        stvBloodPressureNearlyThreeMonths.setTextColor(threeMonthsTextColor);
        stvBloodPressureNearlyThreeMonths.setBackgroundResource(2131230945);
    }
}
