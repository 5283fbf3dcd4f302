/*
 * Holds the TabLayout and ViewPager2 of the food section. onCreateView checks the layout's
 * required views and stores the binding. initData then launches FoodTabsLoader with this fragment
 * in the FoodViewModel scope. styleTab, reached directly or through updateTab, switches one tab's
 * custom title between its selected and normal background and colour. getMDataBinding and
 * DEFAULT_VALUE expose the binding and a default value under further names.
 */
package com.ralterix.android.health.ui.fragment;

import builders.CoroutineBuilders;
import app.health.coroutines.FoodTabsLoader;
import callbacks.PaginationManager;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import util.Helpers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentFoodHomeBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.FoodViewModel;

public final class FoodHomeFragment extends BaseFragment {
    public static final int defaultCode;

    public FragmentFoodHomeBinding binding;
    public final Lazy viewModel;

    /** The same as defaultCode, under the name the tab configurator reads. */
    public static final int DEFAULT_VALUE = 0;

    static {
        defaultCode = 0;
    }

    /** The binding as the Kotlin loaders name it (mDataBinding). */
    public final FragmentFoodHomeBinding getMDataBinding() {
        // Returns the field as it is, so it is null before onCreateView; unlike initData, it does
        // not throw.
        return binding;
    }

    /** styleTab under the name the tab listener calls. */
    public static void updateTab(FoodHomeFragment foodHomeFragment, TabLayout.Tab tab, boolean selected) {
        styleTab(foodHomeFragment, tab, selected);
    }

    public FoodHomeFragment() {
        super();
        // The view model is created on the first getValue in initData, once, thanks to
        // SYNCHRONIZED mode.
        this.viewModel = Helpers.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new PaginationManager(this, 18));
    }

    // Switches a tab's title between its selected and normal background and color.
    public static final void styleTab(FoodHomeFragment foodHomeFragment, TabLayout.Tab tab, boolean z) {
        TextView textView;
        View customView;
        if (z) {
            // A null tab, a tab without a custom view, or a custom view without tv_tab_name leaves
            // the tab unchanged in either branch.
            if (tab != null && (customView = tab.getCustomView()) != null) {
                textView = (TextView) customView.findViewById(R.id.tv_tab_name);
            } else {
                textView = null;
            }
            if (textView != null) {
                // The selected and normal branches each set their own background resource and
                // colour resource by raw id.
                textView.setBackgroundResource(2131231817);
            }
            if (textView != null) {
                // requireContext throws if this runs while the fragment is not attached.
                textView.setTextColor(ContextCompat.getColor(foodHomeFragment.requireContext(), 2131100722));
            }
            if (textView != null) {
                // The title is copied from the tab's own text each time, so the custom view shows
                // the current tab text.
                textView.setText(tab != null ? tab.getText() : null);
            }
            return;
        }
        if (tab != null && (customView = tab.getCustomView()) != null) {
            textView = (TextView) customView.findViewById(R.id.tv_tab_name);
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setBackgroundResource(2131231818);
        }
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(foodHomeFragment.requireContext(), 2131099693));
        }
        if (textView != null) {
            textView.setText(tab != null ? tab.getText() : null);
        }
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initView() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Helpers.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_food_home, container, false);
        int i = R.id.status_bar_view;
        // status_bar_view is only checked for presence; it is not part of the binding.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.status_bar_view)) != null) {
            i = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layout);
            if (tabLayout != null) {
                i = R.id.view_pager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.view_pager);
                if (viewPager2 != null) {
                    ConstraintLayout mRoot = (ConstraintLayout) inflate;
                    this.binding = new FragmentFoodHomeBinding(mRoot, tabLayout, viewPager2);
                    Helpers.checkNotNullExpressionValue(mRoot, "getRoot(...)");
                    return mRoot;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {
        // This check only enforces that onCreateView ran first; the binding is not used further
        // here.
        FragmentFoodHomeBinding fragmentFoodHomeBinding = this.binding;
        if (fragmentFoodHomeBinding == null) {
            Helpers.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The loader gets this fragment and runs in the view model's scope, so it is cancelled
        // when that view model is cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((FoodViewModel) this.viewModel.getValue()), null, 0, new FoodTabsLoader(this, null), 3);
    }
}
