/*
 * Runs the blood pressure test screen, which swaps a start panel for a result panel. onCreateView
 * builds the binding and stores it in both dataBinding and mDataBinding. initView starts a
 * BloodPressureTestDataCollector coroutine. initListener wires the description, start and reload
 * controls to BloodPressureTestClickHandler with kinds 0, 1 and 2. loadResult hides the start
 * panel and reload button, shows the result panel, and launches TestCountdownTask on the IO
 * dispatcher with the binding. A lazily resolved UserDataStore is reached through
 * getUserDataStore. All of these need the binding first and throw if it is null.
 */
package com.ralterix.android.health.ui.fragment;

import app.health.coroutines.BloodPressureTestClickHandler;
import app.health.coroutines.BloodPressureTestDataCollector;
import app.health.coroutines.TestCountdownTask;
import app.health.coroutines.ViewModelResolver2;

import kotlinx.coroutines.Dispatchers;

import builders.CoroutineBuilders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.FragmentBloodPressureTestBinding;
import com.ralterix.android.health.ui.BaseFragment;

import support.KotlinSupport;
import common.ViewExtensions;

import ad.load.AdLoader;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.ralterix.android.repository.datastore.UserDataStore;

public final class BloodPressureTestFragment extends BaseFragment {

    public static final int defaultState = 0;
    /**
     * Assigned only in onCreateView. Readers throw through throwUninitializedProperty while it is
     * still null.
     */
    public FragmentBloodPressureTestBinding dataBinding;
    /** The binding under the name the handlers read it by (set with {@link #dataBinding}). */
    public FragmentBloodPressureTestBinding mDataBinding;
    /**
     * Resolved once, on the first getValue. SYNCHRONIZED mode makes concurrent first callers wait
     * for that single resolution instead of creating a second instance. ViewModelResolver2 is
     * built with this fragment and kind 6.
     */
    public final Lazy viewModel = KotlinSupport.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelResolver2(this, 6));

    /**
     * Static, so the fragment is passed in explicitly. The panels switch first, on the calling
     * thread, and only then is the background task launched. The reload button is hidden here, and
     * nothing in this method shows it again.
     */
    public static final void loadResult(BloodPressureTestFragment bloodPressureTestFragment) {
        FragmentBloodPressureTestBinding fragmentBloodPressureTestBinding = bloodPressureTestFragment.dataBinding;
        if (fragmentBloodPressureTestBinding == null) {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        LinearLayout linearLayout = fragmentBloodPressureTestBinding.mustStartViewAny;
        KotlinSupport.checkNotNullValue(linearLayout, "mustStartViewAny");
        ViewExtensions.hide(linearLayout);
        LinearLayout linearLayout2 = fragmentBloodPressureTestBinding.mustResultViewAny;
        KotlinSupport.checkNotNullValue(linearLayout2, "mustResultViewAny");
        ViewExtensions.show(linearLayout2);
        ShapeTextView shapeTextView = fragmentBloodPressureTestBinding.mustReloadAny;
        KotlinSupport.checkNotNullValue(shapeTextView, "mustReloadAny");
        ViewExtensions.hide(shapeTextView);
        // Launched in the fragment's lifecycle scope, so it is cancelled when that lifecycle is
        // destroyed. It runs on Dispatchers.IO. TestCountdownTask receives the binding, which
        // gives it access to this screen's views.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(bloodPressureTestFragment), Dispatchers.getIO(), 0, new TestCountdownTask(fragmentBloodPressureTestBinding, null), 2);
    }

    /** {@link #loadResult(BloodPressureTestFragment)} in the form the click handler calls it. */
    public final void loadResult() {
        loadResult(this);
    }

    /** The user store that {@link #viewModel} resolves (ViewModelResolver2 kind 6). */
    public final UserDataStore getUserDataStore() {
        // The cast assumes the resolver returns a UserDataStore; any other type throws
        // ClassCastException here.
        return (UserDataStore) this.viewModel.getValue();
    }

    /** The first resume's load (BaseFragment.onResume): the feed ad above the test. */
    @Override
    public final void loadData() {
        loadAd();
    }

    @Override
    public final void initView() {
        // Runs in the lifecycle scope and is cancelled with the fragment. The collector receives
        // this fragment, so it can reach the binding and the store.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new BloodPressureTestDataCollector(this, null), 3);
    }

    @Override
    public final void loadAd() {
        // requireActivity throws if the fragment is not attached to an activity, so this must be
        // called only while the fragment is attached.
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        KotlinSupport.checkNotNullValue(fragmentActivityRequireActivity, "requireActivity(...)");
        FragmentBloodPressureTestBinding fragmentBloodPressureTestBinding = this.dataBinding;
        if (fragmentBloodPressureTestBinding != null) {
            FrameLayout frameLayout = fragmentBloodPressureTestBinding.flAd;
            KotlinSupport.checkNotNullValue(frameLayout, "flAd");
            // The ad is placed inside the flAd container; every other argument is passed as given.
            AdLoader.showAd(fragmentActivityRequireActivity, frameLayout, null, 28);
        } else {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
    }

    @Override
    public final void initData() {
    }

    /**
     * Kind 0 goes to the description icon, 1 to the start button and 2 to the reload button.
     * Requires the binding from onCreateView.
     */
    @Override
    public final void initListener() {
        FragmentBloodPressureTestBinding fragmentBloodPressureTestBinding = this.dataBinding;
        if (fragmentBloodPressureTestBinding == null) {
            KotlinSupport.throwUninitializedProperty("mDataBinding");
            throw null;
        }
        ImageView imageView = fragmentBloodPressureTestBinding.mustDescAny;
        KotlinSupport.checkNotNullValue(imageView, "mustDescAny");
        ViewExtensions.setOnClick(imageView, new BloodPressureTestClickHandler(this, 0));
        ShapeTextView shapeTextView = fragmentBloodPressureTestBinding.mustStartAny;
        KotlinSupport.checkNotNullValue(shapeTextView, "mustStartAny");
        ViewExtensions.setOnClick(shapeTextView, new BloodPressureTestClickHandler(this, 1));
        ShapeTextView shapeTextView2 = fragmentBloodPressureTestBinding.mustReloadAny;
        KotlinSupport.checkNotNullValue(shapeTextView2, "mustReloadAny");
        ViewExtensions.setOnClick(shapeTextView2, new BloodPressureTestClickHandler(this, 2));
    }

    /**
     * Inflates the layout without attaching it, then looks up each required child in turn. Some
     * IDs are given as plain numbers. Before each lookup, i is set to the ID being sought, so the
     * exception at the end names the first missing view. All nineteen views, including the root,
     * are passed to the binding in this lookup order.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinSupport.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_blood_pressure_test, viewGroup, false);
        int i = R.id.flAd;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flAd);
        if (frameLayout != null) {
            i = 2131297749;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131297749);
            if (imageView != null) {
                i = 2131297750;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297750);
                if (textView != null) {
                    i = 2131297752;
                    ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, 2131297752);
                    if (shapeTextView != null) {
                        i = 2131297764;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131297764);
                        if (imageView2 != null) {
                            i = 2131297765;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297765);
                            if (textView2 != null) {
                                i = 2131297766;
                                ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(inflate, 2131297766);
                                if (shapeTextView2 != null) {
                                    i = 2131297774;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131297774);
                                    if (imageView3 != null) {
                                        i = 2131297775;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297775);
                                        if (textView3 != null) {
                                            i = 2131297776;
                                            ShapeTextView shapeTextView3 = (ShapeTextView) ViewBindings.findChildViewById(inflate, 2131297776);
                                            if (shapeTextView3 != null) {
                                                i = 2131297802;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131297802);
                                                if (textView4 != null) {
                                                    i = R.id.mustDescAny;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mustDescAny);
                                                    if (imageView4 != null) {
                                                        i = R.id.mustReloadAny;
                                                        ShapeTextView shapeTextView4 = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.mustReloadAny);
                                                        if (shapeTextView4 != null) {
                                                            i = 2131297837;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, 2131297837);
                                                            if (imageView5 != null) {
                                                                i = 2131297838;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131297838);
                                                                if (textView5 != null) {
                                                                    i = R.id.mustResultViewAny;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mustResultViewAny);
                                                                    if (linearLayout != null) {
                                                                        i = R.id.mustStartAny;
                                                                        ShapeTextView shapeTextView5 = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.mustStartAny);
                                                                        if (shapeTextView5 != null) {
                                                                            i = R.id.mustStartViewAny;
                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.mustStartViewAny);
                                                                            if (linearLayout2 != null) {
                                                                                // The layout's root must be a ConstraintLayout, or
                                                                                // this cast fails.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                this.dataBinding = new FragmentBloodPressureTestBinding(constraintLayout, frameLayout, imageView, textView, shapeTextView, imageView2, textView2, shapeTextView2, imageView3, textView3, shapeTextView3, textView4, imageView4, shapeTextView4, imageView5, textView5, linearLayout, shapeTextView5, linearLayout2);
                                                                                // Both fields point to the same binding object.
                                                                                // Assign both together wherever the binding is
                                                                                // replaced, or code reading mDataBinding would see a
                                                                                // different binding.
                                                                                this.mDataBinding = this.dataBinding;
                                                                                return constraintLayout;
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
        // Reached only when a lookup returned null. getResourceName turns the ID held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
