/*
 * Hosts a three-page board in a ViewPager2 whose swiping is turned off, so pages change only
 * through setCurrentItem calls such as the one in selectPanel. onCreateView inflates the layout,
 * looks up each required child by id and stores the result in dataBinding. initView then uses that
 * binding to attach the pager adapter, an empty page-change callback and click listeners for the
 * container, the three tab labels and the image. The adapter takes its page count from panelList,
 * which initView fills with three fragments, but builds each page through CSHomeFragment.newPanel.
 * Each method that reads dataBinding ends in a throw if onCreateView has not run first.
 */
package com.ralterix.android.health.ui.fragment;

import coroutines.PanelTabClickListener;
import adapter.loadmore.DialogDismissListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentHealthyBoardBinding;
import com.ralterix.android.health.ui.BaseFragment;

import e0.a_2;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class HealthyBoardFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Filled by initView. The pager adapter only checks this list for null and reads its size, so
     * the page count follows its three entries.
     */
    public ArrayList panelList;
    /**
     * Set by onCreateView and null until then. While it is null, initView and selectPanel reach
     * their throw paths instead of touching views.
     */
    public FragmentHealthyBoardBinding dataBinding;

    @Override
    public final void initView() {
        // A new list is built on each initView call and replaces any earlier one; its length
        // decides getItemCount.
        this.panelList = CollectionsKt.arrayListOf(new Fragment[]{new BloodPressureFragment(), new BloodSugarFragment(), new BloodOxygenFragment()});
        // The adapter is tied to this fragment, so the pages it creates are child fragments whose
        // state is saved and restored with this fragment.
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public final Fragment createFragment(int position) {
                // The list is read here only so the call fails early if initView has not assigned
                // it; the returned page is not taken from it.
                List list = panelList;
                if (list == null) {
                    a_2.S("panelList");
                    throw null;
                }
                // FragmentStateAdapter expects a new fragment per call, so each call creates the
                // page of that position, in the order of panelList.
                return CSHomeFragment.newPanel(position);
            }

            @Override
            public final int getItemCount() {
                List list = panelList;
                if (list == null) {
                    a_2.S("panelList");
                    throw null;
                }
                // With the three entries added in initView this returns 3, so the pager offers
                // positions 0, 1 and 2, the same indexes given to the three tab listeners below.
                return list.size();
            }
        };
        FragmentHealthyBoardBinding bind = this.dataBinding;
        if (bind != null) {
            ViewPager2 viewPager = bind.viewPager;
            viewPager.setAdapter(pagerAdapter);
            bind = this.dataBinding;
            if (bind != null) {
                // Turns off swipe paging, so a drag on the pager never changes the page.
                bind.viewPager.setUserInputEnabled(false);
                bind = this.dataBinding;
                if (bind != null) {
                    // The callback body is empty, so page changes trigger no extra work here.
                    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public final void onPageSelected(int position) {
                        }
                    };
                    viewPager = bind.viewPager;
                    viewPager.registerOnPageChangeCallback(pageChangeCallback);
                    bind = this.dataBinding;
                    if (bind != null) {
                        // The container listener gets the binding and the tag 14. Each tab
                        // listener gets the binding, this fragment and the page index its label
                        // stands for.
                        DialogDismissListener containerListener = new DialogDismissListener(bind, 14);
                        bind.llContainer.setOnClickListener(containerListener);
                        PanelTabClickListener tabListener = new PanelTabClickListener(bind, this, 0);
                        bind.tvTabOne.setOnClickListener(tabListener);
                        tabListener = new PanelTabClickListener(bind, this, 1);
                        bind.tvTabTwo.setOnClickListener(tabListener);
                        tabListener = new PanelTabClickListener(bind, this, 2);
                        bind.tvTabThree.setOnClickListener(tabListener);
                        // Unlike the container listener, the image listener gets this fragment
                        // rather than the binding, with the tag 15.
                        DialogDismissListener imageListener = new DialogDismissListener(this, 15);
                        bind.imageView.setOnClickListener(imageListener);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the dataBinding checks above finds null; the method then always
        // throws.
        a_2.S("mDataBinding");
        throw null;
    }

    @Override
    public final void loadData() {
    }

    /**
     * Jumps the pager to the given position. A position equal to the page already shown returns
     * without calling setCurrentItem, and a null binding leads to a throw.
     */
    public final void selectPanel(int position) {
        FragmentHealthyBoardBinding bind = this.dataBinding;
        if (bind != null) {
            if (position != bind.viewPager.getCurrentItem()) {
                FragmentHealthyBoardBinding binding = this.dataBinding;
                if (binding != null) {
                    // Passing false turns off smooth scrolling, so the page switches at once
                    // instead of sliding past the pages in between.
                    binding.viewPager.setCurrentItem(position, false);
                    return;
                }
                a_2.S("mDataBinding");
                throw null;
            }
            return;
        }
        a_2.S("mDataBinding");
        throw null;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        a_2.q(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_healthy_board, container, false);
        // i always holds the id of the lookup in progress, so when a lookup fails the exception
        // below names that resource.
        int i = 2131296747;
        // This image view and the relative layout below must exist for inflation to succeed, but
        // neither is passed to the binding.
        ImageView firstImageView = ViewBindings.findChildViewById(inflate, 2131296747);
        if (firstImageView != null) {
            i = 2131296750;
            ImageView imageView = ViewBindings.findChildViewById(inflate, 2131296750);
            if (imageView != null) {
                i = 2131297665;
                TextView textView = ViewBindings.findChildViewById(inflate, 2131297665);
                if (textView != null) {
                    i = 2131297666;
                    TextView textView2 = ViewBindings.findChildViewById(inflate, 2131297666);
                    if (textView2 != null) {
                        i = 2131297667;
                        TextView textView3 = ViewBindings.findChildViewById(inflate, 2131297667);
                        if (textView3 != null) {
                            i = 2131297668;
                            ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(inflate, 2131297668);
                            if (shapeLinearLayout != null) {
                                i = 2131298055;
                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, 2131298055);
                                if (relativeLayout != null) {
                                    i = 2131298151;
                                    LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, 2131298151);
                                    if (linearLayout != null) {
                                        i = 2131298547;
                                        TextView textView4 = ViewBindings.findChildViewById(inflate, 2131298547);
                                        if (textView4 != null) {
                                            i = 2131298646;
                                            ViewPager2 viewPager2 = ViewBindings.findChildViewById(inflate, 2131298646);
                                            if (viewPager2 != null) {
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                // Replaces any binding from an earlier view, so
                                                // initView and selectPanel act on the latest
                                                // inflated views.
                                                this.dataBinding = new FragmentHealthyBoardBinding(root, imageView, textView, textView2, textView3, shapeLinearLayout, linearLayout, textView4, viewPager2);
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
        // Example: if the lookup for 2131297667 returns null, i still holds that id, and the
        // message ends with the full resource name for it.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    @Override
    public final void onDestroyView() {
        // dataBinding is left pointing at the old views here; the next onCreateView overwrites it.
        super.onDestroyView();
    }
}
