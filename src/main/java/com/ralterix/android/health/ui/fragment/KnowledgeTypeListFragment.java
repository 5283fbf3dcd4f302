/*
 * Shows one knowledge category as a two-column grid of ExpandableNode rows, with a feed-ad card
 * beside it. newInstance stores the category number in the arguments, and initView reads it into
 * type and sets up the RecyclerView with the shared adapter. initListeners then fills that adapter
 * with one of three fixed node lists chosen by type. onCreateView fills mDataBinding, and every
 * other method that uses it throws while it is null. loadData and showPendingAd request a feed ad
 * into adContainer, and onAdFeedReceived hides and empties it.
 */
package com.ralterix.android.health.ui.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import app.entity.ExpandableNode;

import app.health.coroutines.ViewModelResolver;
import app.health.coroutines.FragmentSupplier;
import app.health.coroutines.ViewModelLazyInit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentKownledgeTypeListBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.KnowledgeViewModel;

import common.ViewExtensions;

import ad.load.AdLoader;

import k.DispatchLambda;

import net.dralafen.AdapterFactory;


import recycler.RecyclerViewExtensions;

/** 负责显示知识库分类列表，并区分血压/血糖/血氧三种类型的数据源。 */
public final class KnowledgeTypeListFragment extends BaseFragment {

