package com.ralterix.android.health.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

/**
 * Web view of the in-app browser pages (agreements, articles): JavaScript and DOM storage on,
 * pages fit the screen width.
 */
public final class SimpleWebView extends QMUIWebView {

    /** The second argument is accepted as the callers pass it; it is not read. */
    @SuppressLint("SetJavaScriptEnabled")
    public SimpleWebView(Context context, int unused) {
        // Pages are laid out at their own wide viewport width, then zoomed out so the whole width
        // fits the view on first load.
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
