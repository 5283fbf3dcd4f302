/*
 * Shows the saved travel memos as a single-column list and keeps that list current. refreshList
 * reads the memos through TraveMemoViewModel.loadTravelMemos and puts them into the view model's
 * memos LiveData, which initListeners observes, so every refresh reaches the same observer.
 * onCreateView must run before initView, because initView reads mDataBinding to build the
 * RecyclerView, its adapter and the click handlers. Refresh requests arrive as RefreshMemoEvent.
 * While PageTagHolder.currentPage names this fragment, the list reloads at once. Otherwise
 * pendingRefresh holds the request until the next onResume, which also writes that shared page
 * tag.
 */
package com.ralterix.android.health.ui.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

import app.health.coroutines.TravelMemoClickListeners;
import app.health.coroutines.TravelMemoActionHandler;
import app.health.coroutines.FunctionObserverAdapter;
import app.health.coroutines.ViewModelProviderLookup;
import app.health.coroutines.DividerDecorationConfigurator;

import page.PageTagHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.R;
import com.ralterix.android.health.adapter.TravelMemoAdapter;
import com.ralterix.android.health.databinding.FragmentTravelMemoBinding;
import com.ralterix.android.health.event.RefreshMemoEvent;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel;


import common.ViewExtensions;

import java.util.ArrayList;
import java.util.Collection;


import org.greenrobot.eventbus.ThreadMode;


import recycler.RecyclerViewExtensions;

