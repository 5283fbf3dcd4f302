/*
 * Hosts three health panels (blood pressure, blood sugar and blood oxygen) in a ViewPager2 that
 * the user cannot swipe, with three menu tabs, an add button and a feed ad container. onCreateView
 * builds the binding by hand, and every later method reads that binding and throws while it is
 * unset. initView fills panelList, attaches a pager adapter whose item count comes from that list,
 * and sets debounced click handlers on the add icon and the three menus. loadData requests a feed
 * ad into the ad container. The static updateMenuSelection takes the fragment and a tab index,
 * restyles the tabs and moves the pager, so tab index, panelList order and newPanel positions all
 * share the same 0 to 2 numbering.
 */
package com.ralterix.android.health.ui.fragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.health.coroutines.CsHomeTabClickListener;

import app.util.coroutine.CommonUtils;

import ad.load.AdLoader;


import k.DispatchLambda;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentCsHomeBinding;
import com.ralterix.android.health.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public final class CSHomeFragment extends BaseFragment {
    /**
     * Set only by onCreateView; initView, loadData and updateMenuSelection each throw an
     * uninitialized-property error while it is null.
     */
    public FragmentCsHomeBinding mDataBinding;
    public static int lastPage;
    /**
     * Filled in initView with three fragments; the pager adapter uses it for its item count and
     * for null checks, while the page fragments themselves come from newPanel.
     */
    public ArrayList panelList;


    @Override
    public void initView() {
        // Must be set before the adapter is attached below, because getItemCount throws while the
        // list is null.
        this.panelList = CollectionsKt.arrayListOf(new Fragment[]{new BloodPressureFragment(), new BloodSugarFragment(), new BloodOxygenFragment()});
        // Creates a new fragment instance for a position each time it is asked, in the same order
        // as panelList.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                List<Fragment> list = CSHomeFragment.this.panelList;
                // The list is only checked for being unset here; the fragment returned is the one
                // newPanel builds for the position.
                if (list != null) {
                    return newPanel(position);
                }
                Intrinsics.throwUninitializedPropertyAccessException("panelList");
                throw null;
            }

            @Override
            public int getItemCount() {
                List<Fragment> list = CSHomeFragment.this.panelList;
                if (list != null) {
                    // Returns 3, so the pager only asks newPanel for positions 0, 1 and 2.
                    return list.size();
                }
                Intrinsics.throwUninitializedPropertyAccessException("panelList");
                throw null;
            }
        };
        FragmentCsHomeBinding fragmentCsHomeBinding = this.mDataBinding;
        if (fragmentCsHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentCsHomeBinding.viewPager.setAdapter(adapter);
        FragmentCsHomeBinding fragmentCsHomeBinding2 = this.mDataBinding;
        if (fragmentCsHomeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Swiping is off, so the page changes only through setCurrentItem calls such as the one in
        // updateMenuSelection.
        fragmentCsHomeBinding2.viewPager.setUserInputEnabled(false);
        FragmentCsHomeBinding fragmentCsHomeBinding3 = this.mDataBinding;
        if (fragmentCsHomeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentCsHomeBinding3.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
            }
        });
        FragmentCsHomeBinding fragmentCsHomeBinding4 = this.mDataBinding;
        if (fragmentCsHomeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView ivAdd = fragmentCsHomeBinding4.ivAdd;
        Intrinsics.checkNotNullExpressionValue(ivAdd, "ivAdd");
        // Each handler is attached through CommonUtils' debounced click setter; the add icon's
        // handler is a DispatchLambda built with this fragment.
        CommonUtils.setDebouncedClickListener(ivAdd, new DispatchLambda(this, 23));
        TextView menu1 = fragmentCsHomeBinding4.menu1;
        Intrinsics.checkNotNullExpressionValue(menu1, "menu1");
        // The three menus share one listener type that gets this fragment, the binding and the tab
        // index 0, 1 or 2, which matches the pager positions and newPanel's order.
        CommonUtils.setDebouncedClickListener(menu1, new CsHomeTabClickListener(this, fragmentCsHomeBinding4, 0));
        TextView menu2 = fragmentCsHomeBinding4.menu2;
        Intrinsics.checkNotNullExpressionValue(menu2, "menu2");
        CommonUtils.setDebouncedClickListener(menu2, new CsHomeTabClickListener(this, fragmentCsHomeBinding4, 1));
        TextView menu3 = fragmentCsHomeBinding4.menu3;
        Intrinsics.checkNotNullExpressionValue(menu3, "menu3");
        CommonUtils.setDebouncedClickListener(menu3, new CsHomeTabClickListener(this, fragmentCsHomeBinding4, 2));
    }

    /** A new page for a pager position, in the order of panelList: pressure, sugar, oxygen. */
    static Fragment newPanel(int position) {
        // Any position other than 0 or 1, including a negative one, falls to the oxygen panel;
        // with an item count of 3, only position 2 reaches it.
        switch (position) {
            case 0:
                return new BloodPressureFragment();
            case 1:
                return new BloodSugarFragment();
            default:
                return new BloodOxygenFragment();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
        FragmentCsHomeBinding fragmentCsHomeBinding = this.mDataBinding;
        if (fragmentCsHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The ad container is looked up again from the binding's root view; if the lookup gives
        // null, no ad is requested.
        FrameLayout frameLayout = (FrameLayout) fragmentCsHomeBinding.rootView.findViewById(R.id.ad_container);
        if (frameLayout != null) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            // The ad loader receives the host activity and the container, so the activity must
            // still be attached when loadData runs.
            AdLoader.loadFeedAdDefault(requireActivity, frameLayout, null, 28);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_cs_home, container, false);
        // Each required child is looked up in turn, and id is updated before each lookup, so the
        // exception at the end names the first child that is missing.
        int id = R.id.bannerLayout;
        // bannerLayout, ad_container, llTabPanel and the three txt views are only checked for
        // presence and are not kept in the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bannerLayout)) != null) {
            id = R.id.ad_container;
            if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_container)) != null) {
                id = R.id.ivAdd;
                ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAdd);
                if (ivAdd != null) {
                    id = R.id.llTabPanel;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llTabPanel)) != null) {
                        id = R.id.menu1;
                        TextView menu1 = (TextView) ViewBindings.findChildViewById(inflate, R.id.menu1);
                        if (menu1 != null) {
                            id = R.id.menu2;
                            TextView menu2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.menu2);
                            if (menu2 != null) {
                                id = R.id.menu3;
                                TextView menu3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.menu3);
                                if (menu3 != null) {
                                    id = R.id.tabLayout1;
                                    ShapeLinearLayout tabLayout1 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout1);
                                    if (tabLayout1 != null) {
                                        id = R.id.tabLayout2;
                                        ShapeLinearLayout tabLayout2 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout2);
                                        if (tabLayout2 != null) {
                                            id = R.id.tabLayout3;
                                            ShapeLinearLayout tabLayout3 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout3);
                                            if (tabLayout3 != null) {
                                                id = R.id.txt_1;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txt_1)) != null) {
                                                    id = R.id.txt_2;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txt_2)) != null) {
                                                        id = R.id.txt_3;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txt_3)) != null) {
                                                            id = R.id.year_transform;
                                                            // The pager is found under the year_transform id but
                                                            // stored as the mDataBinding's viewPager.
                                                            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.year_transform);
                                                            if (pager != null) {
                                                                // Reached only when every lookup has succeeded; the
                                                                // binding keeps the root, the add icon, the three
                                                                // menus, the three tab layouts and the pager.
                                                                this.mDataBinding = new FragmentCsHomeBinding((ConstraintLayout) inflate, ivAdd, menu1, menu2, menu3, tabLayout1, tabLayout2, tabLayout3, pager);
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
        // Example: if menu2 is absent, id was just set to R.id.menu2, so the message carries that
        // resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final void updateMenuSelection(CSHomeFragment fragment, int selectedIndex) {
        // Example: selectedIndex 1 makes menu2 selected and bold and leaves menu1 and menu3
        // unselected in the default typeface; an index outside 0 to 2 leaves all three unselected
        // and plain.
        FragmentCsHomeBinding fragmentCsHomeBinding = fragment.mDataBinding;
        if (fragmentCsHomeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentCsHomeBinding.menu1.setSelected(selectedIndex == 0);
        FragmentCsHomeBinding fragmentCsHomeBinding2 = fragment.mDataBinding;
        if (fragmentCsHomeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentCsHomeBinding2.menu2.setSelected(selectedIndex == 1);
        FragmentCsHomeBinding fragmentCsHomeBinding3 = fragment.mDataBinding;
        if (fragmentCsHomeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentCsHomeBinding3.menu3.setSelected(selectedIndex == 2);
        FragmentCsHomeBinding fragmentCsHomeBinding4 = fragment.mDataBinding;
        if (fragmentCsHomeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentCsHomeBinding4.menu1.setTypeface(selectedIndex == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        FragmentCsHomeBinding fragmentCsHomeBinding5 = fragment.mDataBinding;
        if (fragmentCsHomeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentCsHomeBinding5.menu2.setTypeface(selectedIndex == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        FragmentCsHomeBinding fragmentCsHomeBinding6 = fragment.mDataBinding;
        if (fragmentCsHomeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        fragmentCsHomeBinding6.menu3.setTypeface(selectedIndex == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        FragmentCsHomeBinding fragmentCsHomeBinding7 = fragment.mDataBinding;
        if (fragmentCsHomeBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The pager is moved only when the index differs from its current page, and then without
        // smooth scrolling; passing the current index again only reapplies the styling.
        if (selectedIndex != fragmentCsHomeBinding7.viewPager.getCurrentItem()) {
            FragmentCsHomeBinding fragmentCsHomeBinding8 = fragment.mDataBinding;
            if (fragmentCsHomeBinding8 != null) {
                fragmentCsHomeBinding8.viewPager.setCurrentItem(selectedIndex, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
    }
}
