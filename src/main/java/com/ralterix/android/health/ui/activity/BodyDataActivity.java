/*
 * Lets the user enter body circumference measurements and save them. createContentView builds the
 * binding from six EditTexts plus the save button, back button, play icon and top view.
 * initImmersionBar and initTopBar then style the status bar and wire the buttons, and initData
 * starts BodyDataLoader and an interstitial ad. Saving goes through saveBodyData, which hands a
 * BodyDataSaveTask to S.a_2.L with the activity's lifecycle scope. The loader and the save task
 * reach the binding and the view model through getMDataBinding and getUserInfoViewModel.
 */
package com.ralterix.android.health.ui.activity;

import app.wiring.KoinResolver;
import app.wiring.ViewModelFactory;

import app.health.handlers.BodyDataClickHandler;
import app.health.handlers.BodyDataLoader;
import app.health.handlers.BodyDataSaveTask;

import com.ralterix.android.repository.datastore.UserDataStore;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.veiwmodel.UserInfoViewModel;
import com.ralterix.android.health.R;
import com.ralterix.android.health.databinding.ActivityBodyDataBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.repository.datastore.UserDataStoreImpl;

import e0.a_2;
import common.ViewExtensions;

import ad.load.AdLoader;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class BodyDataActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until createContentView runs; initImmersionBar and initTopBar call a_2.S and throw if
     * it is still null.
     */
    public ActivityBodyDataBinding dataBinding;

    public final Lazy<UserInfoViewModel> bodyViewModel;

    public final Lazy<UserDataStore> userDataStore;

    public BodyDataActivity() {
        // The view model's Lazy uses LazyThreadSafetyMode.NONE, so it must be read from one thread
        // only. The store's Lazy is SYNCHRONIZED and may be read from any thread.
        this.bodyViewModel = a_2.K(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 2));
        this.userDataStore = a_2.K(LazyThreadSafetyMode.SYNCHRONIZED, new KoinResolver(this, 27));
    }

    /**
     * Static so that handlers holding the activity can start a save. Each call creates its own
     * BodyDataSaveTask for this activity and pairs it with the activity's lifecycle scope.
     */
    public static final void saveBodyData(BodyDataActivity activity) {
        S.a_2.L(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new BodyDataSaveTask(activity, null), 3);
    }

    /**
     * Saves what is entered: the save button's handlers call this once the user may save (a VIP
     * at once, anyone else after the reward ad).
     */
    public final void loadUserData() {
        saveBodyData(this);
    }

    /** The binding under the name the loader and the save task use. */
    public final ActivityBodyDataBinding getMDataBinding() {
        // Returns null if it is called before createContentView.
        return dataBinding;
    }

    /** The user view model (the body data's server jobs) under the name the loader uses. */
    public final Lazy<UserInfoViewModel> getUserInfoViewModel() {
        return bodyViewModel;
    }

    @Override
    public boolean showBackButton() {
        return false;
    }

    @Override
    public void initData() {
        // The loader is handed off before the interstitial ad is requested; both happen on every
        // initData call.
        S.a_2.L(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new BodyDataLoader(this, null), 3);
        AdLoader.loadInterstitialAd(14, this, null, null);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        a_2.p(bar, "this");
        ActivityBodyDataBinding activityBodyDataBinding = this.dataBinding;
        if (activityBodyDataBinding == null) {
            a_2.S("mDataBinding");
            throw null;
        }
        // The top view is given to ImmersionBar as the title bar, so it is laid out below the
        // status bar. The bar is then tinted with the colour parsed from #6966FB.
        bar.titleBar(activityBodyDataBinding.topView);
        int statusBarColor = Color.parseColor("#6966FB");
        bar.statusBarColorInt(statusBarColor);
        bar.init();
    }

    @Override
    public void initTopBar() {
        ActivityBodyDataBinding activityBodyDataBinding = this.dataBinding;
        if (activityBodyDataBinding == null) {
            a_2.S("mDataBinding");
            throw null;
        }
        ShapeLinearLayout shapeLinearLayout = activityBodyDataBinding.btnSave;
        a_2.p(shapeLinearLayout, "btnSave");
        // Save uses handler index 1 and back uses index 2; both handlers receive the activity and
        // differ only by that int.
        ViewExtensions.onClick(shapeLinearLayout, new BodyDataClickHandler(this, 1));
        ImageView imageView = activityBodyDataBinding.ivBack;
        a_2.p(imageView, "ivBack");
        ViewExtensions.onClick(imageView, new BodyDataClickHandler(this, 2));
        ActivityBodyDataBinding activityBodyDataBinding2 = this.dataBinding;
        if (activityBodyDataBinding2 == null) {
            a_2.S("mDataBinding");
            throw null;
        }
        View view = activityBodyDataBinding2.ivPlayIcon;
        a_2.p(view, "ivPlayIcon");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the play icon shows when
        // a_2.j(isVip, false) is true and is removed from the layout otherwise. The resolved store
        // is cast to UserDataStoreImpl, so any other UserDataStore implementation would throw
        // ClassCastException here.
        view.setVisibility(a_2.j(((UserDataStoreImpl) (UserDataStore) this.userDataStore.getValue()).isVip(), false) ? 0 : 8);
    }

    @Override
    public View createContentView() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_body_data, null, false);
        // i tracks the id being looked up, so the final exception names the first missing view.
        // All ten children are required, and all of them go into the binding.
        int i = R.id.btn_save;
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, i);
        if (shapeLinearLayout != null) {
            i = R.id.et_belly_circumference;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, i);
            if (editText != null) {
                i = R.id.et_chest_circumference;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, i);
                if (editText2 != null) {
                    i = R.id.et_hip_circumference;
                    EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, i);
                    if (editText3 != null) {
                        i = R.id.et_left_arm_circumference;
                        EditText editText4 = (EditText) ViewBindings.findChildViewById(inflate, i);
                        if (editText4 != null) {
                            i = R.id.et_left_thigh_circumference;
                            EditText editText5 = (EditText) ViewBindings.findChildViewById(inflate, i);
                            if (editText5 != null) {
                                i = R.id.et_right_thigh_circumference;
                                EditText editText6 = (EditText) ViewBindings.findChildViewById(inflate, i);
                                if (editText6 != null) {
                                    i = R.id.iv_back;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                    if (imageView != null) {
                                        i = R.id.iv_play_icon;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                        if (imageView2 != null) {
                                            i = R.id.top_view;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                            if (frameLayout != null) {
                                                // The layout's root is itself a ShapeLinearLayout;
                                                // this cast fails if the root's type changes.
                                                ShapeLinearLayout root = (ShapeLinearLayout) inflate;
                                                this.dataBinding = new ActivityBodyDataBinding(root, shapeLinearLayout, editText, editText2, editText3, editText4, editText5, editText6, imageView, imageView2, frameLayout);
                                                a_2.p(root, "getRoot(...)");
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
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