public final class TravelMemoFragment extends BaseFragment {
    /**
     * Assigned in initView and attached to rvTravelList there. It stays null until initView has
     * run.
     */
    public TravelMemoAdapter adapter;
    public FragmentTravelMemoBinding mDataBinding;
    /**
     * Set by refreshMemoList while another page is current, then cleared and acted on in onResume.
     * Any number of events that arrive in the meantime collapse into a single refresh.
     */
    public boolean pendingRefresh;
    /**
     * The first getValue call builds the instance through ViewModelProviderLookup(this, 0) while
     * holding a lock. Every later call from any thread returns that same instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLookup(this, 0));

    /**
     * Passing the fragment as lifecycle owner ties the observer to its lifecycle. Each list that
     * refreshList sets reaches TravelMemoClickListeners(this, 2) through FunctionObserverAdapter.
     */
    @Override // com.ralterix.android.health.ui.BaseFragment
    public void initListeners() {
        ((TraveMemoViewModel) this.viewModel.getValue()).memos.observe(this, new FunctionObserverAdapter(new TravelMemoClickListeners(this, 2)));
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public void initView() {
        // Immersion bar setup. The content layout is passed in as a status-bar offset view before
        // init() applies the settings. Moving init() earlier would apply them without the offset.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        // mDataBinding is set only in onCreateView. Reaching here before that throws through Intrinsics with
        // the name "mDataBinding".
        FragmentTravelMemoBinding fragmentTravelMemoBinding = this.mDataBinding;
        if (fragmentTravelMemoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ConstraintLayout parentLayout = fragmentTravelMemoBinding.contentConstraintLayout;
        // onCreateView builds the binding only after it has found contentConstraintLayout, so this
        // branch is normally taken. The check only skips the offset if the field is ever null.
        if (parentLayout != null) {
            immersionBar.titleBarMarginTop(parentLayout);
        }
        immersionBar.init();
        FragmentTravelMemoBinding fragmentTravelMemoBinding2 = this.mDataBinding;
        if (fragmentTravelMemoBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        RecyclerView recyclerView = fragmentTravelMemoBinding2.rvTravelList;
        // Throws a NullPointerException before any setup if the binding holds no list view.
        Intrinsics.checkNotNull(recyclerView);
        RecyclerViewExtensions.configure(recyclerView, DividerDecorationConfigurator.defaultInstance);
        FragmentActivity activityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activityRequireActivity, "requireActivity(...)");
        // The adapter gets three separate handlers on this fragment, numbered 0 to 2, and keeps
        // the activity that the layout manager below uses as its context.
        TravelMemoAdapter travelMemoAdapter = new TravelMemoAdapter(activityRequireActivity, new TravelMemoActionHandler(this, 0), new TravelMemoActionHandler(this, 1), new TravelMemoActionHandler(this, 2));
        this.adapter = travelMemoAdapter;
        recyclerView.setAdapter(travelMemoAdapter);
        // Single-column grid
        GridLayoutManager gridLayoutManager = new GridLayoutManager(travelMemoAdapter.getActivity(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        FragmentTravelMemoBinding fragmentTravelMemoBinding3 = this.mDataBinding;
        if (fragmentTravelMemoBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Both click targets come from the third binding read, which is the same object stored by
        // onCreateView.
        TextView tvMemoDeleteAll = fragmentTravelMemoBinding3.tvMemoDeleteAll;
        Intrinsics.checkNotNullExpressionValue(tvMemoDeleteAll, "tvMemoDeleteAll");
        // The delete-all text and the add button get TravelMemoClickListeners with indices 0 and
        // 1. Index 2 is used by the LiveData observer.
        ViewExtensions.onClick(tvMemoDeleteAll, new TravelMemoClickListeners(this, 0));
        ShapeLinearLayout llMemoAdd = fragmentTravelMemoBinding3.llMemoAdd;
        Intrinsics.checkNotNullExpressionValue(llMemoAdd, "llMemoAdd");
        ViewExtensions.onClick(llMemoAdd, new TravelMemoClickListeners(this, 1));
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public void loadData() {
        // The first load goes through the same path as event-driven refreshes.
        refreshList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the fragment returns the view without adding it to the
        // container. The fragment framework attaches it afterwards.
        View viewInflate = inflater.inflate(R.layout.fragment_travel_memo, viewGroup, false);
        // i2 always holds the ID being checked, so the exception names the first missing child.
        // Some children, such as bottomView, tvFixedTitle and view, are checked for presence but
        // not kept in the mDataBinding.
        int i2 = R.id.bottomView;
        if (((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.bottomView)) != null) {
            i2 = R.id.contentConstraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.contentConstraintLayout);
            if (constraintLayout != null) {
                i2 = R.id.flContent;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.flContent);
                if (frameLayout != null) {
                    i2 = R.id.fullLinearLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.fullLinearLayout);
                    if (linearLayout != null) {
                        i2 = R.id.llMemoAdd;
                        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.llMemoAdd);
                        if (shapeLinearLayout != null) {
                            i2 = R.id.rvTravelList;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rvTravelList);
                            if (recyclerView != null) {
                                i2 = R.id.tvFixedTitle;
                                if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvFixedTitle)) != null) {
                                    i2 = R.id.tvMemoDeleteAll;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvMemoDeleteAll);
                                    if (textView != null) {
                                        i2 = R.id.view;
                                        if (ViewBindings.findChildViewById(viewInflate, R.id.view) != null) {
                                            // The layout root is cast to ConstraintLayout. A
                                            // different root type would throw a ClassCastException
                                            // here.
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate;
                                            this.mDataBinding = new FragmentTravelMemoBinding(constraintLayout2, constraintLayout, frameLayout, linearLayout, shapeLinearLayout, recyclerView, textView);
                                            return constraintLayout2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing child, for example the form
        // package:id/rvTravelList.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public void onResume() {
        super.onResume();
        // The tag is written before the pending check. From this point, events land in the
        // immediate branch of refreshMemoList rather than setting the flag again.
        PageTagHolder.currentPage = "TravelMemoFragment";
        if (this.pendingRefresh) {
            // The flag is cleared before the reload, so a second resume does not repeat it.
            this.pendingRefresh = false;
            refreshList();
        }
    }

    @Override // com.ralterix.android.health.ui.BaseFragment
    public boolean needsEventBus() {
        // refreshMemoList below is an EventBus subscriber and receives RefreshMemoEvent only while
        // this fragment is registered. This override answers true to BaseFragment.
        return true;
    }

    /**
     * An empty list and a null result both become a new empty ArrayList, so observers never
     * receive null. For example, no stored memos yields an empty list and an empty RecyclerView.
     */
    public final void refreshList() {
        TraveMemoViewModel traveMemoViewModel = (TraveMemoViewModel) this.viewModel.getValue();
        // The memos are read through a static method on TraveMemoViewModel. The instance taken
        // from the lazy field above is used only for its memos LiveData.
        Collection travelMemosList = TraveMemoViewModel.loadTravelMemos();
        MutableLiveData memos = traveMemoViewModel.memos;
        if (travelMemosList != null && !travelMemosList.isEmpty()) {
            // LiveData.setValue must be called on the main thread. This method is reached from
            // lifecycle callbacks and from the MAIN-mode subscriber.
            memos.setValue(travelMemosList);
        } else {
            memos.setValue(new ArrayList());
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, which the
     * setValue call in refreshList requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refreshMemoList(RefreshMemoEvent event) {
        // A null event throws here before the page check.
        Intrinsics.checkNotNullParameter(event, "event");
        // Refresh at once while this page is current, otherwise on the next resume
        if (Intrinsics.areEqual("TravelMemoFragment", PageTagHolder.currentPage)) {
            refreshList();
        } else {
            this.pendingRefresh = true;
        }
    }
}
