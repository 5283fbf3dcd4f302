/*
 * Shows the blood pressure page. onCreateView inflates the layout and builds the binding by hand.
 * After that, initView writes today's month and day and calls refreshData, initData wires three
 * click handlers, and loadData puts a feed ad in the ad frame. refreshData starts two coroutines:
 * a default-state job on the fragment's lifecycle scope using the main dispatcher, and a data job
 * on the view model's scope. Every BloodPressureSugarEvent repeats that refresh. The shared state
 * is dataBinding, which the view methods read and which stays null until onCreateView returns; the
 * colour helpers turn a level index into a palette colour.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.coroutines.BloodPressureDataCoroutine;
import app.health.coroutines.ViewModelProviderLookup;
import app.health.coroutines.WhxmBloodPressureClickHandler;
import app.health.coroutines.WhxmBloodPressureDefaultStateCoroutine;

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
import com.ralterix.android.health.databinding.FragmentWhxmBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;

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

public final class WhxmBloodPressureFragment extends BaseFragment {

    /**
     * Assigned only in onCreateView, so initView, initData and loadData take their
     * uninitialised-property error path if they run before it.
     */
    public FragmentWhxmBloodPressureBinding dataBinding;

    /**
     * Built on the first getValue and then cached, and SYNCHRONIZED lets concurrent first reads
     * create only one instance. The kind 5 is passed as it stands to ViewModelProviderLookup, and
     * refreshData casts the result to BloodPressureViewModel, so the lookup must yield that type
     * or the cast throws ClassCastException.
     */
    public final Lazy viewModel = KotlinHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLookup(this, 5));
    /**
     * A second lazily resolved store, built with lookup kind 6 under the same once-only
     * SYNCHRONIZED initialisation.
     */
    public final Lazy secondaryLazy = KotlinHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderLookup(this, 6));

    /**
     * Index 0 is the first case tested in both colour helpers, so it selects the "#F8BB6B" entry.
     */
    public static final int DEFAULT_TYPE = 0;

    // Colour for a blood pressure level; any index above 4 falls back to the darkest red.
    public static final int getTypeColor(WhxmBloodPressureFragment whxmBloodPressureFragment, int i) {
        // Tests i against 0 to 4 in turn. For example, i = 3 passes i != 0, i != 1 and i != 2,
        // then fails i != 3 and returns "#FF2929". Negative values fall through every test to
        // "#A50000", just as values above 4 do.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? Color.parseColor("#A50000") : Color.parseColor("#D60000") : Color.parseColor("#FF2929") : Color.parseColor("#3B55FF") : Color.parseColor("#6579FF") : Color.parseColor("#F8BB6B");
    }

    // Same palette as getTypeColor with 80% opacity.
    public static final int getTypeColorWithAlpha(WhxmBloodPressureFragment whxmBloodPressureFragment, int i) {
        // Indexes map exactly as in getTypeColor, with a CC alpha byte in front; i = 3 gives
        // "#CCFF2929". A level added to one table needs the same slot in the other.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? Color.parseColor("#CCA50000") : Color.parseColor("#CCD60000") : Color.parseColor("#CCFF2929") : Color.parseColor("#CC3B55FF") : Color.parseColor("#CC6579FF") : Color.parseColor("#CCF8BB6B");
    }


    /** getTypeColor under the name the page's coroutine bodies call it by. */
    public static int access$getTypeColor(WhxmBloodPressureFragment fragment, int type) {
        return getTypeColor(fragment, type);
    }

    /** getTypeColorWithAlpha under the name the page's coroutine bodies call it by. */
    public static int access$getTypeColorWithAlpha(WhxmBloodPressureFragment fragment, int type) {
        return getTypeColorWithAlpha(fragment, type);
    }

    @Override
    public void initView() {
        // The pattern gives a two-digit month and day, so 3 March formats as 03月03日 and the label
        // carries no year or time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        long currentTimeMillis = System.currentTimeMillis();
        // Copied to a local so the null check and the later use read the same reference.
        FragmentWhxmBloodPressureBinding binding = dataBinding;
        if (binding != null) {
            // Long.valueOf boxes the millis because DateFormat.format(Object) accepts a Number as
            // a timestamp.
            binding.mustUpdateTimeTv.setText(simpleDateFormat.format(Long.valueOf(currentTimeMillis)));
            // Runs the first data load from the view setup path; later reloads come from
            // onBloodPressureSugarEvent.
            refreshData();
            return;
        }
        // Reached only when no binding has been stored. The helper is called to raise the
        // uninitialised-property error, and the throw null after it means the method cannot return
        // normally: if the helper returns, a NullPointerException is raised instead.
        KotlinHelpers.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public void loadData() {
        // requireActivity throws IllegalStateException when the fragment is detached, so the ad is
        // only requested while the fragment is attached.
        FragmentActivity requireActivity = requireActivity();
        KotlinHelpers.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentWhxmBloodPressureBinding binding = dataBinding;
        if (binding != null) {
            FrameLayout frameLayout = binding.mustAdFl;
            KotlinHelpers.checkNotNullExpressionValue(frameLayout, "mustAdFl");
            // Loads the ad into the binding's ad frame, passing null as the third argument and 28
            // as it stands to the loader's default-arguments entry point.
            AdLoader.loadFeedAdDefault(requireActivity, frameLayout, null, 28);
            return;
        }
        KotlinHelpers.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so refreshData's launches start from
     * the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBloodPressureSugarEvent(BloodPressureSugarEvent bloodPressureSugarEvent) {
        // Only the null check touches the event; its contents are never read, so any
        // BloodPressureSugarEvent triggers a full reload.
        KotlinHelpers.checkNotNullParameter(bloodPressureSugarEvent, "event");
        refreshData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinHelpers.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment hands the view back and the fragment manager
        // adds it to the container.
        View inflate = inflater.inflate(R.layout.fragment_whxm_blood_pressure, container, false);
        // i is set to each ID just before that ID is looked up, so when a lookup returns null the
        // nesting is left with i naming the first missing view.
        int i = R.id.must_ad_fl;
        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.must_ad_fl);
        if (frameLayout != null) {
            i = R.id.must_add_blood_pressure_any;
            ShapeFrameLayout shapeFrameLayout = ViewBindings.findChildViewById(inflate, R.id.must_add_blood_pressure_any);
            if (shapeFrameLayout != null) {
                i = R.id.must_bg_line;
                View findViewById = ViewBindings.findChildViewById(inflate, R.id.must_bg_line);
                if (findViewById != null) {
                    i = R.id.must_blood_pressure_hint_tv;
                    TextView textView = ViewBindings.findChildViewById(inflate, R.id.must_blood_pressure_hint_tv);
                    if (textView != null) {
                        i = R.id.must_go_to_record_ts_iv;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.must_go_to_record_ts_iv);
                        if (textView2 != null) {
                            i = R.id.must_high_blood_pressure_ll_iv;
                            TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.must_high_blood_pressure_ll_iv);
                            if (textView3 != null) {
                                i = R.id.must_high_blood_pressure_ll_ts_iv;
                                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.must_high_blood_pressure_ll_ts_iv);
                                if (imageView != null) {
                                    i = R.id.must_line_bottom_iv;
                                    ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.must_line_bottom_iv);
                                    if (imageView2 != null) {
                                        i = R.id.must_line_bottom_ts_iv;
                                        ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.must_line_bottom_ts_iv);
                                        if (imageView3 != null) {
                                            i = R.id.must_line_max_top_iv;
                                            ImageView imageView4 = ViewBindings.findChildViewById(inflate, R.id.must_line_max_top_iv);
                                            if (imageView4 != null) {
                                                i = R.id.must_line_max_top_ts_iv;
                                                ImageView imageView5 = ViewBindings.findChildViewById(inflate, R.id.must_line_max_top_ts_iv);
                                                if (imageView5 != null) {
                                                    i = R.id.must_line_min_top_iv;
                                                    ImageView imageView6 = ViewBindings.findChildViewById(inflate, R.id.must_line_min_top_iv);
                                                    if (imageView6 != null) {
                                                        i = R.id.must_low_blood_pressure;
                                                        TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.must_low_blood_pressure);
                                                        if (textView4 != null) {
                                                            i = R.id.must_low_blood_pressure_hint;
                                                            TextView textView5 = ViewBindings.findChildViewById(inflate, R.id.must_low_blood_pressure_hint);
                                                            if (textView5 != null) {
                                                                i = R.id.must_max_blood_pressure;
                                                                TextView textView6 = ViewBindings.findChildViewById(inflate, R.id.must_max_blood_pressure);
                                                                if (textView6 != null) {
                                                                    i = R.id.must_blood_pressure_type_any;
                                                                    TextView textView7 = ViewBindings.findChildViewById(inflate, R.id.must_blood_pressure_type_any);
                                                                    if (textView7 != null) {
                                                                        i = R.id.must_test_blood_pressure_any;
                                                                        ShapeFrameLayout shapeFrameLayout2 = ViewBindings.findChildViewById(inflate, R.id.must_test_blood_pressure_any);
                                                                        if (shapeFrameLayout2 != null) {
                                                                            i = R.id.must_update_time_tv;
                                                                            TextView textView8 = ViewBindings.findChildViewById(inflate, R.id.must_update_time_tv);
                                                                            if (textView8 != null) {
                                                                                // Arguments follow the binding's constructor order,
                                                                                // root first. The cast requires the layout's top
                                                                                // element to be a NestedScrollView, otherwise it
                                                                                // throws ClassCastException.
                                                                                FragmentWhxmBloodPressureBinding fragmentWhxmBloodPressureBinding = new FragmentWhxmBloodPressureBinding((NestedScrollView) inflate, frameLayout, shapeFrameLayout, findViewById, textView, textView2, textView3, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, textView4, textView5, textView6, textView7, shapeFrameLayout2, textView8);
                                                                                // Stored before returning so that the later
                                                                                // lifecycle methods find a binding.
                                                                                this.dataBinding = fragmentWhxmBloodPressureBinding;
                                                                                NestedScrollView root = fragmentWhxmBloodPressureBinding.getRoot();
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
                            }
                        }
                    }
                }
            }
        }
        // For example, if must_bg_line is absent, the first two lookups succeed and i already
        // holds R.id.must_bg_line, so the message ends with that resource's full name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        // The base class's resume work runs before the status bar is styled.
        super.onResume();
        ImmersionBar with = ImmersionBar.with(this);
        // false asks ImmersionBar for light status bar icons; setting it on every resume reapplies
        // the style each time the page becomes visible again.
        with.statusBarDarkFont(false);
        with.init();
    }

    @Override
    public boolean needsEventBus() {
        // The class has a @Subscribe handler, so it reports to BaseFragment that it uses EventBus.
        return true;
    }

    @Override
    public void initData() {
        FragmentWhxmBloodPressureBinding binding = dataBinding;
        if (binding != null) {
            TextView textView = binding.mustBloodPressureTypeAny;
            KotlinHelpers.checkNotNullExpressionValue(textView, "mustBloodPressureTypeAny");
            // Each view gets its own handler instance, built with this fragment and a distinct
            // index: 0 here, 1 for the add view and 2 for the test view.
            ViewExtensions.setClickListener(textView, new WhxmBloodPressureClickHandler(this, 0));
            ShapeFrameLayout shapeFrameLayout = binding.mustAddBloodPressureAny;
            KotlinHelpers.checkNotNullExpressionValue(shapeFrameLayout, "mustAddBloodPressureAny");
            ViewExtensions.setClickListener(shapeFrameLayout, new WhxmBloodPressureClickHandler(this, 1));
            ShapeFrameLayout shapeFrameLayout2 = binding.mustTestBloodPressureAny;
            KotlinHelpers.checkNotNullExpressionValue(shapeFrameLayout2, "mustTestBloodPressureAny");
            ViewExtensions.setClickListener(shapeFrameLayout2, new WhxmBloodPressureClickHandler(this, 2));
            return;
        }
        KotlinHelpers.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    public final void refreshData() {
        // The lifecycle scope is cancelled when the fragment is destroyed, so the default-state
        // job stops with the page.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Reads the default dispatcher; the value itself is not used.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Mask 2 marks start as defaulted, so the 0 is replaced by the default start. The context
        // is Dispatchers.Main, so the default-state body runs on the UI thread.
        CoroutineBuilders.launch$default(lifecycleScope, Dispatchers.getMain(), 0, new WhxmBloodPressureDefaultStateCoroutine(this, null), 2);
        // Mask 3 defaults both context and start, so null and 0 are ignored. This job lives in the
        // view model's scope, which is cancelled when the view model is cleared rather than with
        // the fragment, and it has no ordering with the launch above.
        CoroutineBuilders.launch$default(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.viewModel.getValue()), null, 0, new BloodPressureDataCoroutine(this, null), 3);
    }
}
