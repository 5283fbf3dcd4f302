/*
 * Drives one screen of blood pressure data. It inflates and binds its layout by hand, sets up a
 * non-scrolling status list, three range tabs and click handlers, and fills the date labels from
 * the calendar's current day. Coroutines on the view model's scope load the records for the
 * calendar's current month and chart data for a 7-, 30- or 90-day window, while a user coroutine
 * runs on the fragment's lifecycle scope. mDataBinding is the state nearly every method reads;
 * only onCreateView sets it, and any method that reads it earlier throws. A
 * BloodPressureSugarEvent delivered on the main thread starts a fresh load.
 */
package com.ralterix.android.health.ui.fragment;

import kotlin.Lazy;
import com.ralterix.android.repository.datastore.BloodPressureStatusStore;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.greenrobot.eventbus.Subscribe;

import bloodpressure.BloodPressureBindingClickHandler;
import bloodpressure.BloodPressureClickHandler;
import app.health.coroutines.BloodPressureInfoLoader;
import app.health.coroutines.BloodPressureUserCoroutine;
import app.health.coroutines.LoadDataCoroutine;
import app.health.coroutines.LoadRecordsCoroutine;

import providers.LazyValueProvider;

import app.health.util.DateUtils;

import ad.load.AdLoader;

import app.callback.ListenerAdapter;

import config.ChannelHolder;

import events.RecordChangedEvent;
import event.BloodPressureSugarEvent;




import common.ViewExtensions;

import android.content.Context;
import android.os.Build;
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

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.adapter.BloodPressureStatusAdapter;
import com.ralterix.android.health.databinding.FragmentBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.views.BloodTopView;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The view model, status store and channel holder are built lazily through delegates, so
 * constructing the fragment only creates the delegates and does no other work.
 */
public final class BloodPressureFragment extends BaseFragment {
    /**
     * Same value that initTabs writes into selectedTab, which loadChart maps to a 7-day window.
     */
    public static final int DEFAULT_TAB = 0;
    /**
     * Null until onCreateView builds it. Each reader checks it and throws
     * UninitializedPropertyAccessException naming this field, so any view setup must run after
     * onCreateView.
     */
    public FragmentBloodPressureBinding mDataBinding;
    /**
     * Created in initView; the null checks after that point only matter if the adapter is read
     * before initView has run.
     */
    public BloodPressureStatusAdapter mAdapter;
    /**
     * Chart range index read by loadChart: 0 gives 7 days, 1 gives 30, any larger value gives 90,
     * and a negative value makes loadChart skip loading; initTabs resets it to 0.
     */
    public int selectedTab;
    /**
     * Each Lazy field holds an unresolved delegate whose value is built on the first getValue call
     * and cached for every later call.
     */
    public final Lazy viewModel$delegate;
    public final Lazy dataCache$delegate;
    public final Lazy healthCalendar$delegate;
    public String selectedDate = "";
    public final Lazy channelProvider$delegate;

    public BloodPressureFragment() {
        // SYNCHRONIZED mode guards the first resolution of each delegate with a lock, so two
        // threads reading it first at the same time still get a single instance.
        final LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Every delegate uses the same provider class, told apart only by the integer passed with
        // this fragment; the casts in getViewModel, getDataStore and initView's channel lookup fix
        // the type each stored delegate must yield.
        this.viewModel$delegate = LazyKt.lazy(lazyThreadSafetyMode, new LazyValueProvider(this, 23));
        LazyKt.lazy(lazyThreadSafetyMode, new LazyValueProvider(this, 24));
        LazyKt.lazy(lazyThreadSafetyMode, new LazyValueProvider(this, 25));
        this.dataCache$delegate = LazyKt.lazy(lazyThreadSafetyMode, new LazyValueProvider(this, 26));
        this.healthCalendar$delegate = LazyKt.lazy(lazyThreadSafetyMode, new LazyValueProvider(this, 27));
        this.channelProvider$delegate = LazyKt.lazy(lazyThreadSafetyMode, new LazyValueProvider(this, 28));
    }

