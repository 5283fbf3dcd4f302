/*
 * WebView client whose behaviour depends on type: type 0 drives the SimpleBrowserActivity it was
 * built with, and any other type passes every callback to BaseWebViewClient. With type 0, a page
 * start fills an empty title from the WebView and asks the activity for progress while the bar is
 * at 0. A page finish hides the loading view, sends a progress message and fills the title again.
 * Links that are not http go to other apps through VIEW and intent: URIs, with a fallback URL when
 * no app can take them.
 */
package app.wiring;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.ralterix.android.health.databinding.ActivitySimpleBrowserBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.ui.SimpleBrowserActivity;
import com.qmuiteam.qmui.widget.QMUILoadingView;

import common.ViewExtensions;
import app.web.BaseWebViewClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SimpleBrowserWebClient extends BaseWebViewClient {
    public final int type;
    public final BaseActivity browserActivity;

    /**
     * With type 0 the activity passed must be a SimpleBrowserActivity, since the callbacks cast
     * it.
     */
    public SimpleBrowserWebClient(BaseActivity browserActivity, int type) {
        this.type = type;
        this.browserActivity = browserActivity;
        this.redirect = false;
        this.loadingFinished = true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (type) {
            case 0:
                super.onPageFinished(view, url);
                SimpleBrowserActivity simpleBrowserActivity = (SimpleBrowserActivity) browserActivity;
                ActivitySimpleBrowserBinding binding =
                        simpleBrowserActivity.mBinding;
                // throwUninitializedPropertyAccessException always throws, so a callback that
                // arrives before the activity sets mBinding fails here; the throw null only
                // satisfies the compiler.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                QMUILoadingView loadingView = binding.loadingView;
                Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");

                ViewExtensions.hide(loadingView);
                SimpleBrowserActivity.sendProgressMessage(simpleBrowserActivity, 2, 100, 0);

                String title = simpleBrowserActivity.pageTitle;
                // Only a null or empty title is replaced, so a title the activity already has
                // survives later pages.
                if (title == null || title.length() == 0) {
                    simpleBrowserActivity.setPageTitle(view != null ? view.getTitle() : null);
                }
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        switch (type) {
            case 0:
                super.onPageStarted(view, url, bitmap);
                SimpleBrowserActivity simpleBrowserActivity = (SimpleBrowserActivity) browserActivity;

                String title = simpleBrowserActivity.pageTitle;
                if (title == null || title.length() == 0) {
                    simpleBrowserActivity.setPageTitle(view != null ? view.getTitle() : null);
                }

                ActivitySimpleBrowserBinding binding =
                        simpleBrowserActivity.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The first progress step (1, 30, 500) starts only from an empty bar, so repeated
                // page starts while the bar is moving do not restart it.
                if (binding.progressBar.getProgress() == 0) {
                    SimpleBrowserActivity.sendProgressMessage(simpleBrowserActivity, 1, 30, 500);
                }
                return;
            default:
                super.onPageStarted(view, url, bitmap);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The try lets the checked URISyntaxException from Intent.parseUri leave an override that
        // cannot declare it.
        try {
            switch (type) {
                case 0:
                    Intrinsics.checkNotNullParameter(webView, "view");
                    Intrinsics.checkNotNullParameter(webResourceRequest, "request");
                    Uri uri = webResourceRequest.getUrl();
                    Intrinsics.checkNotNullExpressionValue(uri, "getUrl(...)");
                    boolean z = true;
                    // Any URL beginning with http, https included, returns false and loads in the
                    // WebView. Every other URL returns true below, so the WebView never loads it
                    // itself.
                    if (StringsKt.startsWith(uri.toString(), "http", false)) {
                        return false;
                    }

                    String urlString = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
                    Intent intent = new Intent("android.intent.action.VIEW").setData(uri);
                    Intrinsics.checkNotNullExpressionValue(intent, "setData(...)");

                    Context context = webView.getContext();
                    PackageManager packageManager = context.getPackageManager();
                    // A plain VIEW intent is kept only when some activity resolves it.
                    Intent intent2 = intent.resolveActivity(packageManager) != null ? intent : null;
                    if (intent2 == null && StringsKt.startsWith(urlString, "intent:", false)) {
                        // Flag 1 is Intent.URI_INTENT_SCHEME, which parses the intent: URI syntax.
                        intent2 = Intent.parseUri(urlString, 1);
                        // Only let page-supplied intents reach browsable activities
                        intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent2.setComponent(null);
                        intent2.setSelector(null);
                        if (intent2.resolveActivity(packageManager) == null) {
                            String fallbackUrl = intent2.getStringExtra("browser_fallback_url");
                            if (fallbackUrl != null) {
                                if (StringsKt.startsWith(fallbackUrl, "market://", false)) {
                                    intent2 = Intent.parseUri(fallbackUrl, 1);
                                    intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                                    intent2.setComponent(null);
                                    intent2.setSelector(null);
                                    if (intent2.resolveActivity(packageManager) == null) {
                                        intent2 = null;
                                    }
                                } else {
                                    if (StringsKt.startsWith(fallbackUrl, "http://", true)
                                            || StringsKt.startsWith(fallbackUrl, "https://", true)) {
                                        webView.loadUrl(fallbackUrl);
                                    }
                                    intent2 = null;
                                }
                            } else {
                                intent2 = null;
                            }
                        }
                    }
                    // Started only after resolveActivity found a target, so nothing starts when
                    // every route failed.
                    if (intent2 != null) {
                        webView.getContext().startActivity(intent2);
                    }
                    return z;
                default:
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as URISyntaxException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
