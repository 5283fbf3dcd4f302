/*
 * Runs a fragment that loads two record lists and an ad, and wires a set of clickable views to
 * SureBloodPressureClickListener. onCreateView inflates the layout, checks that each required
 * child exists and stores a FragmentSureBloodPressureBinding. initView, initData, loadData and the
 * ad callbacks all read that binding and throw if no successful onCreateView has assigned it.
 * Records load through LoadLatestBloodPressure and BloodSugarDetailLoader, launched in the blood
 * pressure view model's coroutine scope, from initView, loadData and a main-thread EventBus event
 * that reloads both lists. Three dependencies come from lazily resolved ViewModelResolver values
 * shared by these methods.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.coroutines.BloodSugarDetailLoader;
import app.health.coroutines.LoadLatestBloodPressure;
import app.health.coroutines.SureBloodPressureClickListener;
import app.health.coroutines.ViewModelResolver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.databinding.FragmentSureBloodPressureBinding;
import com.ralterix.android.health.ui.BaseFragment;
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel;

import support.KtRuntime;
import common.ViewExtensions;
import com.ralterix.android.repository.datastore.BloodPressureStatusStore;

import ad.load.AdLoader;

import coroutine.CoroutineLauncher;

import events.RefreshBloodPressureSugarEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

/**
 * Keeps one binding and three Lazy dependencies as instance state; any method that reads the
 * binding fails fast when it is still null.
 */
public final class SureBloodPressureFragment extends BaseFragment {
    public static final int zero = 0;

    /**
     * Null until onCreateView completes every lookup; each reader below re-checks it rather than
     * assuming a lifecycle order.
     */
    public FragmentSureBloodPressureBinding binding;

    /**
     * Resolved on the first getValue call, which both record loaders make to obtain a coroutine
     * scope, so no view model lookup happens before the first load.
     */
    public final Lazy<BloodPressureViewModel> bloodPressureViewModel;

    /**
     * Resolved through ViewModelResolver index 27 on first access; the shown methods never force
     * that access themselves.
     */
    public final Lazy<BloodPressureStatusStore> helper;

    /**
     * Declared as a raw Lazy, so initView casts its value to VasdollyChannelProvider; a value of
     * any other type fails there with ClassCastException.
     */
    public final Lazy channelProvider;

    /** The binding as the Kotlin loaders name it (mDataBinding). */
    public final FragmentSureBloodPressureBinding getMDataBinding() {
        return binding;
    }

    public SureBloodPressureFragment() {
        // SYNCHRONIZED makes each Lazy run its initializer at most once and hand that single value
        // to every thread that calls getValue.
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Each resolver gets this fragment and its own index, and the field types assume index 25
        // yields a BloodPressureViewModel, 27 a BloodPressureStatusStore and 29 a
        // VasdollyChannelProvider; changing an index changes what the casts at the use sites must
        // accept.
        this.bloodPressureViewModel = KtRuntime.lazy(mode, new ViewModelResolver(this, 25));
        // The values for 26 and 28 are created but not kept.
        KtRuntime.lazy(mode, new ViewModelResolver(this, 26));
        this.helper = KtRuntime.lazy(mode, new ViewModelResolver(this, 27));
        KtRuntime.lazy(mode, new ViewModelResolver(this, 28));
        // Index 29 supplies the provider read in initView; like the others it is not resolved
        // until its first getValue.
        this.channelProvider = KtRuntime.lazy(mode, new ViewModelResolver(this, 29));
    }

