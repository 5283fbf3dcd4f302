/*
 * Shows a list of either blood sugar types or blood pressure types, chosen by the boolean
 * "isBloodSugar" extra that startTypeSelect puts into the intent. createContentView inflates and
 * binds the views, and initView sends back-image clicks to DispatchLambda. initTopBar sets a dark
 * status-bar font and reads the extra, then attaches the adapter and a linear layout manager to
 * the list. It sets the matching title, shows the matching description panel and hides the other,
 * then launches one of two coroutines in the activity's lifecycle scope. Both initView and
 * initTopBar read the binding, so createContentView must run first.
 */
package com.ralterix.android.health.ui.activity;

import app.wiring.KoinResolver;

import app.health.handlers.BloodPressureSugarAdapter;
import app.health.handlers.BloodSugarTypeExcludeFlatCoroutineKt;
import app.health.handlers.BloodSugarTypeExcludeGoDoctorCoroutineKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBloodPressureSugarTypeBinding;
import com.ralterix.android.health.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import k.DispatchLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.LazyKt;
public final class BloodPressureSugarTypeActivity extends BaseActivity {
    public static final int INITIAL_VALUE;
    /**
     * Resolved through KoinResolver with selector 21 on first read, then kept for the activity's
     * life.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 21));
    public ActivityBloodPressureSugarTypeBinding binding;
    /**
     * Created with the activity when the activity is constructed; initTopBar attaches it to the
     * list.
     */
    public final BloodPressureSugarAdapter adapter =
            new BloodPressureSugarAdapter(this);
    /**
     * Read from the intent in initTopBar. When the extra is absent it defaults to false, which
     * selects the blood pressure branch.
     */
    public boolean isBloodSugar;

    static {
        INITIAL_VALUE = 0;
    }

    /** Opens the type list for blood sugar (isBloodSugar) or blood pressure. */
    public static void startTypeSelect(android.content.Context context, boolean isBloodSugar) {
        // The extra key here must match the key read in initTopBar, or the screen always opens in
        // blood pressure mode.
        context.startActivity(new android.content.Intent(context, BloodPressureSugarTypeActivity.class)
                .putExtra("isBloodSugar", isBloodSugar));
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492900, null, false);
        // Same check order as the other screens: each ID is recorded before its lookup, so the
        // exception names the first view that is absent.
        int missingId = 2131297724;
        ImageView mustBackAny = (ImageView) ViewBindings.findChildViewById(view, 2131297724);
        if (mustBackAny != null) {
            missingId = 2131297763;
            ShapeLinearLayout mustBpDescAny = (ShapeLinearLayout) ViewBindings.findChildViewById(view, 2131297763);
            if (mustBpDescAny != null) {
                missingId = 2131297787;
                ShapeLinearLayout mustBsDescAny = (ShapeLinearLayout) ViewBindings.findChildViewById(view, 2131297787);
                if (mustBsDescAny != null) {
                    missingId = 2131297834;
                    RecyclerView mustRecyclerAny = (RecyclerView) ViewBindings.findChildViewById(view, 2131297834);
                    if (mustRecyclerAny != null) {
                        missingId = 2131297858;
                        TextView mustTitleAny = (TextView) ViewBindings.findChildViewById(view, 2131297858);
                        if (mustTitleAny != null) {
                            LinearLayout root;
                            binding = new ActivityBloodPressureSugarTypeBinding(root = (LinearLayout) view, mustBackAny,
                                    mustBpDescAny, mustBsDescAny, mustRecyclerAny, mustTitleAny);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ActivityBloodPressureSugarTypeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView mustBackAny = binding.mustBackAny;
        Intrinsics.checkNotNullExpressionValue(mustBackAny, "mustBackAny");
        // The back image's click goes to DispatchLambda with code 9.
        ViewExtensions.onClick(mustBackAny, new DispatchLambda(this, 9));
    }

    @Override
    public final void initTopBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        // The mode is read here rather than in initView, so anything in initView runs before the
        // mode is known.
        this.isBloodSugar = getIntent().getBooleanExtra("isBloodSugar", false);
        ActivityBloodPressureSugarTypeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        binding.mustRecyclerAny.setAdapter(adapter);
        // The adapter is set first and the layout manager right after; the list lays out no rows
        // until it has a layout manager.
        binding.mustRecyclerAny.setLayoutManager(new LinearLayoutManager(this));
        if (isBloodSugar) {
            TextView mustTitleAny = binding.mustTitleAny;
            mustTitleAny.setText("\u8840\u7cd6\u7c7b\u578b");
            ShapeLinearLayout mustBsDescAny = binding.mustBsDescAny;
            Intrinsics.checkNotNullExpressionValue(mustBsDescAny, "mustBsDescAny");
            ViewExtensions.show(mustBsDescAny);
            ShapeLinearLayout mustBpDescAny = binding.mustBpDescAny;
            Intrinsics.checkNotNullExpressionValue(mustBpDescAny, "mustBpDescAny");
            ViewExtensions.hide(mustBpDescAny);
            // These two description views are looked up by ID outside the binding and may be
            // absent. Each is shown or hidden only when found, so their absence does not throw.
            View tvBsTypeDesc = this.findViewById(R.id.tv_bs_type_desc);
            if (tvBsTypeDesc != null) ViewExtensions.show(tvBsTypeDesc);
            View tvBpTypeDesc = this.findViewById(R.id.tv_bp_type_desc);
            if (tvBpTypeDesc != null) ViewExtensions.hide(tvBpTypeDesc);
            // The blood sugar branch returns right after launching its coroutine, so the blood
            // pressure setup below runs only when the flag is false.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> BloodSugarTypeExcludeFlatCoroutineKt.bloodSugarTypeExcludeFlatCoroutine(this, c));
            return;
        }
        TextView mustTitleAny2 = binding.mustTitleAny;
        mustTitleAny2.setText("\u8840\u538b\u7c7b\u578b");
        ShapeLinearLayout mustBsDescAny2 = binding.mustBsDescAny;
        Intrinsics.checkNotNullExpressionValue(mustBsDescAny2, "mustBsDescAny");
        ViewExtensions.hide(mustBsDescAny2);
        ShapeLinearLayout mustBpDescAny2 = binding.mustBpDescAny;
        Intrinsics.checkNotNullExpressionValue(mustBpDescAny2, "mustBpDescAny");
        ViewExtensions.show(mustBpDescAny2);
        View tvBsTypeDesc2 = this.findViewById(R.id.tv_bs_type_desc);
        if (tvBsTypeDesc2 != null) ViewExtensions.hide(tvBsTypeDesc2);
        View tvBpTypeDesc2 = this.findViewById(R.id.tv_bp_type_desc);
        if (tvBpTypeDesc2 != null) ViewExtensions.show(tvBpTypeDesc2);
        // Launched in the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> BloodSugarTypeExcludeGoDoctorCoroutineKt.bloodSugarTypeExcludeGoDoctorCoroutine(this, c));
    }

    /**
     * Left empty so that the base class's status-bar setup does not run; initTopBar configures the
     * status bar instead.
     */
    @Override
    public final void initImmersionBar() {
    }

    @Override
    public final boolean showBackButton() {
        // False because the layout has its own back image, wired in initView.
        return false;
    }
}
