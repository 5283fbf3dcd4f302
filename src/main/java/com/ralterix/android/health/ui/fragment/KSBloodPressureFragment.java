/*
 * Runs a blood-pressure tab whose methods all reach its views through mDataBinding, which
 * onCreateView builds and which every other method needs, throwing while it is still null.
 * initView fills the date labels from the calendar's current date and sets up the record list with
 * an empty view. initData wires click handlers on the buttons, month arrows and optional views,
 * plus a calendar-select listener. initListeners starts a user-data load and then refreshData,
 * which asks the lazily resolved BloodPressureViewModel for the calendar month's data and the
 * first page of records. A BloodPressureSugarEvent delivered on the main thread repeats
 * refreshData, while loadData and showPendingAd load a feed ad into flBloodPressureFeedad and
 * onAdFeedReceived hides and empties that frame.
 */
package com.ralterix.android.health.ui.fragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

import ad.load.AdLoader;
import app.callback.ListenerAdapter;
import app.health.coroutines.BloodPressureCalendarLoader;
import app.health.coroutines.BloodPressureClickAction;
import app.health.coroutines.BloodPressureClickHandler;
import app.health.coroutines.BloodPressureListLoader2;
import app.health.coroutines.KsUserDataLoader;
import app.health.coroutines.ViewModelResolver;
import event.BloodPressureSugarEvent;
import common.ViewExtensions;
import launcher.ActivityLauncher;
import app.storage.DateFormats;
import app.health.util.DateUtils;




