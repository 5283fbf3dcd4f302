/*
 * Shows a vertical list of three devices, each with a name, an image and two URLs, behind a back
 * control. createContentView inflates the layout and requires a FrameLayout, an ImageView and a
 * RecyclerView before it stores the binding. initView wires the back click and creates the adapter
 * with two link handlers, and initData fills that adapter with fixed entries. initData only
 * reaches the list if initView has already created the adapter. initObservers does nothing.
 */
package com.ralterix.android.health.ui.activity;

import model.ListItemModel;

import app.health.handlers.GlucometerLinkOpener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.adapter.GlucometerAdapter;
import com.ralterix.android.health.databinding.ActivityGlucometerBinding;
import com.ralterix.android.health.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import java.util.ArrayList;

import k.DispatchLambda;

import kotlin.collections.CollectionsKt;
public final class GlucometerActivity extends BaseActivity {

    /**
     * Created in initView and null until then; while it is null, initData skips the list.
     */
    public GlucometerAdapter adapter;

    public ActivityGlucometerBinding binding;

    @Override
    public final boolean showBackButton() {
        return false;
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(2131492920, null, false);
        // Tracks the id reported when a required child view is missing
        int missingId = 2131296681;
        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131296681) != null) {
            missingId = 2131297724;
            ImageView mustBackAny = (ImageView) ViewBindings.findChildViewById(view, 2131297724);
            if (mustBackAny != null) {
                // Each successful lookup moves the reported id on to the next view. So if the
                // first two views are found but the RecyclerView is not, the exception names the
                // RecyclerView's resource.
                missingId = 2131298026;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131298026);
                if (recyclerView != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // The FrameLayout is checked but not kept; only the root, the back image and
                    // the list go into the binding.
                    binding = new ActivityGlucometerBinding(root, mustBackAny, recyclerView);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void initObservers() {
    }

    @Override
    public final void initTopBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Dark font gives dark status bar icons; no color or title bar is set here, unlike the
        // other screens' top bars.
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public final void initView() {
        ActivityGlucometerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView imageView = binding.mustBackAny;
        Intrinsics.checkNotNullExpressionValue(imageView, "mustBackAny");
        ViewExtensions.onClick(imageView, new DispatchLambda(this, 15));

        // The two handlers receive this activity and the tags 0 and 1. The adapter is kept in the
        // field so initData can fill it later.
        GlucometerAdapter GlucometerAdapter2 = new GlucometerAdapter(new GlucometerLinkOpener(this, 0), new GlucometerLinkOpener(this, 1));
        this.adapter = GlucometerAdapter2;
        // Orientation 1 is vertical, and false keeps the normal, non-reversed item order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(GlucometerAdapter2);

    }

    @Override
    public final void initData() {
        // Each entry holds a display name, a drawable id and two URLs, and the list always has
        // exactly these three items.
        ArrayList listItemModelArrayList = CollectionsKt.arrayListOf(new ListItemModel[]{
                new ListItemModel("可支持设备1", 2131231125, "http://tb-link.example/item1", "https://jd-link.example/item1"),
                new ListItemModel("可支持设备2", 2131231126, "http://tb-link.example/item2", "https://jd-link.example/item2"),
                new ListItemModel("可支持设备3", 2131231127, "http://tb-link.example/item3", "https://jd-link.example/item3")
        });
        GlucometerAdapter GlucometerAdapter = this.adapter;
        if (GlucometerAdapter != null) {
            GlucometerAdapter.setList(listItemModelArrayList);
        }
    }
}