    /**
     * Static helper that pushes values into the top view in a new order: str first, then the int,
     * str2, the chosen last text and a zero long. No other mask bit is read; a mask of 9 still
     * gives an empty text because 9 & 8 is 8.
     */
    public static void updateTopView(BloodPressureFragment fragment, int i, String str, String str2, String str3, int defaultsMask) {
        // Bit 8 of the mask means the last text was left out and falls back to empty.
        String text = (defaultsMask & 8) != 0 ? "" : str3;
        // Unlike the instance methods, this helper receives the fragment as an argument and still
        // throws if that fragment's view was never created.
        FragmentBloodPressureBinding fragmentBloodPressureBinding = fragment.mDataBinding;
        if (fragmentBloodPressureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The top view is looked up by id on the root rather than taken from the binding; when the
        // layout has no such view the update is skipped without error.
        BloodTopView bloodTopView = (BloodTopView) fragmentBloodPressureBinding.rootView.findViewById(2131296376);
        if (bloodTopView != null) {
            bloodTopView.setData(str, i, str2, text, 0L);
        }
    }

    /** The status tables (dataCache resolves the status store), as the status loader reads them. */
    public final BloodPressureStatusStore getDataStore() {
        // The first call builds the value; a delegate that yields any other type fails this cast
        // with ClassCastException.
        return (BloodPressureStatusStore) this.dataCache$delegate.getValue();
    }

    /** The user store (healthCalendar resolves it), as the click handler reads it. */
    public final Lazy getHealthCalendar() {
        // Returns the delegate itself rather than its value, so the caller decides when the value
        // is first built.
        return this.healthCalendar$delegate;
    }

    public final BloodPressureViewModel getViewModel() {
        // The first call builds the view model through the delegate, and later calls return that
        // same cached instance.
        return (BloodPressureViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void initView() {
        // Runs first so selectedTab and the tab styling are reset before the list is built; like
        // every step here it needs onCreateView to have set mDataBinding.
        initTabs();
        FragmentBloodPressureBinding fragmentBloodPressureBinding = this.mDataBinding;
        if (fragmentBloodPressureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        this.mAdapter = new BloodPressureStatusAdapter();
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // initView, like initTabs, must run while attached.
        Context context = requireContext();
        RecyclerView recyclerView = fragmentBloodPressureBinding.recyclerView;
        // Because canScrollVertically returns false, the list never scrolls by itself; turning
        // nested scrolling off keeps it out of a parent's nested scroll.
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        // A fixed size tells RecyclerView that adapter content changes never resize it, so it can
        // skip a full layout request on each change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        BloodPressureStatusAdapter bloodPressureStatusAdapter = this.mAdapter;
        if (bloodPressureStatusAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(bloodPressureStatusAdapter);
        // Inflated with the list as parent so its layout params fit, but not attached;
        // BaseQuickAdapter shows it in place of rows while its data list is empty.
        View inflate = LayoutInflater.from(requireContext()).inflate(2131493073, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        BaseQuickAdapter bloodPressureStatusAdapter2 = this.mAdapter;
        if (bloodPressureStatusAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        bloodPressureStatusAdapter2.setEmptyView(inflate);
        FragmentBloodPressureBinding fragmentBloodPressureBinding2 = this.mDataBinding;
        if (fragmentBloodPressureBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        View findViewById = fragmentBloodPressureBinding2.rootView.findViewById(2131297795);
        // The holder is resolved here on first use and must be a VasdollyChannelProvider for the
        // cast below; areEqual accepts a null channel, which just leaves the view visible.
        ChannelHolder channelHolder = (ChannelHolder) this.channelProvider$delegate.getValue();
        // The view is hidden on channel "003".
        if (Intrinsics.areEqual(((VasdollyChannelProvider) channelHolder).getChannel(), "003") && findViewById != null) {
            ViewExtensions.hide(findViewById);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(2131493014, container, false);
        // id holds the resource id of the view being looked up at each step, so when a lookup
        // returns null the exception at the end names that view. For example, if the calendar is
        // found but the FrameLayout is not, id has already moved on to the FrameLayout's id.
        int id = 2131296566;
        CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(inflate, 2131296566);
        if (calendarView != null) {
            id = 2131296677;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296677);
            if (frameLayout != null) {
                id = 2131296787;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296787);
                if (imageView != null) {
                    id = 2131296793;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296793);
                    if (imageView2 != null) {
                        id = 2131296797;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296797);
                        if (imageView3 != null) {
                            id = 2131296799;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296799);
                            if (imageView4 != null) {
                                id = 2131297583;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131297583);
                                if (linearLayout != null) {
                                    id = 2131297584;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131297584);
                                    if (linearLayout2 != null) {
                                        id = 2131298019;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131298019);
                                        if (recyclerView != null) {
                                            id = 2131298052;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131298052);
                                            if (relativeLayout != null) {
                                                id = 2131298144;
                                                ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, 2131298144);
                                                if (shapeLinearLayout != null) {
                                                    id = 2131298203;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131298203);
                                                    if (textView != null) {
                                                        id = 2131298204;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131298204);
                                                        if (textView2 != null) {
                                                            id = 2131298205;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131298205);
                                                            if (textView3 != null) {
                                                                id = 2131298363;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131298363);
                                                                if (textView4 != null) {
                                                                    id = 2131298364;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131298364);
                                                                    if (textView5 != null) {
                                                                        id = 2131298365;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131298365);
                                                                        if (textView6 != null) {
                                                                            id = 2131298366;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131298366);
                                                                            if (textView7 != null) {
                                                                                id = 2131298367;
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131298367);
                                                                                if (textView8 != null) {
                                                                                    id = 2131298368;
                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131298368);
                                                                                    if (textView9 != null) {
                                                                                        id = 2131298369;
                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, 2131298369);
                                                                                        if (textView10 != null) {
                                                                                            id = 2131298372;
                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, 2131298372);
                                                                                            if (textView11 != null) {
                                                                                                id = 2131298374;
                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, 2131298374);
                                                                                                if (textView12 != null) {
                                                                                                    id = 2131298376;
                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, 2131298376);
                                                                                                    if (textView13 != null) {
                                                                                                        // Reached only when every lookup above returned a
                                                                                                        // view; the root is cast to RelativeLayout and the
                                                                                                        // binding is stored before the root is returned.
                                                                                                        this.mDataBinding = new FragmentBloodPressureBinding((RelativeLayout) inflate, calendarView, frameLayout, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, recyclerView, shapeLinearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13);
                                                                                                        Intrinsics.checkNotNullExpressionValue(inflate, "getRoot(...)");
                                                                                                        return inflate;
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
        // Any missing child ends here, and getResourceName turns the stored id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final boolean needsEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(Build.VERSION_CODES.O)
    public final void onRefreshBloodOxygenEvent(RecordChangedEvent bloodOxygenEvent) {
        Intrinsics.checkNotNullParameter(bloodOxygenEvent, "event");
    }

    /**
     * EventBus delivers these events on the main thread whatever thread posted them, so
     * refreshData can read the calendar and launch work from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(Build.VERSION_CODES.O)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent bloodPressureSugarEvent) {
        // refreshData needs the binding, so an event that arrives before onCreateView has run
        // throws instead of loading.
        Intrinsics.checkNotNullParameter(bloodPressureSugarEvent, "event");
        refreshData();
    }

    @Override
    public final void loadData() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // loadData must run while attached.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentBloodPressureBinding fragmentBloodPressureBinding = this.mDataBinding;
        if (fragmentBloodPressureBinding != null) {
            FrameLayout frameLayout = fragmentBloodPressureBinding.flBloodPressureFeedad;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "flBloodPressureFeedad");
            // The feed ad load into the ad container starts before the user coroutine is launched.
            AdLoader.loadFeedAdDefault(requireActivity, frameLayout, null, 28);
            // Unlike the loaders in initData and refreshData, this coroutine runs in the
            // fragment's lifecycle scope, so it is cancelled when the fragment's lifecycle is
            // destroyed rather than when the view model is cleared.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodPressureUserCoroutine(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void initData() {
        FragmentBloodPressureBinding fragmentBloodPressureBinding = this.mDataBinding;
        if (fragmentBloodPressureBinding != null) {
            // These three reads take the calendar's current year, month and day, not a selected
            // date, so the labels always start on the calendar's current day.
            int i = fragmentBloodPressureBinding.calendarView.getCurYear();
            FragmentBloodPressureBinding fragmentBloodPressureBinding2 = this.mDataBinding;
            if (fragmentBloodPressureBinding2 != null) {
                int i2 = fragmentBloodPressureBinding2.calendarView.getCurMonth();
                FragmentBloodPressureBinding fragmentBloodPressureBinding3 = this.mDataBinding;
                if (fragmentBloodPressureBinding3 != null) {
                    int i3 = fragmentBloodPressureBinding3.calendarView.getCurDay();
                    FragmentBloodPressureBinding fragmentBloodPressureBinding4 = this.mDataBinding;
                    if (fragmentBloodPressureBinding4 != null) {
                        // Date label: the month through formatTwoDigits, a fixed character, the
                        // day through padZero, then a second fixed character.
                        StringBuilder sb = new StringBuilder();
                        sb.append(DateUtils.formatTwoDigits(i2));
                        sb.append((char) 26376);
                        sb.append(DateUtils.padZero(i3));
                        sb.append((char) 26085);
                        String sb2 = sb.toString();
                        fragmentBloodPressureBinding4.tvBloodPressureDate.setText(sb2);
                        // Year label is the plain year number followed by 年. The month label below
                        // joins the year, 年/, the formatted month and the same character used
                        // after the month above.
                        String str = i + "年";
                        fragmentBloodPressureBinding4.tvBloodPressureDateYear.setText(str);
                        String str2 = i + "年/" + DateUtils.formatTwoDigits(i2) + (char) 26376;
                        fragmentBloodPressureBinding4.tvBloodPressureMonth.setText(str2);
                        // The labels are set before any loading starts. refreshData launches the
                        // month's records and the chart, and LoadDataCoroutine is launched after
                        // them on the same view model scope.
                        refreshData();
                        // viewModelScope work is cancelled only when the view model is cleared,
                        // not when the view goes away; launch returns at once, so initData never
                        // waits for a load to finish.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataCoroutine(this, null));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void showPendingAd() {
        // Shows the ad container and then loads a fresh feed ad into it on every show. It pairs
        // with `onAdFeedReceived`, which empties the container.
        FragmentBloodPressureBinding fragmentBloodPressureBinding = this.mDataBinding;
        if (fragmentBloodPressureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentBloodPressureBinding.flBloodPressureFeedad;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flBloodPressureFeedad");
        ViewExtensions.show(frameLayout);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentBloodPressureBinding fragmentBloodPressureBinding2 = this.mDataBinding;
        if (fragmentBloodPressureBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout2 = fragmentBloodPressureBinding2.flBloodPressureFeedad;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "flBloodPressureFeedad");
        AdLoader.loadFeedAdDefault(requireActivity, frameLayout2, null, 28);
    }

    /**
     * Needs the binding like the other ad methods; calling it twice in a row leaves the container
     * hidden and empty with no further effect.
     */
    @Override
    public final void onAdFeedReceived() {
        FragmentBloodPressureBinding fragmentBloodPressureBinding = this.mDataBinding;
        if (fragmentBloodPressureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentBloodPressureBinding.flBloodPressureFeedad;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flBloodPressureFeedad");
        // Hides the container first and then removes its children. The next `showPendingAd` starts
        // from an empty container instead of stacking a second ad.
        ViewExtensions.hide(frameLayout);
        FragmentBloodPressureBinding fragmentBloodPressureBinding2 = this.mDataBinding;
        if (fragmentBloodPressureBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentBloodPressureBinding2.flBloodPressureFeedad.removeAllViews();
    }

    @Override
    public final void initListeners() {
        FragmentBloodPressureBinding fragmentBloodPressureBinding = this.mDataBinding;
        if (fragmentBloodPressureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Each fragment-based click handler is told apart only by the integer passed with it. The
        // handlers for the close icon and the two month arrows receive the binding instead of the
        // fragment.
        LinearLayout vipContainer = fragmentBloodPressureBinding.llBloodPressureVipContainer;
        Intrinsics.checkNotNullExpressionValue(vipContainer, "llBloodPressureVipContainer");
        ViewExtensions.onClick(vipContainer, new BloodPressureClickHandler(this, 4));
        FragmentBloodPressureBinding fragmentBloodPressureBinding2 = this.mDataBinding;
        if (fragmentBloodPressureBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // This view is looked up by id on the root instead of through the binding, so its handler
        // is attached only when the layout contains it; the same holds for the last view handled
        // in this method.
        View findViewById = fragmentBloodPressureBinding2.rootView.findViewById(2131298139);
        if (findViewById != null) {
            ViewExtensions.onClick(findViewById, new BloodPressureClickHandler(this, 5));
        }
        ImageView closeVipWindow = fragmentBloodPressureBinding.ivBloodPressureCloseVipWindow;
        Intrinsics.checkNotNullExpressionValue(closeVipWindow, "ivBloodPressureCloseVipWindow");
        ViewExtensions.onClick(closeVipWindow, new BloodPressureBindingClickHandler(fragmentBloodPressureBinding, 0));
        LinearLayout typeContainer = fragmentBloodPressureBinding.llBloodPressureTypeContainer;
        Intrinsics.checkNotNullExpressionValue(typeContainer, "llBloodPressureTypeContainer");
        ViewExtensions.onClick(typeContainer, new BloodPressureClickHandler(this, 6));
        ShapeLinearLayout addRecordContainer = fragmentBloodPressureBinding.sllBloodPressureAddRecordContainer;
        Intrinsics.checkNotNullExpressionValue(addRecordContainer, "sllBloodPressureAddRecordContainer");
        ViewExtensions.onClick(addRecordContainer, new BloodPressureClickHandler(this, 7));
        TextView viewDetails = fragmentBloodPressureBinding.tvBloodPressureViewDetails;
        Intrinsics.checkNotNullExpressionValue(viewDetails, "tvBloodPressureViewDetails");
        ViewExtensions.onClick(viewDetails, new BloodPressureClickHandler(this, 8));
        ImageView lastMonth = fragmentBloodPressureBinding.ivBloodPressureLastMonth;
        Intrinsics.checkNotNullExpressionValue(lastMonth, "ivBloodPressureLastMonth");
        ViewExtensions.onClick(lastMonth, new BloodPressureBindingClickHandler(fragmentBloodPressureBinding, 1));
        ImageView nextMonth = fragmentBloodPressureBinding.ivBloodPressureNextMonth;
        Intrinsics.checkNotNullExpressionValue(nextMonth, "ivBloodPressureNextMonth");
        ViewExtensions.onClick(nextMonth, new BloodPressureBindingClickHandler(fragmentBloodPressureBinding, 2));
        ListenerAdapter calendarSelectHandler = new ListenerAdapter(this, 3);
        fragmentBloodPressureBinding.calendarView.setOnCalendarSelectListener(calendarSelectHandler);
        TextView nearlyAWeek = fragmentBloodPressureBinding.stvBloodPressureNearlyAWeek;
        Intrinsics.checkNotNullExpressionValue(nearlyAWeek, "stvBloodPressureNearlyAWeek");
        ViewExtensions.onClick(nearlyAWeek, new BloodPressureClickHandler(this, 0));
        TextView nearlyAMonth = fragmentBloodPressureBinding.stvBloodPressureNearlyAMonth;
        Intrinsics.checkNotNullExpressionValue(nearlyAMonth, "stvBloodPressureNearlyAMonth");
        ViewExtensions.onClick(nearlyAMonth, new BloodPressureClickHandler(this, 1));
        TextView nearlyThreeMonths = fragmentBloodPressureBinding.stvBloodPressureNearlyThreeMonths;
        Intrinsics.checkNotNullExpressionValue(nearlyThreeMonths, "stvBloodPressureNearlyThreeMonths");
        ViewExtensions.onClick(nearlyThreeMonths, new BloodPressureClickHandler(this, 2));
        ImageView banner = fragmentBloodPressureBinding.ivBanner;
        Intrinsics.checkNotNullExpressionValue(banner, "ivBanner");
        ViewExtensions.onClick(banner, new BloodPressureClickHandler(this, 3));
        FragmentBloodPressureBinding fragmentBloodPressureBinding3 = this.mDataBinding;
        if (fragmentBloodPressureBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        View findViewById2 = fragmentBloodPressureBinding3.rootView.findViewById(2131297597);
        if (findViewById2 != null) {
            ViewExtensions.onClick(findViewById2, new BloodPressureClickHandler(this, 15));
        }
    }

    /**
     * Reloads the month's records and the chart. Because it needs the binding, calling it before
     * onCreateView throws.
     */
    public final void refreshData() {
        FragmentBloodPressureBinding fragmentBloodPressureBinding = this.mDataBinding;
        if (fragmentBloodPressureBinding != null) {
            Lazy holder = DateUtils.dateFormatLazy;
            CalendarView calendarView = fragmentBloodPressureBinding.calendarView;
            // Year and month come from the calendar's current date, so records are fetched for the
            // month of the calendar's current day, not for selectedDate.
            String result = DateUtils.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());
            // The false flag and null go to LoadRecordsCoroutine as they stand. launch returns at
            // once, so loadChart below starts without waiting, and the two loads may finish in
            // either order.
            BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRecordsCoroutine(this, result, false, null));
            loadChart();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    public final void loadChart() {
        // Worked case: selectedTab 1 gives 30, so getDateRange(30L) runs and the pair's first and
        // second strings go to BloodPressureInfoLoader in that order; selectedTab 5 gives 90, and
        // -1 loads nothing.
        int i = this.selectedTab;
        if (i >= 0) {
            Pair result = DateUtils.getDateRange((long) (i == 0 ? 7 : i == 1 ? 30 : 90));
            String str = (String) result.getFirst();
            String str2 = (String) result.getSecond();
            // Launched on the view model's scope like the record load, so it continues across view
            // recreation and stops only when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodPressureInfoLoader(this, str, str2, null));
        }
    }

    public final void initTabs() {
        // Only resets the index and the tab styles; it does not reload the chart, which is left to
        // refreshData.
        this.selectedTab = 0;
        FragmentBloodPressureBinding fragmentBloodPressureBinding = this.mDataBinding;
        if (fragmentBloodPressureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The week tab gets one color and background, and the month and three-month tabs share a
        // second color and background pair, marking the week tab as the one in use.
        int color = ContextCompat.getColor(requireContext(), 2131099689);
        TextView textView = fragmentBloodPressureBinding.stvBloodPressureNearlyAWeek;
        textView.setTextColor(color);
        textView.setBackgroundResource(2131230962);
        int color2 = ContextCompat.getColor(requireContext(), 2131099739);
        TextView textView2 = fragmentBloodPressureBinding.stvBloodPressureNearlyAMonth;
        textView2.setTextColor(color2);
        textView2.setBackgroundResource(2131230945);
        int color3 = ContextCompat.getColor(requireContext(), 2131099739);
        TextView textView3 = fragmentBloodPressureBinding.stvBloodPressureNearlyThreeMonths;
        textView3.setTextColor(color3);
        textView3.setBackgroundResource(2131230945);
    }
}