import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.BloodPressureRecordAdapter;
import com.ralterix.android.health.databinding.FragmentKsBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public final class KSBloodPressureFragment extends BaseFragment {
    public static final int ZERO = 0;
    /**
     * Assigned in onCreateView. Each method that reads it throws an uninitialized-property
     * exception while it is still null, so no view work can run before the layout is inflated.
     */
    public FragmentKsBloodPressureBinding mDataBinding;
    /**
     * Resolved on the first getViewModel call through ViewModelResolver with the tag 10;
     * SYNCHRONIZED mode runs that resolution once even if several threads ask at the same time.
     */
    public final Lazy viewModelLazy;
    public final Lazy recordLazy;
    public final Lazy helperLazy;
    /**
     * Fixed at 1 and 10 by the constructor and never changed, so every refreshData call asks for
     * the first page of ten records.
     */
    public final int page;
    public final int pageSize;
    /**
     * Created in initView and set on rvBloodPressureList together with its empty view.
     */
    public BloodPressureRecordAdapter mAdapter;

    /**
     * Only stores the lazy resolvers and the paging values. Nothing is resolved until first
     * access, so building the fragment does not need it to be attached.
     */
    public KSBloodPressureFragment() {
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.viewModelLazy = LazyKt.lazy(threadSafetyMode, new ViewModelResolver(this, 10));
        this.recordLazy = LazyKt.lazy(threadSafetyMode, new ViewModelResolver(this, 11));
        this.helperLazy = LazyKt.lazy(threadSafetyMode, new ViewModelResolver(this, 12));
        this.page = 1;
        this.pageSize = 10;
    }

    @Override
    public final void initView() {
        // Year, month and day come from the calendar's getCurYear, getCurMonth and getCurDay, the
        // same getters refreshData uses for its month key.
        FragmentKsBloodPressureBinding bind = this.mDataBinding;
        if (bind != null) {
            int curYear = bind.calendarView.getCurYear();
            bind = this.mDataBinding;
            if (bind != null) {
                int curMonth = bind.calendarView.getCurMonth();
                bind = this.mDataBinding;
                if (bind != null) {
                    int day = bind.calendarView.getCurDay();
                    FragmentKsBloodPressureBinding rootBinding = this.mDataBinding;
                    if (rootBinding != null) {
                        View root = rootBinding.rootView;
                        // These two labels are looked up by id on the root and may be absent from
                        // the layout; each is set only when found, and a missing one is skipped
                        // without error.
                        TextView textView = (TextView) root.findViewById(2131298363);
                        if (textView != null) {
                            String formatTwoDigits = DateUtils.formatTwoDigits(curMonth);
                            // The month is formatted to two digits and the day zero padded before
                            // the fixed characters are joined on.
                            textView.setText(formatTwoDigits + "\u6708" + DateUtils.padZero(day) + "\u65e5");
                        }
                        TextView textView2 = (TextView) root.findViewById(2131298364);
                        if (textView2 != null) {
                            textView2.setText(curYear + "\u5e74");
                        }
                        SimpleDateFormat dateFormat = DateFormats.dateFormat;
                        String todayDate = ActivityLauncher.formatToday();
                        // The today label takes its text from ActivityLauncher.formatToday and
                        // does not depend on the calendar values read above.
                        rootBinding.tvBloodPressureTodayDate.setText(todayDate);
                        // The month switcher shows the calendar's month from the start, as the
                        // blood-sugar tab's does; the month arrows rewrite it.
                        rootBinding.tvYearMonth.setText(curYear + "\u5e74/" + DateUtils.formatTwoDigits(curMonth) + "\u6708");
                        // Each initView call makes a new adapter and replaces any earlier one; the
                        // 0 is passed straight to its constructor.
                        this.mAdapter = new BloodPressureRecordAdapter(0);
                        FragmentKsBloodPressureBinding binding = this.mDataBinding;
                        if (binding != null) {
                            RecyclerView recyclerView = binding.rvBloodPressureList;
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                            recyclerView.setLayoutManager(layoutManager);
                            binding = this.mDataBinding;
                            if (binding != null) {
                                recyclerView = binding.rvBloodPressureList;
                                BloodPressureRecordAdapter recordAdapter = this.mAdapter;
                                if (recordAdapter != null) {
                                    recyclerView.setAdapter(recordAdapter);
                                    LayoutInflater inflater = LayoutInflater.from(requireContext());
                                    binding = this.mDataBinding;
                                    if (binding != null) {
                                        // Inflating against the RecyclerView gives the empty view
                                        // matching layout params, while attachToRoot false leaves
                                        // it unattached so the adapter can own it.
                                        View inflatedView = inflater.inflate(2131493073, binding.rvBloodPressureList, false);
                                        Intrinsics.checkNotNullExpressionValue(inflatedView, "inflate(...)");
                                        BaseQuickAdapter quickAdapter = this.mAdapter;
                                        if (quickAdapter != null) {
                                            // BaseQuickAdapter shows this view in place of rows
                                            // while its data list is empty, so an empty record
                                            // list still shows something.
                                            quickAdapter.setEmptyView(inflatedView);
                                            return;
                                        }
                                        // Each throw below is reached only when the field named in
                                        // its message was null at the matching check above.
                                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void loadData() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // loadData must run while attached.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentKsBloodPressureBinding bind = this.mDataBinding;
        if (bind != null) {
            FrameLayout frameLayout = bind.flBloodPressureFeedad;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "flBloodPressureFeedad");
            // Fills flBloodPressureFeedad with a feed ad; showPendingAd makes the same call with
            // the same arguments after making the frame visible.
            AdLoader.loadFeedAdDefault(requireActivity, frameLayout, null, 28);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void initData() {
        FragmentKsBloodPressureBinding bind = this.mDataBinding;
        if (bind != null) {
            LinearLayout linearLayout = bind.llBloodPressureTypeContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llBloodPressureTypeContainer");
            // Only the integer given to each BloodPressureClickHandler differs between these
            // registrations: 2 for the type container, 3 and 4 for the two add buttons, 5 for the
            // details text.
            ViewExtensions.onClick(linearLayout, new BloodPressureClickHandler(this, 2));
            ShapeTextView shapeTextView = bind.tvAddBloodPressure;
            Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvAddBloodPressure");
            ViewExtensions.onClick(shapeTextView, new BloodPressureClickHandler(this, 3));
            ShapeTextView shapeTextView2 = bind.tvAddBloodPressure2;
            Intrinsics.checkNotNullExpressionValue(shapeTextView2, "tvAddBloodPressure2");
            ViewExtensions.onClick(shapeTextView2, new BloodPressureClickHandler(this, 4));
            TextView textView = bind.tvBloodPressureViewDetails;
            Intrinsics.checkNotNullExpressionValue(textView, "tvBloodPressureViewDetails");
            ViewExtensions.onClick(textView, new BloodPressureClickHandler(this, 5));
            ImageView imageView = bind.ivBloodPressureLastMonth;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivBloodPressureLastMonth");
            // The month arrows also get the binding, tagged 0 for the last-month arrow and 1 for
            // the next-month arrow.
            ViewExtensions.onClick(imageView, new BloodPressureClickAction(this, bind, 0));
            imageView = bind.ivBloodPressureNextMonth;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivBloodPressureNextMonth");
            ViewExtensions.onClick(imageView, new BloodPressureClickAction(this, bind, 1));
            ListenerAdapter calendarSelectListener = new ListenerAdapter(this, 5);
            // Calendar selection is reported through a ListenerAdapter created with this fragment
            // and the tag 5.
            bind.calendarView.setOnCalendarSelectListener(calendarSelectListener);
            FragmentKsBloodPressureBinding binding = this.mDataBinding;
            if (binding != null) {
                // These two views are looked up by id and may be missing; a missing view just gets
                // no handler, and the method returns normally either way.
                View find = binding.rootView.findViewById(2131297778);
                if (find != null) {
                    ViewExtensions.onClick(find, new BloodPressureClickHandler(this, 7));
                }
                binding = this.mDataBinding;
                if (binding != null) {
                    find = binding.rootView.findViewById(2131297777);
                    if (find != null) {
                        ViewExtensions.onClick(find, new BloodPressureClickHandler(this, 8));
                        return;
                    }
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

    @Override
    public final void initListeners() {
        // The lifecycle scope cancels this coroutine when the fragment's lifecycle is destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // launch returns without waiting for KsUserDataLoader to finish, so refreshData below
        // starts its own loads without the loader's result.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new KsUserDataLoader(this).invoke(scope, continuation));
        refreshData();
    }

    /**
     * Builds a month key from the calendar and starts two coroutines on the view model's scope,
     * one for the month's calendar data and one for the record list. Both live until the view
     * model is cleared, not just as long as this view, and a null binding makes the method throw
     * before either starts.
     */
    public final void refreshData() {
        FragmentKsBloodPressureBinding bind = this.mDataBinding;
        if (bind != null) {
            Lazy dateFormatLazy = DateUtils.dateFormatLazy;
            CalendarView calendarView = bind.calendarView;
            // The key comes from getCurYear and getCurMonth, the same values initView shows, so
            // the month the arrows move to does not affect it here.
            String str = DateUtils.formatYearMonth(calendarView.getCurYear(), calendarView.getCurMonth());
            // false and null are passed straight to BloodPressureCalendarLoader with this fragment
            // and the month key.
            BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodPressureCalendarLoader(this, str, false, null));
            // Example: with page 1 and pageSize 10 the map holds page mapped to "1" and pageSize
            // mapped to "10", both as strings.
            HashMap hashMap = new HashMap<>();
            hashMap.put("page", String.valueOf(this.page));
            hashMap.put("pageSize", String.valueOf(this.pageSize));
            BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodPressureListLoader2(this, hashMap, null));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    /**
     * The first call runs ViewModelResolver with the tag 10 under the lazy's lock; later calls
     * return that same view model.
     */
    public final BloodPressureViewModel getViewModel() {
        return (BloodPressureViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final boolean needsEventBus() {
        return true;
    }

    @Override
    public final void showPendingAd() {
        // Makes the ad frame visible first, then issues the same loadFeedAdDefault call as
        // loadData; a null binding at either read makes the method throw.
        FragmentKsBloodPressureBinding bind = this.mDataBinding;
        if (bind != null) {
            FrameLayout frameLayout = bind.flBloodPressureFeedad;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "flBloodPressureFeedad");
            ViewExtensions.show(frameLayout);
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FragmentKsBloodPressureBinding fragmentKsBloodPressureBinding = this.mDataBinding;
            if (fragmentKsBloodPressureBinding != null) {
                frameLayout = fragmentKsBloodPressureBinding.flBloodPressureFeedad;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flBloodPressureFeedad");
                AdLoader.loadFeedAdDefault(requireActivity, frameLayout, null, 28);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void onAdFeedReceived() {
        FragmentKsBloodPressureBinding bind = this.mDataBinding;
        if (bind != null) {
            FrameLayout frameLayout = bind.flBloodPressureFeedad;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "flBloodPressureFeedad");
            // Hides the frame first and then removes all of its child views, so any ad view
            // already placed in it is dropped, not just hidden.
            ViewExtensions.hide(frameLayout);
            bind = this.mDataBinding;
            if (bind != null) {
                bind.flBloodPressureFeedad.removeAllViews();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_ks_blood_pressure, container, false);
        // i always holds the id of the lookup in progress, so the failure message names the first
        // view that is missing.
        int i = 2131296504;
        // This shape layout and the last text view looked up below must exist for inflation to
        // succeed, but neither is passed to the binding.
        ShapeConstraintLayout shapeConstraintLayout = ViewBindings.findChildViewById(inflate, 2131296504);
        if (shapeConstraintLayout != null) {
            i = 2131296509;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, 2131296509);
            if (constraintLayout != null) {
                i = 2131296566;
                CalendarView calendarView = ViewBindings.findChildViewById(inflate, 2131296566);
                if (calendarView != null) {
                    i = 2131296677;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, 2131296677);
                    if (frameLayout != null) {
                        i = 2131296797;
                        ImageView imageView = ViewBindings.findChildViewById(inflate, 2131296797);
                        if (imageView != null) {
                            i = 2131296799;
                            ImageView imageView2 = ViewBindings.findChildViewById(inflate, 2131296799);
                            if (imageView2 != null) {
                                i = 2131297583;
                                LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, 2131297583);
                                if (linearLayout != null) {
                                    i = 2131298035;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, 2131298035);
                                    if (recyclerView != null) {
                                        i = 2131298052;
                                        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(inflate, 2131298052);
                                        if (constraintLayout2 != null) {
                                            i = 2131298318;
                                            ShapeTextView shapeTextView = ViewBindings.findChildViewById(inflate, 2131298318);
                                            if (shapeTextView != null) {
                                                i = 2131298319;
                                                ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(inflate, 2131298319);
                                                if (shapeTextView2 != null) {
                                                    i = 2131298367;
                                                    TextView textView = ViewBindings.findChildViewById(inflate, 2131298367);
                                                    if (textView != null) {
                                                        i = 2131298372;
                                                        TextView textView2 = ViewBindings.findChildViewById(inflate, 2131298372);
                                                        if (textView2 != null) {
                                                            i = 2131298376;
                                                            TextView textView3 = ViewBindings.findChildViewById(inflate, 2131298376);
                                                            if (textView3 != null) {
                                                                i = 2131298421;
                                                                TextView textView4 = ViewBindings.findChildViewById(inflate, 2131298421);
                                                                if (textView4 != null) {
                                                                    i = 2131298430;
                                                                    TextView textView5 = ViewBindings.findChildViewById(inflate, 2131298430);
                                                                    if (textView5 != null) {
                                                                        i = 2131298563;
                                                                        TextView textView6 = ViewBindings.findChildViewById(inflate, 2131298563);
                                                                        if (textView6 != null) {
                                                                            i = 2131298579;
                                                                            TextView textView7 = ViewBindings.findChildViewById(inflate, 2131298579);
                                                                            if (textView7 != null) {
                                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                // The binding gets the root and sixteen of the
                                                                                // eighteen views found above, in lookup order,
                                                                                // leaving out the shape layout and the final text
                                                                                // view.
                                                                                this.mDataBinding = new FragmentKsBloodPressureBinding(root, constraintLayout, calendarView, frameLayout, imageView, imageView2, linearLayout, recyclerView, constraintLayout2, shapeTextView, shapeTextView2, textView, textView2, textView3, textView4, textView5, textView6);
                                                                                // BuildersKt.launch is the coroutine launcher used throughout;
                                                                                // the root must be a ConstraintLayout or the cast
                                                                                // above throws.
                                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                // The returned root already backs mDataBinding, so
                                                                                // the methods that read the binding can run once
                                                                                // onCreateView has returned.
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
        // Example: if the calendar view is missing, i still holds 2131296566, and the message ends
        // with the full resource name for that id.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    @Override
    public final void onDestroyView() {
        // mDataBinding keeps pointing at the old views after this; the next onCreateView replaces
        // it.
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        // In this class refreshData runs from initListeners and the event handler below, not from
        // here.
        super.onResume();
    }

    /**
     * MAIN thread mode makes EventBus deliver the event on the Android main thread, which
     * refreshData needs because it reads the calendar view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(26)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The event is only checked for null; any event reloads the same month and the same first
        // page whatever it carries.
        refreshData();
    }
}
