/*
 * Builds a screen of five tappable images plus an ad slot, and shows or clears a feed ad in that
 * slot. onCreateView inflates the layout, looks up each required child in turn and wraps them in a
 * binding, failing with the missing view's resource name. The later hooks all read that binding,
 * so they depend on onCreateView having run. initView gives each image its own
 * HealthyClickListener. loadData and showPendingAd request an ad into the frame through AdLoader,
 * onAdFeedReceived hides and empties the frame, and showPendingAd makes it visible again before
 * reloading.
 */
package com.ralterix.android.health.ui.fragment.bloodandpressure;

import app.health.coroutines.ViewModelProviderLookup;

import app.ui.click.HealthyClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.databinding.FragmentNewHealthyBinding;
import com.ralterix.android.health.ui.BaseFragment;

import support.KotlinSupport;
import common.ViewExtensions;

import ad.load.AdLoader;

import kotlin.LazyThreadSafetyMode;

public final class NewHealthyFragment extends BaseFragment {

    /**
     * Set only by onCreateView and null before it; every other method here dereferences it.
     */
    public FragmentNewHealthyBinding binding;

    /**
     * Three fixed article URLs that differ only in the type query parameter: rule, winter and
     * summer.
     */
    public final String ruleUrl;

    public final String winterUrl;

    public final String summerUrl;

    public NewHealthyFragment() {
        KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLookup(this, 14));

        ruleUrl = "https://h5.health-articles.example/article/read?type=sportSafeRule";
        winterUrl = "https://h5.health-articles.example/article/read?type=sportSafeWinter";
        summerUrl = "https://h5.health-articles.example/article/read?type=sportSafeSummer";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the container only supplies layout params; the
        // fragment framework attaches the returned view.
        View view = inflater.inflate(2131493044, container, false);
        // id is set to each view's ID just before its lookup, so when a lookup returns null the
        // exception below names that view; a missing clock image, say, leaves id at the value
        // assigned just before the clock lookup.
        int id = 2131297719;
        FrameLayout mustAdFl = (FrameLayout) ViewBindings.findChildViewById(view, 2131297719);
        if (mustAdFl != null) {
            id = 2131297754;
            ImageView mustBmiAny = (ImageView) ViewBindings.findChildViewById(view, 2131297754);
            if (mustBmiAny != null) {
                id = 2131297799;
                ImageView mustClockAny = (ImageView) ViewBindings.findChildViewById(view, 2131297799);
                if (mustClockAny != null) {
                    id = 2131297840;
                    ImageView mustSafeRuleAny = (ImageView) ViewBindings.findChildViewById(view, 2131297840);
                    if (mustSafeRuleAny != null) {
                        id = 2131297841;
                        ImageView mustSafeSummerAny = (ImageView) ViewBindings.findChildViewById(view, 2131297841);
                        if (mustSafeSummerAny != null) {
                            id = 2131297842;
                            ImageView mustSafeWinterAny = (ImageView) ViewBindings.findChildViewById(view, 2131297842);
                            if (mustSafeWinterAny != null) {
                                id = 2131298263;
                                // this view must exist but is not kept in the binding
                                if (ViewBindings.findChildViewById(view, 2131298263) != null) {
                                    // The inflated root must be a ConstraintLayout; any other root
                                    // type fails this cast with ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new FragmentNewHealthyBinding(root, mustAdFl, mustBmiAny,
                                            mustClockAny, mustSafeRuleAny, mustSafeSummerAny, mustSafeWinterAny);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID held in
        // id into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        // Each image gets its own HealthyClickListener built from this fragment and a distinct
        // integer: clock 0, BMI 1, safety rule 2, summer 3, winter 4.
        ImageView mustClockAny = binding.d;
        KotlinSupport.checkNotNullExpressionValue(mustClockAny, "mustClockAny");
        ViewExtensions.setOnClick(mustClockAny, new HealthyClickListener(this, 0));

        ImageView mustBmiAny = binding.c;
        KotlinSupport.checkNotNullExpressionValue(mustBmiAny, "mustBmiAny");
        ViewExtensions.setOnClick(mustBmiAny, new HealthyClickListener(this, 1));

        ImageView mustSafeRuleAny = binding.e;
        KotlinSupport.checkNotNullExpressionValue(mustSafeRuleAny, "mustSafeRuleAny");
        ViewExtensions.setOnClick(mustSafeRuleAny, new HealthyClickListener(this, 2));

        ImageView mustSafeSummerAny = binding.f;
        KotlinSupport.checkNotNullExpressionValue(mustSafeSummerAny, "mustSafeSummerAny");
        ViewExtensions.setOnClick(mustSafeSummerAny, new HealthyClickListener(this, 3));

        ImageView mustSafeWinterAny = binding.g;
        KotlinSupport.checkNotNullExpressionValue(mustSafeWinterAny, "mustSafeWinterAny");
        ViewExtensions.setOnClick(mustSafeWinterAny, new HealthyClickListener(this, 4));

    }

    /**
     * Empty: all click wiring for this screen happens in initView.
     */
    @Override
    public void initListeners() {
    }

    @Override
    public void loadData() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while attached.
        FragmentActivity requireActivity = requireActivity();
        KotlinSupport.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FrameLayout mustAdFl = binding.b;
        KotlinSupport.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
        AdLoader.loadFeedAdDefault(requireActivity, mustAdFl, null, 28);
    }


    @Override
    public void showPendingAd() {
        // Shows the frame first, undoing the hide done by onAdFeedReceived, then requests a new ad
        // the same way loadData does.
        FrameLayout mustAdFl = binding.b;
        KotlinSupport.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
        ViewExtensions.show(mustAdFl);
        FragmentActivity requireActivity = requireActivity();
        KotlinSupport.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FrameLayout mustAdFl1 = binding.b;
        KotlinSupport.checkNotNullExpressionValue(mustAdFl1, "mustAdFl");
        AdLoader.loadFeedAdDefault(requireActivity, mustAdFl1, null, 28);
    }



    @Override
    public void onAdFeedReceived() {
        // Hides the slot and drops any ad views in it, leaving an empty, invisible frame until
        // showPendingAd runs.
        FrameLayout mustAdFl = binding.b;
        KotlinSupport.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
        ViewExtensions.hide(mustAdFl);
        binding.b.removeAllViews();
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }
}
