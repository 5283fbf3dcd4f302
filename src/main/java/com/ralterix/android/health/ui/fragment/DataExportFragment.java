/*
 * Shows two record pages, blood-sugar and blood-pressure, in a ViewPager2 with a TabLayout whose
 * custom tab views mark the selected tab with an arrow, a colour and a text size. onCreateView
 * builds and stores the binding, and initView and initData read it, so both must run after it or
 * they throw the uninitialized-property error. initView installs a two-page adapter and links tabs
 * to pages with TabLayoutMediator. It then gives each tab a custom view styled for its first
 * selection and registers DataExportTabListener. updateTab restyles one tab's custom view, and
 * onResume sets two preference flags each time the fragment resumes.
 */
package com.ralterix.android.health.ui.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import k.DispatchLambda;
import org.koin.core.context.GlobalContext;
import app.health.coroutines.DataExportTabListener;
import callbacks.PaginationManager;
import app.health.coroutines.DataExportCallbacks;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import app.storage.Prefs;
import common.ViewExtensions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentDataExportBinding;
import com.ralterix.android.health.ui.BaseFragment;

public final class DataExportFragment extends BaseFragment implements KoinComponent {
    public static final int DEFAULT_CODE = 0;
    /**
     * Index of the page shown first; initView passes it to setCurrentItem, and 0 opens the first
     * page, which createFragment maps to BloodSugarRecordFragment.
     */
    public static final int defaultTab;
    public FragmentDataExportBinding mDataBinding;

    public final Lazy lazyHolder;

    static {
        defaultTab = 0;
    }

