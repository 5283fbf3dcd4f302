package app.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Base of the in-app browsers' web clients: tracks whether the current load has finished and
 * whether it was redirected before it did.
 */
public class BaseWebViewClient extends WebViewClient {
    /** A new URL was requested while the previous load had not finished. */
    public boolean redirect;
    /** No page load is in progress. */
    public boolean loadingFinished = true;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        loadingFinished = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!redirect) {
            loadingFinished = true;
        }
        redirect = false;
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!loadingFinished) {
            redirect = true;
        }
        loadingFinished = false;
        return super.shouldOverrideUrlLoading(view, request);
    }
}
