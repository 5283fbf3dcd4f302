/*
 * Health knowledge page: onCreateView inflates the layout, checks that every required child exists
 * and stores the eight article TextViews in binding, which initView and loadData then require.
 * initView fills a banner with three bundled images loaded through Coil and gives each article
 * entry a Knowledge3ClickListener with its own index; loadData loads a feed ad into a frame found
 * on the root view. initData does nothing, and onDestroyView only defers to the base class.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.coroutines.Knowledge3ClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.inputmethod.CallbackDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentKnowlegde3Binding;
import com.ralterix.android.health.ui.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.Indicator;

import coil.Coil;
import coil.target.ImageViewTarget;

import kotlin.collections.CollectionsKt;
import common.Intrinsics;

import ad.load.AdLoader;

import coil.ImageLoader;

import android.widget.ImageView;

import java.util.List;

import coil.request.ImageRequest;

/**
 * 健康知识页面
 */
public final class Knowledge3Fragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only by onCreateView after all required views are found; initView and loadData end in an
     * exception while it is null.
     */
    public FragmentKnowlegde3Binding binding;


    /**
     * 初始化顶部的Banner展示图和各条目的点击事件
     */
    @Override
    public final void initView() {

        // Needs binding from onCreateView; the throw null after the helper call ends the method
        // with an exception even if the helper returns normally.
        final FragmentKnowlegde3Binding fragmentKnowlegde3Binding = this.binding;
        if (fragmentKnowlegde3Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The banner is not kept in the binding, so it is looked up again on the root; if it is
        // absent, the banner setup is skipped but the article clicks below are still wired.
        final Banner banner = fragmentKnowlegde3Binding.rootView.findViewById(R.id.banner);
        if (banner != null) {
            // Three local drawable ids, one per banner page, in display order.
            final List list = CollectionsKt.listOf(new Integer[] { R.drawable.banner_image_1, R.drawable.banner_image_2, R.drawable.banner_image_3 });
            BannerAdapter adapter = new BannerImageAdapter<Integer>(list) {
                @Override
                public void onBindView(final BannerImageHolder holder, final Integer data, final int position, final int size) {
                    // data is auto-unboxed here, so a null item would throw NullPointerException
                    // before the holder check runs.
                    final int resId = data;
                    Intrinsics.checkNotNullParameter(holder, "holder");
                    final ImageView imageView = holder.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                    final Integer value = resId;
                    // Uses Coil's shared image loader for the view's context; the request takes
                    // the drawable id as data and targets the page's ImageView, and enqueue
                    // returns at once while the image loads asynchronously.
                    final ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    final ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(value);
                    builder.target(new ImageViewTarget(imageView));
                    final ImageRequest request = builder.build();
                    imageLoader.enqueue(request);
                }
            };
            adapter.setOnBannerListener(new CallbackDispatcher(this, 17));
            banner.setAdapter(adapter);
            // Uses the view lifecycle owner rather than the fragment because a fragment can
            // outlive its view; the banner then follows the view's lifecycle.
            banner.addBannerLifecycleObserver(this.getViewLifecycleOwner());
            banner.setBannerGalleryEffect(24, 10, 1.0f);
            final FragmentKnowlegde3Binding fragmentKnowlegde3Binding2 = this.binding;
            if (fragmentKnowlegde3Binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // The indicator is also found on the root rather than through the binding; binding is
            // re-read and re-checked first.
            final CircleIndicator banner_indicator = fragmentKnowlegde3Binding2.rootView.findViewById(R.id.banner_indicator);
            // false leaves the indicator where the layout places it instead of adding it inside
            // the banner.
            banner.setIndicator((Indicator)banner_indicator, false);
        }
        // Reached whether or not the banner exists.
        final FragmentKnowlegde3Binding fragmentKnowlegde3Binding3 = this.binding;
        if (fragmentKnowlegde3Binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Each article entry gets its own Knowledge3ClickListener; the second argument, 0 through
        // 7, is the only thing that tells the eight listeners apart.
        fragmentKnowlegde3Binding3.tvBloodPressureInterpretation.setOnClickListener(new Knowledge3ClickListener(this, 0));
        fragmentKnowlegde3Binding3.tvBloodSugarInterpretation.setOnClickListener(new Knowledge3ClickListener(this, 1));
        fragmentKnowlegde3Binding3.tvDiabetesPrevention.setOnClickListener(new Knowledge3ClickListener(this, 2));
        fragmentKnowlegde3Binding3.tvEyeProtectionCupPurchaseGuide.setOnClickListener(new Knowledge3ClickListener(this, 3));
        fragmentKnowlegde3Binding3.tvFemaleCare.setOnClickListener(new Knowledge3ClickListener(this, 4));
        fragmentKnowlegde3Binding3.tvFrequentlyAskedQuestionsChildren.setOnClickListener(new Knowledge3ClickListener(this, 5));
        fragmentKnowlegde3Binding3.tvKindergartenBrightnessGuide.setOnClickListener(new Knowledge3ClickListener(this, 6));
        fragmentKnowlegde3Binding3.tvLatestAhaHypertensionGuidelines.setOnClickListener(new Knowledge3ClickListener(this, 7));
    }

    /**
     * Needs binding; it loads a feed ad only if the FrameLayout found on the root under this
     * numeric id exists, and otherwise does nothing.
     */
    @Override
    public final void loadData() {

        final FragmentKnowlegde3Binding fragmentKnowlegde3Binding = this.binding;
        if (fragmentKnowlegde3Binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        final FrameLayout flHealthTipsFeedad = fragmentKnowlegde3Binding.rootView.findViewById(2131296675);
        if (flHealthTipsFeedad != null) {
            final FragmentActivity requireActivity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            // requireActivity throws IllegalStateException if the fragment is detached when the
            // load starts.
            AdLoader.loadFeedAdDefault(requireActivity, flHealthTipsFeedad, null, 28);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, because the container adds the returned root itself.
        final View inflate = inflater.inflate(R.layout.fragment_knowlegde_3, viewGroup, false);
        // id tracks the lookup in progress, so when a lookup fails the throw below names that
        // view; for example, with the banner present but the indicator missing, id is
        // R.id.banner_indicator when the throw is reached.
        int id = R.id.banner;
        final Banner banner = (Banner) ViewBindings.findChildViewById(inflate, R.id.banner);
        // The banner, the indicator and the frame are checked here but not stored in the binding;
        // initView and loadData find them again on the root.
        if (banner != null) {
            id = R.id.banner_indicator;
            if ((CircleIndicator) ViewBindings.findChildViewById(inflate, R.id.banner_indicator) != null) {
                id = 2131296675;
                if ((FrameLayout) ViewBindings.findChildViewById(inflate, 2131296675) != null) {
                    id = 2131297533;
                    final TextView tv_blood_pressure_interpretation = (TextView) ViewBindings.findChildViewById(inflate, 2131297533);
                    if (tv_blood_pressure_interpretation != null) {
                        id = 2131297534;
                        final TextView tv_blood_sugar_interpretation = (TextView) ViewBindings.findChildViewById(inflate, 2131297534);
                        if (tv_blood_sugar_interpretation != null) {
                            id = 2131297535;
                            final TextView tv_diabetes_prevention = (TextView) ViewBindings.findChildViewById(inflate, 2131297535);
                            if (tv_diabetes_prevention != null) {
                                id = 2131297536;
                                final TextView tv_eye_protection_cup_purchase_guide = (TextView) ViewBindings.findChildViewById(inflate, 2131297536);
                                if (tv_eye_protection_cup_purchase_guide != null) {
                                    id = 2131297537;
                                    final TextView tv_female_care = (TextView) ViewBindings.findChildViewById(inflate, 2131297537);
                                    if (tv_female_care != null) {
                                        id = 2131297538;
                                        final TextView tv_frequently_asked_questions_children = (TextView) ViewBindings.findChildViewById(inflate, 2131297538);
                                        if (tv_frequently_asked_questions_children != null) {
                                            id = 2131297539;
                                            final TextView tv_kindergarten_brightness_guide = (TextView) ViewBindings.findChildViewById(inflate, 2131297539);
                                            if (tv_kindergarten_brightness_guide != null) {
                                                id = 2131297540;
                                                final TextView tv_latest_aha_hypertension_guidelines = (TextView) ViewBindings.findChildViewById(inflate, 2131297540);
                                                if (tv_latest_aha_hypertension_guidelines != null) {
                                                    // Reached only if every lookup succeeded; the cast
                                                    // requires the layout root to be a ConstraintLayout.
                                                    final ConstraintLayout root = (ConstraintLayout) inflate;
                                                    // The eight TextViews are passed by position and
                                                    // must follow the binding constructor's order.
                                                    this.binding = new FragmentKnowlegde3Binding(root, tv_blood_pressure_interpretation, tv_blood_sugar_interpretation, tv_diabetes_prevention, tv_eye_protection_cup_purchase_guide, tv_female_care, tv_frequently_asked_questions_children, tv_kindergarten_brightness_guide, tv_latest_aha_hypertension_guidelines);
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
        // getResourceName gives the full package:type/entry name of the missing view's id.
        final String resourceName = inflate.getResources().getResourceName(id);
        final String concat = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(concat);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Nothing to set up here; all content and handlers are prepared in initView and loadData.
     */
    @Override
    public final void initData() {
    }
}