    @Override
    public final void initView() {
        // Blood sugar records are requested before any binding check, so this load starts even if
        // the method then fails on a missing binding.
        this.loadBloodSugarRecords();
        final FragmentSureBloodPressureBinding binding = this.binding;
        if (binding != null) {
            // Looked up through the root view's findViewById rather than a binding field, so the
            // result may be null and the condition below guards for that.
            View viewById = binding.rootView.findViewById(2131297795);
            // Channel "003" hides this view.
            if (KtRuntime.areEqual(((VasdollyChannelProvider) this.channelProvider.getValue()).getChannel(), "003") && viewById != null) {
                // A null view or any other channel value leaves visibility as the layout defines
                // it.
                ViewExtensions.gone(viewById);
            }
            final FragmentSureBloodPressureBinding binding2 = this.binding;
            if (binding2 != null) {
                // Index 0 is given only to clCalendar here; indices 1 to 8 are handed out in
                // initData, so each index maps to exactly one view.
                ViewExtensions.onClick(binding2.clCalendar, new SureBloodPressureClickListener(this, 0));
                return;
            }
        }
        // Reached only when the binding is null; the trailing throw null guarantees the method
        // cannot return normally even if the reporting call returns.
        KtRuntime.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while attached to an activity.
        final FragmentActivity required = this.requireActivity();
        KtRuntime.checkNotNullExpressionValue(required, "requireActivity(...)");
        final FragmentSureBloodPressureBinding binding = this.binding;
        if (binding != null) {
            final FrameLayout flAd = binding.flAd;
            KtRuntime.checkNotNullExpressionValue(flAd, "flAd");
            // The ad request goes out before the record load, into the same flAd container that
            // showPendingAd and onAdFeedReceived later toggle.
            AdLoader.loadAd(required, flAd, null, 28);
            // Only blood pressure records load here; blood sugar records were already requested in
            // initView.
            this.loadBloodPressureRecords();
            return;
        }
        KtRuntime.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void showPendingAd() {
        final FragmentSureBloodPressureBinding binding = this.binding;
        if (binding != null) {
            final FrameLayout flAd = binding.flAd;
            KtRuntime.checkNotNullExpressionValue(flAd, "flAd");
            // The container is shown before the request, undoing the gone state that
            // onAdFeedReceived leaves, so content placed in flAd can be seen.
            ViewExtensions.visible(flAd);
            final FragmentActivity required = this.requireActivity();
            KtRuntime.checkNotNullExpressionValue(required, "requireActivity(...)");
            final FragmentSureBloodPressureBinding binding2 = this.binding;
            if (binding2 != null) {
                final FrameLayout flAd2 = binding2.flAd;
                KtRuntime.checkNotNullExpressionValue(flAd2, "flAd");
                // Same call and arguments as in loadData, so a pending ad is simply requested
                // again into the now visible container.
                AdLoader.loadAd(required, flAd2, null, 28);
                return;
            }
        }
        KtRuntime.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final void onAdFeedReceived() {
        final FragmentSureBloodPressureBinding binding = this.binding;
        if (binding != null) {
            final FrameLayout flAd = binding.flAd;
            KtRuntime.checkNotNullExpressionValue(flAd, "flAd");
            // Hiding first and then clearing the children leaves flAd collapsed and empty until
            // showPendingAd shows it again.
            ViewExtensions.gone(flAd);
            final FragmentSureBloodPressureBinding binding2 = this.binding;
            if (binding2 != null) {
                // removeAllViews drops whatever child views were placed in flAd, so the next
                // request starts from an empty container.
                binding2.flAd.removeAllViews();
                return;
            }
        }
        KtRuntime.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        KtRuntime.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: viewGroup only supplies layout parameters, and the fragment
        // framework attaches the returned root itself.
        final View inflate = layoutInflater.inflate(2131493048, viewGroup, false);
        // Every required view must be present; otherwise the missing ID is reported.
        int id = 2131296492;
        final ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, id);
        if (shapeConstraintLayout != null) {
            // id is overwritten before every lookup, so on failure it still holds the ID that was
            // not found; if the first two lookups succeed and this third one fails, the message
            // names the resource for 2131296519.
            id = 2131296495;
            final ShapeConstraintLayout shapeConstraintLayout2 = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, id);
            if (shapeConstraintLayout2 != null) {
                id = 2131296519;
                final ShapeConstraintLayout shapeConstraintLayout3 = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                if (shapeConstraintLayout3 != null) {
                    id = 2131296520;
                    final ShapeConstraintLayout shapeConstraintLayout4 = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                    if (shapeConstraintLayout4 != null) {
                        id = 2131296521;
                        final ShapeConstraintLayout shapeConstraintLayout5 = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                        if (shapeConstraintLayout5 != null) {
                            id = 2131296522;
                            final ShapeConstraintLayout shapeConstraintLayout6 = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                            if (shapeConstraintLayout6 != null) {
                                id = 2131296523;
                                final ShapeConstraintLayout shapeConstraintLayout7 = (ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, id);
                                if (shapeConstraintLayout7 != null) {
                                    id = 2131296675;
                                    // findChildViewById searches the descendants of inflate, and
                                    // each result is cast to the expected class; a view of another
                                    // class under that ID fails with ClassCastException instead of
                                    // the missing-view message.
                                    final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
                                    if (frameLayout != null) {
                                        id = 2131296841;
                                        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                        if (imageView != null) {
                                            id = 2131296842;
                                            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                            if (imageView2 != null) {
                                                id = 2131296843;
                                                final ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                if (imageView3 != null) {
                                                    id = 2131296844;
                                                    final ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                    if (imageView4 != null) {
                                                        id = 2131296845;
                                                        final ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                        if (imageView5 != null) {
                                                            id = 2131296846;
                                                            final ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                            if (imageView6 != null) {
                                                                id = 2131296847;
                                                                final ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                                                if (imageView7 != null) {
                                                                    id = 2131298063;
                                                                    // Each nested check runs only after every earlier
                                                                    // one passed, so lookups stop at the first missing
                                                                    // view and later IDs are never tried.
                                                                    final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, id);
                                                                    if (relativeLayout != null) {
                                                                        id = 2131298363;
                                                                        final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                        if (textView != null) {
                                                                            id = 2131298364;
                                                                            final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                            if (textView2 != null) {
                                                                                id = 2131298365;
                                                                                final TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                if (textView3 != null) {
                                                                                    id = 2131298374;
                                                                                    final TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                    if (textView4 != null) {
                                                                                        id = 2131298378;
                                                                                        final TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                        if (textView5 != null) {
                                                                                            id = 2131298379;
                                                                                            final TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                            if (textView6 != null) {
                                                                                                id = 2131298381;
                                                                                                final TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                if (textView7 != null) {
                                                                                                    id = 2131298388;
                                                                                                    final TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                    if (textView8 != null) {
                                                                                                        id = 2131298393;
                                                                                                        final TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                        if (textView9 != null) {
                                                                                                            id = 2131298550;
                                                                                                            final TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                            if (textView10 != null) {
                                                                                                                id = 2131298584;
                                                                                                                final TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                if (textView11 != null) {
                                                                                                                    id = 2131298586;
                                                                                                                    final TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                    if (textView12 != null) {
                                                                                                                        id = 2131298587;
                                                                                                                        final TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                        if (textView13 != null) {
                                                                                                                            id = 2131298599;
                                                                                                                            final TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                            if (textView14 != null) {
                                                                                                                                id = 2131298600;
                                                                                                                                // This lookup and the one for 2131298605 expect
                                                                                                                                // ShapeTextView; a plain TextView under either ID
                                                                                                                                // breaks the cast.
                                                                                                                                final ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                                if (shapeTextView != null) {
                                                                                                                                    id = 2131298601;
                                                                                                                                    final TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                                    if (textView15 != null) {
                                                                                                                                        id = 2131298602;
                                                                                                                                        final TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                                        if (textView16 != null) {
                                                                                                                                            id = 2131298603;
                                                                                                                                            final TextView textView17 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                                            if (textView17 != null) {
                                                                                                                                                id = 2131298604;
                                                                                                                                                final TextView textView18 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                                                if (textView18 != null) {
                                                                                                                                                    id = 2131298605;
                                                                                                                                                    final ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                                                    if (shapeTextView2 != null) {
                                                                                                                                                        id = 2131298606;
                                                                                                                                                        final TextView textView19 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                                                        if (textView19 != null) {
                                                                                                                                                            id = 2131298607;
                                                                                                                                                            final TextView textView20 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                                                            if (textView20 != null) {
                                                                                                                                                                id = 2131298608;
                                                                                                                                                                final TextView textView21 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                                                                                                                                                if (textView21 != null) {
                                                                                                                                                                    // The root is cast to RelativeLayout, so the
                                                                                                                                                                    // layout's top-level view must be one; the arguments
                                                                                                                                                                    // must follow the constructor's parameter order,
                                                                                                                                                                    // since several share the same type and a swap would
                                                                                                                                                                    // still compile.
                                                                                                                                                                    this.binding = new FragmentSureBloodPressureBinding((RelativeLayout) inflate, shapeConstraintLayout, shapeConstraintLayout2, shapeConstraintLayout3, shapeConstraintLayout4, shapeConstraintLayout5, shapeConstraintLayout6, shapeConstraintLayout7, frameLayout, textView3, textView4, textView7, textView8, textView9, shapeTextView, shapeTextView2);
                                                                                                                                                                    // The field is assigned before returning, which is
                                                                                                                                                                    // what the null checks in the other methods rely on;
                                                                                                                                                                    // the root is asserted non-null for the caller.
                                                                                                                                                                    final RelativeLayout root = this.binding.getRoot();
                                                                                                                                                                    KtRuntime.checkNotNullExpressionValue(root, "getRoot(...)");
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
                }
            }
        }
        // getResourceName turns the failing numeric ID into its package:type/name form and throws
        // Resources.NotFoundException if the ID has no entry.
        final String resourceName = inflate.getResources().getResourceName(id);
        final StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(resourceName);
        // A NullPointerException carrying that name is thrown, so a layout lacking any required
        // child fails inflation instead of yielding a partial binding.
        final NullPointerException ex = new NullPointerException(sb.toString());
        throw ex;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * EventBus delivers this on the main thread whatever thread posted the event, so both loads
     * start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(value = 26)
    public final void onRefreshBloodPressureSugarEvent(final RefreshBloodPressureSugarEvent event) {
        // No data is read from the event; it only triggers the reload, and a null event fails this
        // check before any load starts.
        KtRuntime.checkNotNullParameter(event, "event");
        // Blood pressure is requested before blood sugar here, the reverse of the initView then
        // loadData order; each call builds its own parameter map.
        this.loadBloodPressureRecords();
        this.loadBloodSugarRecords();
    }

    @Override
    public final boolean needsEventBus() {
        return true;
    }

    @Override
    public final void initData() {
        final FragmentSureBloodPressureBinding binding = this.binding;
        if (binding != null) {
            // Eight views receive listeners with indices 1 to 8 in this order; the index is the
            // only thing that differs between these listener instances.
            ViewExtensions.onClick(binding.clDetection, new SureBloodPressureClickListener(this, 1));
            ViewExtensions.onClick(binding.tvXyAdd, new SureBloodPressureClickListener(this, 2));
            ViewExtensions.onClick(binding.clXyjl, new SureBloodPressureClickListener(this, 3));
            ViewExtensions.onClick(binding.clXylx, new SureBloodPressureClickListener(this, 4));
            ViewExtensions.onClick(binding.tvXtAdd, new SureBloodPressureClickListener(this, 5));
            ViewExtensions.onClick(binding.clXtjl, new SureBloodPressureClickListener(this, 6));
            ViewExtensions.onClick(binding.clXtrl, new SureBloodPressureClickListener(this, 7));
            ViewExtensions.onClick(binding.clXtlx, new SureBloodPressureClickListener(this, 8));
            return;
        }
        // A null binding here means no successful onCreateView has assigned it yet, just as in the
        // other binding-reading methods.
        KtRuntime.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }

    /**
     * A fresh map per call keeps each launched loader's parameters separate; page and pageSize go
     * in as strings, here 1 and 999, because the map is String to String.
     */
    public final void loadBloodPressureRecords() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("page", "1");
        hashMap.put("pageSize", "999");
        // Reading the view model value triggers its lazy resolution on the first load; the
        // coroutine lives in that view model's viewModelScope, which is cancelled when the view
        // model is cleared rather than when this view is destroyed.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.bloodPressureViewModel.getValue()), null, 0, new LoadLatestBloodPressure(this, hashMap, null), 3);
    }

    public final void loadBloodSugarRecords() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("page", "1");
        hashMap.put("pageSize", "999");
        // Same page and pageSize as loadBloodPressureRecords but passed to BloodSugarDetailLoader,
        // and launched in the blood pressure view model's scope, so both lists share one
        // cancellation scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((BloodPressureViewModel) this.bloodPressureViewModel.getValue()), null, 0, new BloodSugarDetailLoader(this, hashMap, null), 3);
    }
}
