/*
 * Hosts a two-page pager that switches between a blood pressure page and a blood sugar page
 * through two tab rows instead of swiping. onCreateView builds the binding by looking up each
 * child view it needs. initView then moves the title bar below the status bar, fills the page
 * list, attaches the adapter, shows today's date and selects the first tab. initListener gives
 * each tab row a click handler built with this fragment and the tab's index. The binding is state
 * that every other method reads, so onCreateView must run first; each reader throws while the
 * binding is still null. selectTab keeps the tab styling and the visible page in step.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.coroutines.BloodPressureSugarTabClickHandler;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeFrameLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentBloodPressureSugarTabBinding;
import com.ralterix.android.health.ui.BaseFragment;

import support.KotlinSupport;
import common.ViewExtensions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;


public final class BloodPressureSugarTabFragment extends BaseFragment {

    /**
     * Index 0 is the blood pressure page: initView adds that page first, and selectTab styles the
     * pressure tab for 0.
     */
    public static final int initialTab = 0;
    /**
     * Assigned only in onCreateView. Every method that reads it throws through
     * throwUninitializedProperty while it is still null.
     */
    public FragmentBloodPressureSugarTabBinding dataBinding;
    /**
     * A raw list whose entries only give the adapter its page count and the page type at each
     * position. The adapter builds fresh fragments and never hands these instances to the pager.
     */
    public final ArrayList fragments = new ArrayList();

    /**
     * Created in initView before it is set on the pager, so it stays null until then.
     */
    public ViewPager2Adapter pagerAdapter;

    @Override
    public final void initView() {
        // The height is in pixels and becomes the title bar's top margin below.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(requireContext());
        FragmentBloodPressureSugarTabBinding titleBinding = this.dataBinding;
        if (titleBinding == null) {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        View clTitle = titleBinding.clTitle;
        KotlinSupport.checkNotNullValue(clTitle, "clTitle");
        // Push the title bar below the status bar
        ViewGroup.LayoutParams layoutParams = clTitle.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // Only margin-capable layout params can take the offset. With any other params type, the
        // title bar keeps its position.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        if (marginLayoutParams != null) {
            // Only the top margin changes; left, right and bottom keep their values. For example,
            // with a 72 px status bar the top margin becomes 72, whatever it was before.
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, statusBarHeight, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        }
        if (marginLayoutParams != null) {
            // Setting the params again makes the view request a new layout, so the changed margin
            // takes effect.
            clTitle.setLayoutParams(marginLayoutParams);
        }
        // This order fixes the positions at 0 for pressure and 1 for sugar. The click handler
        // indexes and selectTab's branches rely on that.
        this.fragments.add(new WhctBloodPressureFragment());
        this.fragments.add(new WhctBloodSugarFragment());
        // Must exist before setAdapter below, or the pager would get null.
        this.pagerAdapter = new ViewPager2Adapter();
        FragmentBloodPressureSugarTabBinding fragmentBloodPressureSugarTabBinding = this.dataBinding;
        if (fragmentBloodPressureSugarTabBinding == null) {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        String date;
        try {
            // Formats the current time as year, month and day, each followed by a literal
            // character, in the device's default locale. Any exception leaves the date label blank
            // instead of failing the view setup.
            date = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(new Date(currentTimeMillis));
            KotlinSupport.checkNotNullValue(date, "format(...)");
        } catch (Exception e) {
            date = "";
        }
        fragmentBloodPressureSugarTabBinding.tvDate.setText(date);
        ViewPager2 viewPager2 = fragmentBloodPressureSugarTabBinding.vpTab;
        // Swiping is off, so the page changes only through setCurrentItem in selectTab, and the
        // tab styling cannot fall out of step with the page.
        viewPager2.setUserInputEnabled(false);
        viewPager2.setAdapter(this.pagerAdapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        // Runs after the adapter is set, so setCurrentItem has pages to move to.
        selectTab(initialTab);
    }

    /** The first resume's load (BaseFragment.onResume): the two record pages load their own data. */
    @Override
    public final void loadData() {
        loadAd();
    }

    @Override
    public final void loadAd() {
    }

    @Override
    public final void initData() {
    }

    /**
     * Index 0 goes to the pressure row and 1 to the sugar row, matching the page order in
     * fragments. Requires the binding from onCreateView.
     */
    @Override
    public final void initListener() {
        FragmentBloodPressureSugarTabBinding fragmentBloodPressureSugarTabBinding = this.dataBinding;
        if (fragmentBloodPressureSugarTabBinding == null) {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        LinearLayout linearLayout = fragmentBloodPressureSugarTabBinding.llBloodPressureTab;
        KotlinSupport.checkNotNullValue(linearLayout, "llBloodPressureTab");
        ViewExtensions.setOnClick(linearLayout, new BloodPressureSugarTabClickHandler(this, 0));
        LinearLayout linearLayout2 = fragmentBloodPressureSugarTabBinding.llBloodSugarTab;
        KotlinSupport.checkNotNullValue(linearLayout2, "llBloodSugarTab");
        ViewExtensions.setOnClick(linearLayout2, new BloodPressureSugarTabClickHandler(this, 1));
    }

    /**
     * The layout is inflated without being attached to the container. Each required child is then
     * looked up in turn. Before each lookup, i is set to the ID being sought, so the exception at
     * the end names the first view that was missing. For example, if ivBloodSugarTabBg is absent,
     * i holds that ID and the message shows its resource name.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinSupport.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_blood_pressure_sugar_tab, viewGroup, false);
        int i = R.id.clTitle;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clTitle);
        if (constraintLayout != null) {
            i = R.id.ivBloodPressureTabBg;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBloodPressureTabBg);
            if (imageView != null) {
                i = R.id.ivBloodSugarTabBg;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBloodSugarTabBg);
                if (imageView2 != null) {
                    i = R.id.llBloodPressureTab;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llBloodPressureTab);
                    if (linearLayout != null) {
                        i = R.id.llBloodSugarTab;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llBloodSugarTab);
                        if (linearLayout2 != null) {
                            i = R.id.sflBloodPressureTabIndicator;
                            ShapeFrameLayout shapeFrameLayout = (ShapeFrameLayout) ViewBindings.findChildViewById(inflate, R.id.sflBloodPressureTabIndicator);
                            if (shapeFrameLayout != null) {
                                i = R.id.sflBloodSugarTabIndicator;
                                ShapeFrameLayout shapeFrameLayout2 = (ShapeFrameLayout) ViewBindings.findChildViewById(inflate, R.id.sflBloodSugarTabIndicator);
                                if (shapeFrameLayout2 != null) {
                                    i = R.id.tvBloodPressureTabText;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBloodPressureTabText);
                                    if (textView != null) {
                                        i = R.id.tvBloodSugarTabText;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBloodSugarTabText);
                                        if (textView2 != null) {
                                            i = R.id.tvDate;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvDate);
                                            if (appCompatTextView != null) {
                                                i = R.id.vpTab;
                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vpTab);
                                                if (viewPager2 != null) {
                                                    // The layout's root must be a ConstraintLayout, or
                                                    // this cast fails.
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                    this.dataBinding = new FragmentBloodPressureSugarTabBinding(constraintLayout2, constraintLayout, imageView, imageView2, linearLayout, linearLayout2, shapeFrameLayout, shapeFrameLayout2, textView, textView2, appCompatTextView, viewPager2);
                                                    KotlinSupport.checkNotNullValue(constraintLayout2, "getRoot(...)");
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
            }
        }
        // Reached only when a lookup returned null; i still holds that lookup's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The status bar setting is applied again on every resume, so it is restored each time this
     * fragment comes back to the front.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    /**
     * First resets both tabs to the inactive look, then highlights only the chosen one and moves
     * the pager. Any value other than 0 highlights the sugar tab, but the pager receives i
     * unchanged, so callers should pass only 0 or 1.
     */
    public final void selectTab(int i) {
        FragmentBloodPressureSugarTabBinding fragmentBloodPressureSugarTabBinding = this.dataBinding;
        if (fragmentBloodPressureSugarTabBinding == null) {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        ImageView imageView = fragmentBloodPressureSugarTabBinding.ivBloodPressureTabBg;
        KotlinSupport.checkNotNullValue(imageView, "ivBloodPressureTabBg");
        ViewExtensions.hide(imageView);
        // Both tabs get this same inactive text color, so after the reset neither one looks
        // selected.
        int iParseColor = Color.parseColor("#978C92");
        TextView textView = fragmentBloodPressureSugarTabBinding.tvBloodPressureTabText;
        textView.setTextColor(iParseColor);
        ShapeFrameLayout shapeFrameLayout = fragmentBloodPressureSugarTabBinding.sflBloodPressureTabIndicator;
        KotlinSupport.checkNotNullValue(shapeFrameLayout, "sflBloodPressureTabIndicator");
        // 4 is View.INVISIBLE. The indicator is hidden but keeps its space, so the tab row does
        // not shift when it is shown again.
        shapeFrameLayout.setVisibility(4);
        ImageView imageView2 = fragmentBloodPressureSugarTabBinding.ivBloodSugarTabBg;
        KotlinSupport.checkNotNullValue(imageView2, "ivBloodSugarTabBg");
        ViewExtensions.hide(imageView2);
        int iParseColor2 = Color.parseColor("#978C92");
        TextView textView2 = fragmentBloodPressureSugarTabBinding.tvBloodSugarTabText;
        textView2.setTextColor(iParseColor2);
        ShapeFrameLayout shapeFrameLayout2 = fragmentBloodPressureSugarTabBinding.sflBloodSugarTabIndicator;
        KotlinSupport.checkNotNullValue(shapeFrameLayout2, "sflBloodSugarTabIndicator");
        shapeFrameLayout2.setVisibility(4);
        // Example: selectTab(1) resets both tabs, then shows the sugar background, darkens the
        // sugar text, shows its indicator and moves the pager to page 1.
        if (i == 0) {
            ViewExtensions.show(imageView);
            textView.setTextColor(Color.parseColor("#1C1C1C"));
            ViewExtensions.show(shapeFrameLayout);
        } else {
            ViewExtensions.show(imageView2);
            textView2.setTextColor(Color.parseColor("#1C1C1C"));
            ViewExtensions.show(shapeFrameLayout2);
        }
        fragmentBloodPressureSugarTabBinding.vpTab.setCurrentItem(i);
    }

    /**
     * Passing the fragment ties the pages to this fragment's child fragment manager and lifecycle,
     * so they are created and restored with it.
     */
    public final class ViewPager2Adapter extends FragmentStateAdapter {
        public ViewPager2Adapter() {
            super(BloodPressureSugarTabFragment.this);
        }

        @Override
        public final Fragment createFragment(int i) {
            // Returns a new instance of the same page type as the list entry at this position, so
            // the pager never receives a fragment it already used. i must be within the list's size.
            return BloodPressureSugarTabFragment.this.fragments.get(i) instanceof WhctBloodPressureFragment ? new WhctBloodPressureFragment() : new WhctBloodSugarFragment();
        }

        @Override
        public final int getItemCount() {
            // The count follows the list, which holds 2 entries after one run of initView.
            return BloodPressureSugarTabFragment.this.fragments.size();
        }
    }
}
