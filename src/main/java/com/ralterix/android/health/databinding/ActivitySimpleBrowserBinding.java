/*
 * Binds the activity_simple_browser layout: a QMUIConstraintLayout root holding a ProgressBar, a
 * QMUIWebViewContainer and a QMUILoadingView. inflate builds the tree and hands the root to bind,
 * which finds the three children by id and builds the binding, or throws naming the first one not
 * found. The root is exposed both as rootView and as rootLayout.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;
import com.ralterix.android.health.R;

/**
 * Binding for layout/activity_simple_browser.xml; binding fails fast when a required child
 * view is absent.
 */
public final class ActivitySimpleBrowserBinding implements ViewBinding {
    @NonNull
    public final QMUIConstraintLayout rootView;

    @NonNull
    public final QMUIConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final QMUIWebViewContainer qmuiWebviewContainer;

    @NonNull
    public final QMUILoadingView loadingView;

    /**
     * rootLayout is taken as its own parameter, but bind passes the same root for both, so the two
     * fields hold one object whenever the binding comes from bind.
     */
    public ActivitySimpleBrowserBinding(@NonNull QMUIConstraintLayout rootView,
            @NonNull QMUIConstraintLayout rootLayout, @NonNull ProgressBar progressBar,
            @NonNull QMUIWebViewContainer qmuiWebviewContainer,
            @NonNull QMUILoadingView loadingView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.qmuiWebviewContainer = qmuiWebviewContainer;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySimpleBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached and unattached, and the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimpleBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build layout params for the root; attaching happens in
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_simple_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySimpleBrowserBinding bind(@NonNull View rootView) {
        // i holds the id being looked up, so the message names the first missing view.
        int i;
        missingId: {
            // The lookups run progress_bar, qmui_webview_container, loading_view; the first one
            // missing in that order is the one reported.
            i = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, i);
            if (progressBar == null) {
                break missingId;
            }
            i = R.id.qmui_webview_container;
            QMUIWebViewContainer qmuiWebviewContainer = ViewBindings.findChildViewById(rootView, i);
            if (qmuiWebviewContainer == null) {
                break missingId;
            }
            i = R.id.loading_view;
            QMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, i);
            if (loadingView == null) {
                break missingId;
            }
            // The root is cast twice to fill both rootView and rootLayout. A root that is not a
            // QMUIConstraintLayout throws ClassCastException at the first cast.
            return new ActivitySimpleBrowserBinding((QMUIConstraintLayout) rootView,
                    (QMUIConstraintLayout) rootView, progressBar, qmuiWebviewContainer,
                    loadingView);
        }
        // Only reached by a break. If progress_bar exists but qmui_webview_container does not, i
        // holds R.id.qmui_webview_container, the message ends with id/qmui_webview_container, and
        // loading_view is never checked.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
