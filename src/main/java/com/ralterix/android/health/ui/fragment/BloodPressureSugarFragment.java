/*
 * Drives a home screen card for blood pressure and blood sugar records: it builds the view binding
 * by hand, fills the date header, wires click and range listeners, and starts loads in coroutines.
 * onCreateView is the only writer of mDataBinding, and each hook that reads the binding throws an
 * uninitialized-property exception if it runs before that assignment. refreshAllSummaries is the
 * shared reload path, reached from initListeners and from EventBus events. It starts one summary
 * load and, for each measure, a records load and a first-page list load. Those list and records
 * loads read bloodPressureRangeIndex and bloodSugarRangeIndex to build their date bounds. The feed
 * ad container is shown and filled by loadData and showPendingAd, and hidden and emptied by
 * onAdFeedReceived.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.coroutines.BloodPressureSugarClickHandler;
import app.health.coroutines.BloodPressureSugarInfoLoader;
import app.health.coroutines.BloodPressureSugarLoadCoroutine;
import app.health.coroutines.LoadBloodPressureListCoroutine;
import app.health.coroutines.LoadBloodPressureSugarSummaryCoroutine;
import coroutines.LoadBloodSugarListCoroutine;
import app.health.coroutines.LoadBloodSugarRecordsCoroutine;
import app.health.coroutines.RangeClickListener;
import app.health.coroutines.ViewModelResolver2;

import app.health.util.DateUtils;
import app.health.coroutines.BloodPressureSugarVipBanner;
import com.ralterix.android.repository.datastore.UserDataStore;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import kotlin.Unit;

import concurrent.CoroutineBuilders;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import java.text.SimpleDateFormat;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.HomeBloodPressureRecordAdapter;
import com.ralterix.android.health.adapter.HomeBloodSugarRecordAdapter;
import com.ralterix.android.health.databinding.FragmentBloodPressureSugarBinding;
import com.ralterix.android.health.databinding.ItemEmptyBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import common.KotlinRuntime;
import common.ViewExtensions;

import ad.load.AdLoader;

import event.BloodPressureSugarEvent;

import java.util.HashMap;

import k.DispatchLambda;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

public final class BloodPressureSugarFragment extends BaseFragment {

    /**
     * Assigned only in onCreateView; every method here that reads it first checks for null and
     * throws an uninitialized-property exception, so those methods must not run before the view is
     * created.
     */
    public FragmentBloodPressureSugarBinding mDataBinding;
    /**
     * Resolved on the first getValue call, under a lock, so concurrent first reads share one
     * instance; refreshAllSummaries uses this view model's scope for the summary load.
     */
    public final Lazy bloodPressureSugarViewModel = KotlinRuntime.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 3));
    /**
     * Both adapters are created in initData and bound to the two record lists there.
     */
    public HomeBloodPressureRecordAdapter bloodPressureAdapter;
    public HomeBloodSugarRecordAdapter bloodSugarAdapter;
    // 0 = last week, 1 = last month, anything else = last three months
    public int bloodPressureRangeIndex;
    /**
     * Uses the same index-to-days mapping as the pressure index; neither index is assigned
     * anywhere in this class, so both start at the Java default of 0, which selects seven days.
     */
    public int bloodSugarRangeIndex;

    /**
     * Set to 0 in the static initializer at the end of the class; under the mapping in the request
     * methods, 0 selects the seven-day range.
     */
    public static final int defaultRangeIndex;

    /**
     * getUserDataStore casts this lazy value to UserDataStore, so the resolver must yield that
     * type or the cast throws ClassCastException.
     */
    public final Lazy dataViewModel = KotlinRuntime.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 2));

    /**
     * The sugar records and list loads are launched in this view model's scope, so they are
     * cancelled when that view model is cleared rather than when the view goes away.
     */
    public final Lazy<BloodSugarViewModel> bloodSugarViewModel = KotlinRuntime.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 5));

    /**
     * Hosts the scope for both pressure loads, in the same way the sugar view model does for
     * sugar.
     */
    public final Lazy<BloodPressureViewModel> bloodPressureViewModel = KotlinRuntime.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 4));

    public BloodPressureSugarFragment() {
    }

    /** The user store (dataViewModel resolves it), as the click handler reads it. */
    public final UserDataStore getUserDataStore() {
        return (UserDataStore) dataViewModel.getValue();
    }

    /** The range the pressure records open with: the card's selected range index. */
    public final int getBloodPressureRecordExtra() {
        return bloodPressureRangeIndex;
    }

    /** The range the sugar records open with: the card's selected range index. */
    public final int getBloodSugarRecordExtra() {
        return bloodSugarRangeIndex;
    }

    /** Shows the VIP banner to a user who is not VIP and hides it from a VIP. */
    public final void updateBloodPressureSugarUserInfo(UserInfoResponse userInfo) {
        // Calls invokeSuspend directly with a null continuation, so the banner logic runs at once
        // on the caller's thread instead of being launched in a scope.
        new BloodPressureSugarVipBanner(userInfo, this, null).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final void initView() {
        // The local copy lets the rest of the method use a value already checked for null; the
        // throw after the helper call is unreachable because the helper itself throws.
        FragmentBloodPressureSugarBinding mDataBinding = this.mDataBinding;
        if (mDataBinding == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        // Formats the current time with a month-day pattern that has literal characters after the
        // two-digit month and day; SimpleDateFormat uses the default locale and time zone.
        String format = new SimpleDateFormat("MM月dd日").format(System.currentTimeMillis());
        mDataBinding.tvCurrentDate.setText(format);
        String format2 = new SimpleDateFormat("yyyy年").format(System.currentTimeMillis());
        mDataBinding.tvCurrentYear.setText(format2);
        // Runs in the fragment's lifecycle scope, so this load is cancelled when the fragment's
        // lifecycle is destroyed, unlike the record loads that run in view model scopes.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new BloodPressureSugarLoadCoroutine(this, null), 3);
    }

    @Override
    public final void loadData() {
        FragmentActivity requireActivity = requireActivity();
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // method is only valid while attached.
        KotlinRuntime.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentBloodPressureSugarBinding mDataBinding = this.mDataBinding;
        if (mDataBinding == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flHomeFeedad = mDataBinding.flHomeFeedad;
        KotlinRuntime.checkNotNullExpressionValue(flHomeFeedad, "flHomeFeedad");
        // Loads a feed ad into the container with the activity as host; the last two arguments are
        // passed through unchanged.
        AdLoader.loadFeedAdDefault(requireActivity, flHomeFeedad, null, 28);
    }

    @Override
    public final void initListeners() {
        // Reloading data here means each time the base class wires listeners, the summary, records
        // and lists are all requested again.
        refreshAllSummaries();
    }

    @Override
    public final void showPendingAd() {
        FragmentBloodPressureSugarBinding mDataBinding = this.mDataBinding;
        if (mDataBinding == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flHomeFeedad = mDataBinding.flHomeFeedad;
        KotlinRuntime.checkNotNullExpressionValue(flHomeFeedad, "flHomeFeedad");
        // The container is made visible before the ad load starts, so it is already shown while
        // the ad is being loaded.
        ViewExtensions.visible(flHomeFeedad);
        FragmentActivity requireActivity = requireActivity();
        KotlinRuntime.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The binding is read and null-checked a second time; both reads yield the same object
        // unless onCreateView runs in between.
        FragmentBloodPressureSugarBinding mDataBinding2 = this.mDataBinding;
        if (mDataBinding2 == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flHomeFeedad2 = mDataBinding2.flHomeFeedad;
        KotlinRuntime.checkNotNullExpressionValue(flHomeFeedad2, "flHomeFeedad");
        AdLoader.loadFeedAdDefault(requireActivity, flHomeFeedad2, null, 28);
    }

    @Override
    public final void onAdFeedReceived() {
        FragmentBloodPressureSugarBinding mDataBinding = this.mDataBinding;
        if (mDataBinding == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout flHomeFeedad = mDataBinding.flHomeFeedad;
        KotlinRuntime.checkNotNullExpressionValue(flHomeFeedad, "flHomeFeedad");
        // Hides the ad container and then removes its children, so the container holds no old ad
        // views if it is loaded again.
        ViewExtensions.gone(flHomeFeedad);
        FragmentBloodPressureSugarBinding mDataBinding2 = this.mDataBinding;
        if (mDataBinding2 != null) {
            mDataBinding2.flHomeFeedad.removeAllViews();
        } else {
            KotlinRuntime.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        KotlinRuntime.checkNotNullParameter(inflater, "inflater");

        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        View view = inflater.inflate(R.layout.fragment_blood_pressure_sugar, container, false);
        // i always holds the ID of the view being looked up, so when a lookup fails the exception
        // below can name exactly that view.
        int i = 2131296499;
        // This view, the AppCompatImageView lookup and two of the TextView lookups are checked for
        // presence only and are not passed into the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296499) != null) {
            i = 2131296686;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, 2131296686);
            if (frameLayout != null) {
                i = 2131296801;
                ImageView imageView = ViewBindings.findChildViewById(view, 2131296801);
                if (imageView != null) {
                    i = 2131296803;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296803) != null) {
                        i = 2131297581;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, 2131297581);

                        if (linearLayout != null) {
                            i = 2131298018;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131298018);

                            if (recyclerView != null) {
                                i = 2131298020;
                                RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, 2131298020);

                                if (recyclerView2 != null) {
                                    i = 2131298144;
                                    ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(view, 2131298144);

                                    if (shapeLinearLayout != null) {
                                        i = 2131298145;
                                        ShapeLinearLayout shapeLinearLayout2 = ViewBindings.findChildViewById(view, 2131298145);

                                        if (shapeLinearLayout2 != null) {
                                            i = 2131298206;
                                            ShapeTextView shapeTextView = ViewBindings.findChildViewById(view, 2131298206);

                                            if (shapeTextView != null) {
                                                i = 2131298207;
                                                ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(view, 2131298207);

                                                if (shapeTextView2 != null) {
                                                    i = 2131298208;
                                                    ShapeTextView shapeTextView3 = ViewBindings.findChildViewById(view, 2131298208);

                                                    if (shapeTextView3 != null) {
                                                        i = 2131298365;
                                                        TextView textView = ViewBindings.findChildViewById(view, 2131298365);

                                                        if (textView != null) {
                                                            i = 2131298366;
                                                            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, 2131298366);

                                                            if (appCompatTextView != null) {
                                                                i = 2131298368;
                                                                AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, 2131298368);
                                                                if (appCompatTextView2 != null) {
                                                                    i = 2131298369;
                                                                    AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, 2131298369);
                                                                    if (appCompatTextView3 != null) {
                                                                        i = 2131298372;
                                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131298372) != null) {
                                                                            i = 2131298374;
                                                                            TextView textView2 = ViewBindings.findChildViewById(view, 2131298374);

                                                                            if (textView2 != null) {
                                                                                i = 2131298376;
                                                                                TextView textView3 = ViewBindings.findChildViewById(view, 2131298376);

                                                                                if (textView3 != null) {
                                                                                    i = 2131298380;
                                                                                    AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(view, 2131298380);

                                                                                    if (appCompatTextView4 != null) {
                                                                                        i = 2131298381;
                                                                                        TextView textView4 = ViewBindings.findChildViewById(view, 2131298381);

                                                                                        if (textView4 != null) {
                                                                                            i = 2131298383;
                                                                                            AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(view, 2131298383);

                                                                                            if (appCompatTextView5 != null) {
                                                                                                i = 2131298384;
                                                                                                AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(view, 2131298384);

                                                                                                if (appCompatTextView6 != null) {
                                                                                                    i = 2131298385;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131298385) != null) {
                                                                                                        i = 2131298387;
                                                                                                        TextView textView5 = ViewBindings.findChildViewById(view, 2131298387);

                                                                                                        if (textView5 != null) {
                                                                                                            i = 2131298452;
                                                                                                            AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(view, 2131298452);

                                                                                                            if (appCompatTextView7 != null) {
                                                                                                                i = 2131298453;
                                                                                                                AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(view, 2131298453);

                                                                                                                if (appCompatTextView8 != null) {
                                                                                                                    // The layout's root must be a ConstraintLayout; any
                                                                                                                    // other root type makes this cast throw
                                                                                                                    // ClassCastException.
                                                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                    // Reached only when every lookup above succeeded, so
                                                                                                                    // every view handed to the binding is non-null.
                                                                                                                    this.mDataBinding = new FragmentBloodPressureSugarBinding(root, frameLayout, imageView, linearLayout, recyclerView, recyclerView2, shapeLinearLayout, shapeLinearLayout2, shapeTextView, shapeTextView2, shapeTextView3, textView, appCompatTextView, appCompatTextView2, appCompatTextView3, textView2, textView3, appCompatTextView4, textView4, appCompatTextView5, appCompatTextView6, textView5, appCompatTextView7, appCompatTextView8);
                                                                                                                    KotlinRuntime.checkNotNullExpressionValue(root, "getRoot(...)");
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

        // Converts the failing ID into its resource name so the message names the missing view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshBloodPressureSugarEvent(BloodPressureSugarEvent bloodPressureSugarEvent) {
        KotlinRuntime.checkNotNullParameter(bloodPressureSugarEvent, "event");
        refreshAllSummaries();
    }

    @Override
    public final boolean needsEventBus() {
        // Always true; EventBus delivers to the @Subscribe method above only while this fragment
        // is registered with it.
        return true;
    }

    @Override
    public final void initData() {
        FragmentBloodPressureSugarBinding binding = this.mDataBinding;
        if (binding == null) {
            KotlinRuntime.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        LinearLayout llBloodPressureSugarVipContainer = binding.llBloodPressureSugarVipContainer;
        KotlinRuntime.checkNotNullExpressionValue(llBloodPressureSugarVipContainer, "llBloodPressureSugarVipContainer");
        // Each clickable view gets its own BloodPressureSugarClickHandler, told apart by the
        // second argument, which runs 0 to 4 across this method; the handler receives the
        // fragment, so it can reach getUserDataStore and the range extras.
        ViewExtensions.onClick(llBloodPressureSugarVipContainer, new BloodPressureSugarClickHandler(this, 0));
        ImageView ivBloodPressureSugarCloseVipWindow = binding.ivBloodPressureSugarCloseVipWindow;
        KotlinRuntime.checkNotNullExpressionValue(ivBloodPressureSugarCloseVipWindow, "ivBloodPressureSugarCloseVipWindow");
        // The close button's handler is given the binding, not the fragment.
        ViewExtensions.onClick(ivBloodPressureSugarCloseVipWindow, new DispatchLambda(binding, 22));

        TextView tvBloodPressureViewDetails = binding.tvBloodPressureViewDetails;
        KotlinRuntime.checkNotNullExpressionValue(tvBloodPressureViewDetails, "tvBloodPressureViewDetails");
        ViewExtensions.onClick(tvBloodPressureViewDetails, new BloodPressureSugarClickHandler(this, 1));

        ShapeLinearLayout sllBloodPressureAddRecordContainer = binding.sllBloodPressureAddRecordContainer;
        KotlinRuntime.checkNotNullExpressionValue(sllBloodPressureAddRecordContainer, "sllBloodPressureAddRecordContainer");
        ViewExtensions.onClick(sllBloodPressureAddRecordContainer, new BloodPressureSugarClickHandler(this, 2));
        this.bloodPressureAdapter = new HomeBloodPressureRecordAdapter();

        RecyclerView recyclerView = binding.rvBloodPressureRecordList;

        // The list sits inside a scrolling page, so it must not scroll on its own
        final Context requireContext = requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // With nested scrolling off and vertical scrolling refused by the layout manager, scroll
        // gestures pass to the enclosing page.
        recyclerView.setNestedScrollingEnabled(false);
        // Tells the RecyclerView that adapter content changes will not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(this.bloodPressureAdapter);
        
        // Inflated with no parent because the adapter takes the view as its empty view, and a view
        // can have only one parent.
        ItemEmptyBinding inflate = ItemEmptyBinding.inflate(LayoutInflater.from(requireContext()));

        HomeBloodPressureRecordAdapter homeBloodPressureRecordAdapter = this.bloodPressureAdapter;
        // The adapter was assigned just above, so this check always passes here.
        if (homeBloodPressureRecordAdapter != null) {
            LinearLayout llEmptyContainer = inflate.rootLayout;
            KotlinRuntime.checkNotNullExpressionValue(llEmptyContainer, "getRoot(...)");
            homeBloodPressureRecordAdapter.setEmptyView(llEmptyContainer);
        }

        TextView tvBloodSugarViewDetails = binding.tvBloodSugarViewDetails;
        KotlinRuntime.checkNotNullExpressionValue(tvBloodSugarViewDetails, "tvBloodSugarViewDetails");
        ViewExtensions.onClick(tvBloodSugarViewDetails, new BloodPressureSugarClickHandler(this, 3));
        ShapeLinearLayout sllBloodSugarAddRecordContainer = binding.sllBloodSugarAddRecordContainer;
        KotlinRuntime.checkNotNullExpressionValue(sllBloodSugarAddRecordContainer, "sllBloodSugarAddRecordContainer");
        ViewExtensions.onClick(sllBloodSugarAddRecordContainer, new BloodPressureSugarClickHandler(this, 4));
        // Set up in the same way as the pressure list, with its own adapter, its own layout
        // manager and its own empty view.
        this.bloodSugarAdapter = new HomeBloodSugarRecordAdapter();
        RecyclerView recyclerView2 = binding.rvBloodSugarRecordList;

        final Context requireContext2 = requireContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setFocusable(false);
        recyclerView2.setAdapter(this.bloodSugarAdapter);
        // A second inflation is needed because the pressure adapter already owns the first empty
        // view.
        ItemEmptyBinding inflate2 = ItemEmptyBinding.inflate(LayoutInflater.from(requireContext()));
        HomeBloodSugarRecordAdapter homeBloodSugarRecordAdapter = this.bloodSugarAdapter;
        if (homeBloodSugarRecordAdapter != null) {
            LinearLayout llEmptyContainer2 = inflate2.rootLayout;
            KotlinRuntime.checkNotNullExpressionValue(llEmptyContainer2, "getRoot(...)");
            homeBloodSugarRecordAdapter.setEmptyView(llEmptyContainer2);
        }
        ShapeTextView stvBloodPressureSugarNearlyAWeek = binding.stvBloodPressureSugarNearlyAWeek;
        KotlinRuntime.checkNotNullExpressionValue(stvBloodPressureSugarNearlyAWeek, "stvBloodPressureSugarNearlyAWeek");
        // All three range buttons get a RangeClickListener holding the fragment and the binding;
        // the third argument is 2, 0 and 1 in button order, so match on this value rather than on
        // button position when changing a listener.
        ViewExtensions.onClick(stvBloodPressureSugarNearlyAWeek, new RangeClickListener(this, binding, 2));
        ShapeTextView stvBloodPressureSugarNearlyAMonth = binding.stvBloodPressureSugarNearlyAMonth;
        KotlinRuntime.checkNotNullExpressionValue(stvBloodPressureSugarNearlyAMonth, "stvBloodPressureSugarNearlyAMonth");
        ViewExtensions.onClick(stvBloodPressureSugarNearlyAMonth, new RangeClickListener(this, binding, 0));
        ShapeTextView stvBloodPressureSugarNearlyThreeMonths = binding.stvBloodPressureSugarNearlyThreeMonths;
        KotlinRuntime.checkNotNullExpressionValue(stvBloodPressureSugarNearlyThreeMonths, "stvBloodPressureSugarNearlyThreeMonths");
        ViewExtensions.onClick(stvBloodPressureSugarNearlyThreeMonths, new RangeClickListener(this, binding, 1));
    }

    public final void requestBloodPressureRecords() {

        // A negative index skips this load entirely, whereas the list request below still runs
        // without date bounds.
        if (this.bloodPressureRangeIndex >= 0) {
            // Maps the index to a day count: 0 gives 7, 1 gives 30, and any other non-negative
            // value (for example 5) gives 90; getDateRange returns the begin and end strings as
            // the pair's first and second members.
            Pair dateRange = DateUtils.getDateRange(this.bloodPressureRangeIndex == 0 ? 7L : this.bloodPressureRangeIndex == 1 ? 30L : 90L);
            String component1 = (String) dateRange.getFirst();
            String component2 = (String) dateRange.getSecond();
            // Passes the begin and end strings to the loader, which also receives the fragment.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) bloodPressureViewModel.getValue()), null, 0, new BloodPressureSugarInfoLoader(this, component1, component2, null), 3);
        }
    }

    public final void requestBloodPressureList() {
        
        HashMap hashMap = new HashMap();
        // Only a non-negative index adds beginDate and endDate; with a negative index the request
        // carries only the paging keys.
        if (this.bloodPressureRangeIndex >= 0) {
            Pair dateRange = DateUtils.getDateRange(this.bloodPressureRangeIndex == 0 ? 7L : this.bloodPressureRangeIndex == 1 ? 30L : 90L);
            String component1 = (String) dateRange.getFirst();
            String component2 = (String) dateRange.getSecond();
            hashMap.put("beginDate", component1);
            hashMap.put("endDate", component2);
        }
        
        // Paging keys are always added as strings, asking for page 1 with a page size of 4.
        hashMap.put("page", "1");
        hashMap.put("pageSize", "4");
        // The query map is handed to the coroutine and not touched again here.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) bloodPressureViewModel.getValue()), null, 0, new LoadBloodPressureListCoroutine(this, hashMap, null), 3);
    }

    public final void requestBloodSugarRecords() {

        // Same guard and day mapping as the pressure records request, but read from the sugar
        // index.
        if (this.bloodSugarRangeIndex >= 0) {
            Pair dateRange = DateUtils.getDateRange(this.bloodSugarRangeIndex == 0 ? 7L : this.bloodSugarRangeIndex == 1 ? 30L : 90L);
            String component1 = (String) dateRange.getFirst();
            String component2 = (String) dateRange.getSecond();
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) bloodSugarViewModel.getValue()), null, 0, new LoadBloodSugarRecordsCoroutine(this, component1, component2, null), 3);
        }
    }

    public final void requestBloodSugarList() {
        
        HashMap hashMap = new HashMap();
        // Date bounds come from the sugar index; a negative value leaves them out, as in the
        // pressure list.
        if (this.bloodSugarRangeIndex >= 0) {
            Pair dateRange = DateUtils.getDateRange(this.bloodSugarRangeIndex == 0 ? 7L : this.bloodSugarRangeIndex == 1 ? 30L : 90L);
            String component1 = (String) dateRange.getFirst();
            String component2 = (String) dateRange.getSecond();
            hashMap.put("beginDate", component1);
            hashMap.put("endDate", component2);
        }


        // Same paging as the pressure list: page 1 with a page size of 4.
        hashMap.put("page", "1");
        hashMap.put("pageSize", "4");
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodSugarViewModel) bloodSugarViewModel.getValue()), null, 0, new LoadBloodSugarListCoroutine(this, hashMap, null), 3);
    }

    public final void refreshAllSummaries() {
        // Starts the summary load in the combined view model's scope; the four requests that
        // follow start their own coroutines in other view models' scopes, and nothing here waits
        // for any of them.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((BloodPressureSugarViewModel) bloodPressureSugarViewModel.getValue()), null, 0, new LoadBloodPressureSugarSummaryCoroutine(this, null), 3);
        requestBloodPressureRecords();
        requestBloodSugarRecords();
        requestBloodPressureList();
        requestBloodSugarList();
    }

    static {
        // Runs once when the class is initialized, before any instance exists.
        defaultRangeIndex = 0;
    }
}
