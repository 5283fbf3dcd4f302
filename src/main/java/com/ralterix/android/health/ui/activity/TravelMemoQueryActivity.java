/*
 * Shows one travel memo in read-only form. createContentView inflates the layout and binds its
 * four required views. initTopBar then reads a TravelMemoBean from the launching intent's
 * "key_data" extra and copies its title and content into the two text views. initTopBar uses
 * mDataBinding, so it has to run after createContentView. A missing extra, or one of another type,
 * leaves both text views empty and does not crash.
 */
package com.ralterix.android.health.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.health.R;
import com.ralterix.android.health.bean.TravelMemoBean;
import com.ralterix.android.health.databinding.ActivityTravelMemoQueryBinding;
import com.ralterix.android.health.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import common.ViewExtensions;

import java.io.Serializable;

import k.DispatchLambda;

public final class TravelMemoQueryActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;

    public ActivityTravelMemoQueryBinding mDataBinding;

    @Override
    public final View createContentView() {
        // Inflated without a parent (null, false), so nothing is attached here; the caller places
        // the returned root.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_travel_memo_query, null, false);
        // i always holds the id currently being looked up, so the exception at the end can name
        // the first missing view; for example, if tvTitleView is absent, i is R.id.tvTitleView
        // when the throw runs.
        int i = R.id.ivBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivBack);
        if (imageView != null) {
            i = R.id.tvContentView;
            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvContentView);
            if (shapeTextView != null) {
                i = R.id.tvTitleView;
                ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTitleView);
                if (shapeTextView2 != null) {
                    i = R.id.txtTopView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.txtTopView);
                    if (textView != null) {
                        mDataBinding = new ActivityTravelMemoQueryBinding((LinearLayout) viewInflate, imageView, shapeTextView, shapeTextView2, textView);
                        LinearLayout root = mDataBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; getResourceName turns id i
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initTopBar() {
        Serializable serializable = getIntent().getSerializableExtra("key_data");
        // The instanceof test turns both a missing extra and an extra of another type into null
        // instead of a ClassCastException.
        TravelMemoBean travelMemoBean = serializable instanceof TravelMemoBean ? (TravelMemoBean) serializable : null;
        // A fixed header text that does not depend on the memo.
        mDataBinding.txtTopView.setText("查看备忘录");

        // The back icon's click behaviour is entirely inside DispatchLambda kind 19.
        ViewExtensions.onClick(mDataBinding.ivBack, new DispatchLambda(this, 19));

        String title = travelMemoBean != null ? travelMemoBean.getTitle() : null;
        // The empty-string fallback is used when either the bean or its title is null, so the view
        // never receives null.
        mDataBinding.tvTitleView.setText(title != null ? title : "");
        String content = travelMemoBean != null ? travelMemoBean.getContent() : null;
        mDataBinding.tvContentView.setText(content != null ? content : "");
    }
}
