/*
 * Shows the blood sugar page, laid out the same way as the blood pressure page. onCreateView
 * builds the binding by hand; initView then writes today's month and day and calls refreshData,
 * initData wires two click handlers, and loadData loads a feed ad into the ad frame. refreshData
 * starts a default-state coroutine on the lifecycle scope and a calendar coroutine on the
 * BloodSugarViewModel's scope, and every BloodPressureSugarEvent reruns it. dataBinding is the
 * state the view methods share and stays null until onCreateView returns. getSecondaryDetector
 * exposes the second lazy store.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.coroutines.BloodSugarCalendarCoroutine;
import app.health.coroutines.ViewModelProviderLookup;
import app.health.coroutines.WhxmBloodSugarClickHandler;
import app.health.coroutines.WhxmBloodSugarDefaultStateCoroutine;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentWhxmBloodSugarBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel;

import common.KotlinHelpers;
import common.ViewExtensions;

import ad.load.AdLoader;

import event.BloodPressureSugarEvent;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import coroutines.CoroutineBuilders;

public final class WhxmBloodSugarFragment extends BaseFragment {

    /**
     * Assigned only in onCreateView; every other method that reads it takes the
     * uninitialised-property error path while it is null.
     */
    public FragmentWhxmBloodSugarBinding dataBinding;

    /**
     * Resolved once on first getValue under SYNCHRONIZED locking. Kind 7 is passed as it stands,
     * and refreshData casts the result to BloodSugarViewModel, so any other type throws
     * ClassCastException there.
     */
    public final Lazy viewModel = KotlinHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLookup(this, 7));
    /**
     * Lookup kind 8, resolved once under the same locking and read through getSecondaryDetector.
     */
    public final Lazy secondaryLazy = KotlinHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLookup(this, 8));

    /**
     * Index 0 falls in the shared 0-or-1 case, so the default level gets "#F8BB6B".
     */
    public static final int DEFAULT_TYPE = 0;

    // Colour for a blood sugar level: 0 and 1 share one colour, 2 has its own, anything else is red.
    public static final int getTypeColor(WhxmBloodSugarFragment whxmBloodSugarFragment, int i) {
        // The first test catches both 0 and 1, so they share one colour. For example, i = 2 fails
        // that test, then fails i != 2 and returns "#6579FF", while i = 5 or any negative value
        // reaches "#D9011C".
        return (i != 0 && i != 1) ? i != 2 ? Color.parseColor("#D9011C") : Color.parseColor("#6579FF") : Color.parseColor("#F8BB6B");
    }

    // Same palette as getTypeColor with 80% opacity.
    public static final int getTypeColorWithAlpha(WhxmBloodSugarFragment whxmBloodSugarFragment, int i) {
        // Same grouping as getTypeColor, each colour with a CC alpha byte in front; i = 1 gives
        // "#CCF8BB6B".
        return (i != 0 && i != 1) ? i != 2 ? Color.parseColor("#CCD9011C") : Color.parseColor("#CC6579FF") : Color.parseColor("#CCF8BB6B");
    }


    /** getTypeColor under the name the page's coroutine bodies call it by. */
    public static int access$getTypeColor(WhxmBloodSugarFragment fragment, int type) {
        return getTypeColor(fragment, type);
    }

    /** getTypeColorWithAlpha under the name the page's coroutine bodies call it by. */
    public static int access$getTypeColorWithAlpha(WhxmBloodSugarFragment fragment, int type) {
        return getTypeColorWithAlpha(fragment, type);
    }

    /** The status store (secondaryLazy, ViewModelProviderLookup kind 8) under the name the status loader reads it by. */
    public final Object getSecondaryDetector() {
        // getValue builds the store on the first call and returns the cached instance on later
        // calls.
        return this.secondaryLazy.getValue();
    }

    @Override
    public void initView() {
        // Two-digit month and day only; 3 March formats as 03月03日.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        long currentTimeMillis = System.currentTimeMillis();
        FragmentWhxmBloodSugarBinding binding = dataBinding;
        if (binding != null) {
            // Long.valueOf boxes the millis so DateFormat.format(Object) treats it as a timestamp.
            binding.mustUpdateTimeTv.setText(simpleDateFormat.format(Long.valueOf(currentTimeMillis)));
            // Runs the first data load once the date label is set; later reloads come from
            // onBloodPressureSugarEvent.
            refreshData();
            return;
        }
        // The helper is called to raise the uninitialised-property error, and throw null ensures
        // the method never returns normally without a binding.
        KotlinHelpers.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public void loadData() {
        // Throws IllegalStateException if the fragment is detached, so the ad is only requested
        // while attached.
        FragmentActivity requireActivity = requireActivity();
        KotlinHelpers.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentWhxmBloodSugarBinding binding = dataBinding;
        if (binding != null) {
            FrameLayout frameLayout = binding.mustAdFl;
            KotlinHelpers.checkNotNullExpressionValue(frameLayout, "mustAdFl");
            // Passes null and 28 as they stand to the loader's default-arguments entry point, with
            // the ad frame as the target.
            AdLoader.loadFeedAdDefault(requireActivity, frameLayout, null, 28);
            return;
        }
        KotlinHelpers.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    /**
     * Delivered on the main thread whatever thread posted it. The same event type reaches the
     * blood pressure page, so one post refreshes both pages when both are subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBloodPressureSugarEvent(BloodPressureSugarEvent bloodPressureSugarEvent) {
        // The event is only null-checked and never read.
        KotlinHelpers.checkNotNullParameter(bloodPressureSugarEvent, "event");
        refreshData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinHelpers.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, since the fragment manager attaches the returned view.
        View inflate = inflater.inflate(R.layout.fragment_whxm_blood_sugar, container, false);
        // i is set to each ID just before its lookup, so a failed lookup leaves i naming the first
        // missing view.
        int i = R.id.must_ad_fl;
        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.must_ad_fl);
        if (frameLayout != null) {
            i = R.id.must_add_blood_sugar_any;
            ShapeFrameLayout shapeFrameLayout = ViewBindings.findChildViewById(inflate, R.id.must_add_blood_sugar_any);
            if (shapeFrameLayout != null) {
                i = R.id.must_bg_line;
                View findViewById = ViewBindings.findChildViewById(inflate, R.id.must_bg_line);
                if (findViewById != null) {
                    i = R.id.must_low_blood_sugar;
                    TextView textView = ViewBindings.findChildViewById(inflate, R.id.must_low_blood_sugar);
                    if (textView != null) {
                        i = R.id.must_high_blood_sugar_ll_iv;
                        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.must_high_blood_sugar_ll_iv);
                        if (imageView != null) {
                            i = R.id.must_high_blood_sugar_ll_ts_iv;
                            ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.must_high_blood_sugar_ll_ts_iv);
                            if (imageView2 != null) {
                                i = R.id.must_sugar_line_iv;
                                ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.must_sugar_line_iv);
                                if (imageView3 != null) {
                                    i = R.id.must_max_blood_sugar;
                                    TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.must_max_blood_sugar);
                                    if (textView2 != null) {
                                        i = R.id.must_max_blood_sugar_hint;
                                        TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.must_max_blood_sugar_hint);
                                        if (textView3 != null) {
                                            i = R.id.must_sugar_hint;
                                            TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.must_sugar_hint);
                                            if (textView4 != null) {
                                                i = R.id.must_blood_sugar_type_any;
                                                TextView textView5 = ViewBindings.findChildViewById(inflate, R.id.must_blood_sugar_type_any);
                                                if (textView5 != null) {
                                                    i = R.id.must_update_time_tv;
                                                    TextView textView6 = ViewBindings.findChildViewById(inflate, R.id.must_update_time_tv);
                                                    if (textView6 != null) {
                                                        // Arguments follow the binding constructor's order,
                                                        // root first. The root cast requires a
                                                        // NestedScrollView at the top of the layout.
                                                        FragmentWhxmBloodSugarBinding fragmentWhxmBloodSugarBinding = new FragmentWhxmBloodSugarBinding((NestedScrollView) inflate, frameLayout, shapeFrameLayout, findViewById, textView, imageView, imageView2, imageView3, textView2, textView3, textView4, textView5, textView6);
                                                        this.dataBinding = fragmentWhxmBloodSugarBinding;
                                                        NestedScrollView root = fragmentWhxmBloodSugarBinding.getRoot();
                                                        KotlinHelpers.checkNotNullExpressionValue(root, "getRoot(...)");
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
        // For example, if must_sugar_line_iv is missing, i holds that ID and the message ends with
        // its full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar with = ImmersionBar.with(this);
        // Requests light status bar icons and is reapplied every time the page resumes.
        with.statusBarDarkFont(false);
        with.init();
    }

    @Override
    public boolean needsEventBus() {
        // Reports to BaseFragment that this fragment uses EventBus, since it has a @Subscribe
        // handler.
        return true;
    }

    @Override
    public void initData() {
        FragmentWhxmBloodSugarBinding binding = dataBinding;
        if (binding != null) {
            TextView textView = binding.mustBloodSugarTypeAny;
            KotlinHelpers.checkNotNullExpressionValue(textView, "mustBloodSugarTypeAny");
            // One handler per view, each built with this fragment and an index: 0 for the type
            // view here, 1 for the add view below.
            ViewExtensions.setClickListener(textView, new WhxmBloodSugarClickHandler(this, 0));
            ShapeFrameLayout shapeFrameLayout = binding.mustAddBloodSugarAny;
            KotlinHelpers.checkNotNullExpressionValue(shapeFrameLayout, "mustAddBloodSugarAny");
            ViewExtensions.setClickListener(shapeFrameLayout, new WhxmBloodSugarClickHandler(this, 1));
            return;
        }
        KotlinHelpers.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    public final void refreshData() {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Reads the default dispatcher; the value itself is not used.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // With mask 2 the 0 start is replaced by the default start, and the body runs on
        // Dispatchers.Main inside the lifecycle scope, which is cancelled when the fragment is
        // destroyed.
        CoroutineBuilders.launch$default(lifecycleScope, Dispatchers.getMain(), 0, new WhxmBloodSugarDefaultStateCoroutine(this, null), 2);
        // Mask 3 defaults both context and start, so null and 0 are ignored. The calendar job runs
        // in the view model's scope, outlives only as long as that view model, and is not ordered
        // against the launch above.
        CoroutineBuilders.launch$default(ViewModelKt.getViewModelScope((BloodSugarViewModel) this.viewModel.getValue()), null, 0, new BloodSugarCalendarCoroutine(this, null), 3);
    }
}