    /**
     * Set in onCreateView; each method below that reads it throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public FragmentKownledgeTypeListBinding mDataBinding;
    /**
     * Category read from the arguments in initView; 0, 1 and 2 each select a node list in
     * initListeners, and any other value leaves the adapter's list as it was.
     */
    public int type;
    /**
     * LazyThreadSafetyMode.NONE creates the view model on the first getValue() with no locking, so
     * it must only be read from one thread, as the lifecycle callbacks here are.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this, new FragmentSupplier(this, 1), 1));

    {
        // 创建一个同步模式的懒加载对象，返回值不保留
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver(this, 17));
    }

    /** A page of the knowledge pager for one type (0 blood pressure, 1 blood sugar, 2 blood oxygen). */
    public static KnowledgeTypeListFragment newInstance(int type) {
        KnowledgeTypeListFragment fragment = new KnowledgeTypeListFragment();
        Bundle arguments = new Bundle();
        // Stored under the key "type", the same key initView reads back; for example
        // newInstance(1) gives type 1 and so the eight-node list with ids 7 to 14.
        arguments.putInt("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * A plain LazyKt.lazy is synchronized; initView and initListeners share this one adapter, so
     * the setList calls below update the grid the RecyclerView shows.
     */
    public final Lazy adapter = LazyKt.lazy(new AdapterFactory(this, 19));

    @Override
    public final void initView() {
        Bundle arguments = getArguments();
        // Missing arguments or a missing key both fall back to 0, so a fragment created without
        // newInstance shows the seven-node list.
        type = arguments != null ? arguments.getInt("type", 0) : 0;
        FragmentKownledgeTypeListBinding binding = mDataBinding;
        if (binding == null) {
            // If the helper returns instead of throwing, throw null still stops with a
            // NullPointerException, so nothing below runs without a binding.
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        RecyclerView rv = binding.rv;
        Intrinsics.checkNotNull(rv);
        // Span count 2 puts two nodes side by side; for example the seven-node list fills three
        // full rows and one half row.
        rv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        RecyclerViewExtensions.attach(rv, new DispatchLambda(rv, 28));
        // The cast requires the adapter lazy to yield a KnowledgeAdapter; initListeners writes its
        // lists into this same instance.
        rv.setAdapter((KnowledgeAdapter) adapter.getValue());
    }

    @Override
    public final void loadData() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentKownledgeTypeListBinding binding = mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CardView fl = binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(fl, "adContainer");
        // Requests a feed ad into the adContainer card as soon as data loading starts;
        // showPendingAd repeats the same call later.
        AdLoader.loadFeedAdDefault(requireActivity, fl, null, 28);
    }

    @Override
    public final void initListeners() {
        Lazy adapterLazy = adapter;
        Lazy viewModelLazy = viewModel;
        // type is read once here; if this runs before initView has read the arguments, type is
        // still 0 and the seven-node list is shown.
        int currentType = type;
        if (currentType != 0) {
            if (currentType != 1) {
                if (currentType != 2) {
                    // A type outside 0 to 2 returns without calling setList, so the grid keeps its
                    // previous content, which is empty on first display.
                    return;
                }
                // Each branch takes the shared adapter and replaces its whole list with setList,
                // so calling initListeners again does not duplicate rows.
                KnowledgeAdapter knowledgeAdapter = (KnowledgeAdapter) adapterLazy.getValue();
                ((KnowledgeViewModel) viewModelLazy.getValue()).getClass();
                // Type 2: five nodes with ids 15 to 19, each holding a title, an icon resource id
                // and a text path under knowledge/.
                knowledgeAdapter.setList(ArraysKt.toList(new ExpandableNode[]{
                        new ExpandableNode(15, "\u4ec0\u4e48\u662f\u8840\u6c27\uff1f", 2131231159,
                                "knowledge/what_is_bo.txt"),
                        new ExpandableNode(16, "\u8840\u6c27\u4f4e\u6709\u54ea\u4e9b\u65e5\u5e38\u9884\u9632\u65b9\u6cd5\uff1f",
                                2131231149, "knowledge/prevent_bo.txt"),
                        new ExpandableNode(17, "\u8840\u6c27\u4f4e\u4f1a\u6709\u4ec0\u4e48\u4e25\u91cd\u540e\u679c\uff1f",
                                2131231152, "knowledge/problems_bo.txt"),
                        new ExpandableNode(18, "\u54ea\u4e9b\u98df\u7269\u53ef\u4ee5\u63d0\u9ad8\u8840\u6c27\uff1f", 2131231146,
                                "knowledge/increase_bo.txt"),
                        new ExpandableNode(19, "\u54ea\u4e9b\u75be\u75c5\u5bb9\u6613\u5bfc\u81f4\u8840\u6c27\u4f4e\uff1f",
                                2131231143, "knowledge/diseases_low_bo.txt")}));
                return;
            }
            KnowledgeAdapter knowledgeAdapter = (KnowledgeAdapter) adapterLazy.getValue();
            ((KnowledgeViewModel) viewModelLazy.getValue()).getClass();
            // Type 1: eight nodes with ids 7 to 14, built the same way as the other two lists.
            knowledgeAdapter.setList(ArraysKt.toList(new ExpandableNode[]{
                    new ExpandableNode(7, "\u4ec0\u4e48\u662f\u8840\u7cd6\uff1f", 2131231161,
                            "knowledge/what_is_bs.txt"),
                    new ExpandableNode(8, "\u5173\u4e8e\u8840\u7cd6\u7684\u4e00\u4e9b\u4e8b\u513f", 2131231155,
                            "knowledge/something_bs.txt"),
                    new ExpandableNode(9, "\u8840\u7cd6\u8d85\u6807\u600e\u4e48\u529e\uff1f", 2131231144,
                            "knowledge/exceeds_bs.txt"),
                    new ExpandableNode(10, "\u996e\u98df\u4e2d\u5e94\u907f\u5f00\u54ea\u4e9b\u9ad8\u7cd6\u98df\u7269\uff1f",
                            2131231137, "knowledge/avoided_bs.txt"),
                    new ExpandableNode(11, "\u5982\u4f55\u9884\u9632\u8840\u7cd6\u8d85\u6807\uff1f", 2131231150,
                            "knowledge/prevent_bs.txt"),
                    new ExpandableNode(12, "\u9ad8\u8840\u7cd6\u9002\u5408\u5403\u54ea\u4e9b\u98df\u7269\uff1f", 2131231145,
                            "knowledge/food_bs.txt"),
                    new ExpandableNode(13, "\u591a\u4e45\u6d4b\u4e00\u6b21\u8840\u7cd6\u4e3a\u5b9c\uff1f", 2131231156,
                            "knowledge/test_bs.txt"),
                    new ExpandableNode(14, "\u8840\u7cd6\u6ce2\u52a8\u5927\u5982\u4f55\u5e94\u5bf9\uff1f", 2131231158,
                            "knowledge/wave_bs.txt")}));
            return;
        }
        KnowledgeAdapter knowledgeAdapter = (KnowledgeAdapter) adapterLazy.getValue();
        ((KnowledgeViewModel) viewModelLazy.getValue()).getClass();
        // Type 0, also the result when no arguments were given: seven nodes with ids 0 to 6.
        // Across the three lists the ids run 0 to 19 with no overlap.
        knowledgeAdapter.setList(ArraysKt.toList(new ExpandableNode[]{
                new ExpandableNode(0, "\u4ec0\u4e48\u662f\u8840\u538b\uff1f", 2131231160, "knowledge/what_is_bp.txt"),
                new ExpandableNode(1, "\u5982\u4f55\u9884\u9632\u9ad8\u8840\u538b\uff1f", 2131231151,
                        "knowledge/prevent_high_bp.txt"),
                new ExpandableNode(2, "\u9ad8\u8840\u538b\u4f1a\u5f15\u8d77\u4ec0\u4e48\u95ee\u9898\uff1f", 2131231153,
                        "knowledge/problems_high_bp.txt"),
                new ExpandableNode(3, "\u5982\u4f55\u7ba1\u7406\u9ad8\u8840\u538b\uff1f", 2131231147,
                        "knowledge/manager_high_bp.txt"),
                new ExpandableNode(4, "\u54ea\u4e9b\u539f\u56e0\u4f1a\u589e\u52a0\u9ad8\u8840\u538b\uff1f", 2131231139,
                        "knowledge/cause_high_bp.txt"),
                new ExpandableNode(5, "\u5173\u4e8e\u9ad8\u8840\u538b\u7684\u51e0\u4e2a\u60ca\u4eba\u95ee\u9898\uff1f",
                        2131231154, "knowledge/questions_high_bp.txt"),
                new ExpandableNode(6, "\u5b55\u524d\uff0c\u5b55\u4e2d\u9ad8\u8840\u538b\u600e\u4e48\u529e\uff1f", 2131231148,
                        "knowledge/pregnancy_high_bp.txt")}));
    }

    @Override
    public final void showPendingAd() {
        FragmentKownledgeTypeListBinding binding = mDataBinding;
        CardView adContainer = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CardView fl = binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(fl, "adContainer");
        // The card is shown again before a new ad is requested, which undoes the hide done by
        // onAdFeedReceived.
        ViewExtensions.show(fl);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentKownledgeTypeListBinding binding2 = mDataBinding;
        if (binding2 != null) {
            adContainer = binding2.adContainer;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        // Requests a new feed ad into the card that was just made visible, the same call that
        // loadData makes.
        AdLoader.loadFeedAdDefault(requireActivity, adContainer, null, 28);
    }

    @Override
    public final void onAdFeedReceived() {
        FragmentKownledgeTypeListBinding binding = mDataBinding;
        CardView adContainer = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CardView fl = binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(fl, "adContainer");
        // The card is hidden first, and removeAllViews below then drops the ad view placed in it,
        // so the next showPendingAd starts from an empty container.
        ViewExtensions.hide(fl);
        FragmentKownledgeTypeListBinding binding2 = mDataBinding;
        if (binding2 != null) {
            adContainer = binding2.adContainer;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        adContainer.removeAllViews();
    }

    @Override
    public final boolean needsEventBus() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here would add it twice.
        View inflate = inflater.inflate(R.layout.fragment_kownledge_type_list, container, false);
        CardView view = (CardView) ViewBindings.findChildViewById(inflate, R.id.adContainer);
        if (view != null) {
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv);
            if (rv != null) {
                // The layout root is cast to NestedScrollView; a different root element throws
                // ClassCastException.
                NestedScrollView root = (NestedScrollView) inflate;
                // mDataBinding is set before returning; initView, loadData and both ad methods
                // depend on it.
                mDataBinding = new FragmentKownledgeTypeListBinding(root, view, rv);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }

            // Thrown when rv is absent. adContainer is checked first, so when both views are
            // missing the message names adContainer.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rv)));
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.adContainer)));
    }

}
