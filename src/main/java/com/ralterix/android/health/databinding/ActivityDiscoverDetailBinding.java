/*
 * Binds a detail screen: a title bar with a back image and title text, above a
 * QMUIWebViewContainer. bind checks four children, including the title bar, which it requires but
 * does not keep, and throws with the name of the first one absent. The inflate overloads create
 * the layout and both end in bind.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_discover_detail.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivityDiscoverDetailBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to LinearLayout, so the layout's root
     * must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final QMUIWebViewContainer webViewContainer;

    /**
     * Holds only three children. rl_title_bar is checked in bind but has no field, so reaching it
     * needs a separate lookup on the root.
     */
    public ActivityDiscoverDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull TextView tvTitle, @NonNull QMUIWebViewContainer webViewContainer) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.webViewContainer = webViewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind checks the tree first. If attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_discover_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscoverDetailBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        // A failed lookup breaks to the throw and skips the return. Lookups run in the order
        // written, so if rl_title_bar and web_view_container are both absent, the message names
        // rl_title_bar.
        missingId: {
            i = R.id.rl_title_bar;
            // Required by the layout but not kept in the binding.
            if (ViewBindings.findChildViewById(rootView, i) == null) {
                break missingId;
            }
            i = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, i);
            if (ivBack == null) {
                break missingId;
            }
            i = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, i);
            if (tvTitle == null) {
                break missingId;
            }
            i = R.id.web_view_container;
            QMUIWebViewContainer webViewContainer = ViewBindings.findChildViewById(rootView, i);
            if (webViewContainer == null) {
                break missingId;
            }
            // Reached only after all four lookups, including the one for rl_title_bar, found a
            // view.
            return new ActivityDiscoverDetailBinding((LinearLayout) rootView, ivBack, tvTitle,
                    webViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
