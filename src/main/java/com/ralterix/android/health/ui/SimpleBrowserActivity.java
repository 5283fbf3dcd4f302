/*
 * In-app browser screen. initTopBar, which BaseActivity runs before initData, creates the
 * ProgressHandler and the SimpleWebView with its chrome and web clients, and adds the view to the
 * container. initData reads the "url" and "title" extras, sets the title, loads a non-empty URL
 * and shows the loading view. sendProgressMessage posts what/arg1/arg2 messages to the
 * ProgressHandler that wraps the progress bar.
 */
package com.ralterix.android.health.ui;

import app.wiring.ProgressHandler;
import app.wiring.SimpleBrowserWebClient;
import common.ViewExtensions;

import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import com.ralterix.android.health.databinding.ActivitySimpleBrowserBinding;
import com.ralterix.android.health.views.SimpleWebView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import webchrome.ProgressChromeClient;

public final class SimpleBrowserActivity extends BaseActivity {

    public ActivitySimpleBrowserBinding mBinding;
    public SimpleWebView mWebView;
    public ProgressHandler mProgressHandler;
    /**
     * Last non-empty title applied to the top bar.
     */
    public String pageTitle;

    /** Shows url under title in this browser (ActivityLauncher.openBrowser). */
    public static void startBrowser(android.content.Context context, String url, String title) {
        launcher.ActivityLauncher.openBrowser(context, url, title);
    }

    /** startBrowser under the name the pressure page's click handler uses. */
    public static void openUrl(android.content.Context context, String url, String title) {
        startBrowser(context, url, title);
    }

    public static final void sendProgressMessage(SimpleBrowserActivity activity, int what, int arg1, int arg2) {
        // Message.obtain with the handler sets it as the message's target. The handler exists only
        // after initTopBar has run.
        Message message = Message.obtain(activity.mProgressHandler);
        message.what = what;
        message.arg1 = arg1;
        message.arg2 = arg2;
        activity.mProgressHandler.sendMessage(message);
    }

    @Override
    public final View createContentView() {
        ActivitySimpleBrowserBinding inflate = ActivitySimpleBrowserBinding.inflate(getLayoutInflater());
        mBinding = inflate;
        QMUIConstraintLayout rootLayout = inflate.rootLayout;
        return rootLayout;
    }

    @Override
    public final void initData() {
        String stringExtra = getIntent().getStringExtra("url");
        // A missing "url" extra becomes an empty string, so nothing is loaded, but the loading
        // view is still shown.
        String url = stringExtra == null ? "" : stringExtra;

        // May be null; setPageTitle ignores null or empty titles.
        pageTitle = getIntent().getStringExtra("title");
        setPageTitle(pageTitle);

        if (url.length() > 0) {
            mWebView.loadUrl(url);
        }
        QMUILoadingView loadingView = mBinding.loadingView;
        ViewExtensions.show(loadingView);
    }


    @Override
    public final void initTopBar() {
        super.initTopBar();
        ProgressBar progressBar = mBinding.progressBar;
        // Created before the web view and its clients.
        mProgressHandler = new ProgressHandler(progressBar);
        SimpleWebView simpleWebView = new SimpleWebView(this, 0);
        mWebView = simpleWebView;
        simpleWebView.setWebChromeClient(new ProgressChromeClient(this, 2));
        mWebView.setWebViewClient(new SimpleBrowserWebClient(this, 0));
        mWebView.requestFocus(View.FOCUS_DOWN);
        mBinding.qmuiWebviewContainer.addWebView(mWebView, false);
    }


    public final void setPageTitle(String title) {
        // A null or empty title keeps the previous one.
        if (title == null || title.length() == 0) return;
        pageTitle = title;
        setTopBarTitle(title);
    }

}