    public DataExportFragment() {
        super();
        // SYNCHRONIZED mode means the initializer runs at most once, even if getValue is first
        // called from several threads at the same time.
        this.lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PaginationManager(this, 14));
    }

    @Override
    public final boolean needsEventBus() {
        return false;
    }

    @Override
    public final void initData() {
        // mDataBinding is assigned only in onCreateView. Reaching here earlier raises the
        // uninitialized-property error instead of a bare NullPointerException.
        FragmentDataExportBinding fragmentDataExportBinding = this.mDataBinding;
        if (fragmentDataExportBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView view = fragmentDataExportBinding.ivTips;
        Intrinsics.checkNotNullExpressionValue(view, "ivTips");
        ViewExtensions.onClick(view, new DispatchLambda(this, 24));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_data_export, container, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first missing view. For example, if tab_layout is absent, i is R.id.tab_layout when the
        // chain falls through.
        int i = 2131296788;
        // This view and title_view are only checked for presence; neither is kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296788)) != null) {
            i = R.id.tips_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.tips_view);
            if (imageView != null) {
                i = R.id.title_view;
                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.title_view)) != null) {
                    i = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layout);
                    if (tabLayout != null) {
                        i = R.id.view_pager;
                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.view_pager);
                        if (viewPager2 != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout mRoot = (ConstraintLayout) inflate;
                            this.mDataBinding = new FragmentDataExportBinding(mRoot, imageView, tabLayout, viewPager2);
                            Intrinsics.checkNotNullExpressionValue(mRoot, "getRoot(...)");
                            return mRoot;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initView() {
        FragmentDataExportBinding fragmentDataExportBinding = this.mDataBinding;
        if (fragmentDataExportBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        TabLayout tabLayout = fragmentDataExportBinding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
        FragmentDataExportBinding fragmentDataExportBinding2 = this.mDataBinding;
        if (fragmentDataExportBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ViewPager2 viewPager2 = fragmentDataExportBinding2.viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // Page count shared by the adapter's getItemCount and the tab loop below, so the two
        // always agree.
        final int i = 2;
        viewPager2.setAdapter(new FragmentStateAdapter(childFragmentManager, lifecycle) {
            @Override
            public int getItemCount() {
                return i;
            }

            @Override
            public Fragment createFragment(int position) {
                // Position 0 gives sugar records and 1 gives pressure records; any other position
                // falls back to sugar, though with a count of 2 only 0 and 1 occur.
                return position != 0 ? position != 1 ? new BloodSugarRecordFragment() : new BloodPressureRecordFragment() : new BloodSugarRecordFragment();
            }
        });
        // With a limit of 1 and only two pages, the page not on screen is kept created instead of
        // being destroyed when the user switches tabs.
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.setCurrentItem(defaultTab);
        // Swiping is turned off, so pages change only when a tab is selected.
        viewPager2.setUserInputEnabled(false);
        FragmentDataExportBinding fragmentDataExportBinding3 = this.mDataBinding;
        if (fragmentDataExportBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final ViewPager2 viewPager22 = fragmentDataExportBinding3.viewPager;
        // attach creates one tab for each adapter item, so the loop below must come after it;
        // before attach, getTabAt would return null and no tab would get its title or custom view.
        new TabLayoutMediator(tabLayout, viewPager22, new DataExportCallbacks()).attach();
        for (int i2 = 0; i2 < i; i2++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i2);
            // Index 0 gets the sugar title and index 1 the pressure title; any other index would
            // get an empty title.
            String str = i2 != 0 ? i2 != 1 ? "" : "血压记录" : "血糖记录";
            if (tabAt != null) {
                tabAt.setText(str);
            }
            if (tabAt != null) {
                // The tab layout is inflated without a parent; it is attached to the tab by
                // setCustomView below.
                View inflate = getLayoutInflater().inflate(R.layout.item_article_record_tab, (ViewGroup) null, false);
                TextView textView = (TextView) inflate.findViewById(R.id.tv_tab_name);
                View findViewById = inflate.findViewById(R.id.iv_bottom_arrow);
                textView.setText(str);
                FragmentDataExportBinding fragmentDataExportBinding4 = this.mDataBinding;
                if (fragmentDataExportBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // Only the initial highlight is decided here. Later changes go through the
                // listener and updateTab, which must use the same sizes and colours.
                boolean z = fragmentDataExportBinding4.tabLayout.getSelectedTabPosition() == i2;
                // Throws if item_article_record_tab has no iv_bottom_arrow.
                Intrinsics.checkNotNull(findViewById);
                if (z) {
                    ViewExtensions.show(findViewById);
                } else {
                    ViewExtensions.hide(findViewById);
                }
                if (z) {
                    // The selected style is 16sp with the highlight colour. The normal style is
                    // 14sp. updateTab repeats both.
                    textView.setTextColor(textView.getContext().getColor(R.color.color_326AED));
                    textView.setTextSize(16.0f);
                } else {
                    textView.setTextColor(textView.getContext().getColor(R.color.color_444444));
                    textView.setTextSize(14.0f);
                }
                // With the custom view set, updateTab can later find tv_tab_name and
                // iv_bottom_arrow through tab.getCustomView().
                tabAt.setCustomView(inflate);
            }
        }
        tabLayout.addOnTabSelectedListener(new DataExportTabListener(this));
    }

    // Shows the arrow and highlights the title of a selected tab, or restores the normal look.
    public static final void updateTab(DataExportFragment dataExportFragment, TabLayout.Tab tab, boolean z) {
        TextView textView;
        View customView;
        TextView textView2;
        View customView2;
        View findViewById;
        // A null tab, a tab without a custom view, or a custom view without the arrow leaves the
        // arrow untouched; the text styling below runs its own null checks.
        if (tab != null && (customView2 = tab.getCustomView()) != null && (findViewById = customView2.findViewById(R.id.iv_bottom_arrow)) != null) {
            if (z) {
                ViewExtensions.show(findViewById);
            } else {
                ViewExtensions.hide(findViewById);
            }
        }
        if (z) {
            if (tab != null && (customView = tab.getCustomView()) != null) {
                textView2 = (TextView) customView.findViewById(R.id.tv_tab_name);
            } else {
                textView2 = null;
            }
            if (textView2 != null) {
                textView2.setTextColor(textView2.getContext().getColor(R.color.color_326AED));
                textView2.setTextSize(16.0f);
            }
            if (textView2 != null) {
                // The title is copied from the tab's own text on every call, so the custom view
                // keeps showing whatever Tab.setText last set.
                textView2.setText(tab != null ? tab.getText() : null);
                return;
            }
            return;
        }
        if (tab != null && (customView = tab.getCustomView()) != null) {
            textView = (TextView) customView.findViewById(R.id.tv_tab_name);
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setTextColor(textView.getContext().getColor(R.color.color_444444));
            textView.setTextSize(14.0f);
        }
        if (textView != null) {
            textView.setText(tab != null ? tab.getText() : null);
        }
    }

    @Override
    public final void onResume() {
        // The flags are set on every resume, including the first, not only after a change to the
        // data.
        super.onResume();
        Lazy store = Prefs.store;
        Boolean bool = Boolean.TRUE;
        // Ask both record pages to reload their data.
        Prefs.put(bool, "DataExportNeedRefreshSugar");
        Prefs.put(bool, "DataExportNeedRefreshPressure");
    }
}
