package app.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

/**
 * Base of the in-app browsers' web clients: tracks whether the current load has finished and
 * whether it was redirected before it did. A QMUIWebViewClient, since QMUIWebView takes no other
 * client; the page's safe-area insets are not dispatched.
 */
public class BaseWebViewClient extends QMUIWebViewClient {
    /** A new URL was requested while the previous load had not finished. */
    public boolean redirect;
    /** No page load is in progress. */
    public boolean loadingFinished = true;

    public BaseWebViewClient() {
        super(false, false);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // This is set before super runs, so subclasses see the load as in progress.
        loadingFinished = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // A finish that follows a mid-load redirect belongs to the abandoned load, so
        // loadingFinished stays false until the new page finishes.
        if (!redirect) {
            loadingFinished = true;
        }
        redirect = false;
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Only a request made during a load counts as a redirect. A link tapped on a finished page
        // does not.
        if (!loadingFinished) {
            redirect = true;
        }
        // The new request is marked as loading at once, before onPageStarted arrives.
        loadingFinished = false;
        return super.shouldOverrideUrlLoading(view, request);
    }
}
