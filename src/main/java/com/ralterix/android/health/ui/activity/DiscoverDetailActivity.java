/*
 * Shows a discover article in an embedded web view under a custom title bar. initTopBar creates
 * the web view, sets its clients, adds it to the container and requests an interstitial ad.
 * initData reads a DiscoverBean from the intent, sizes the title by its length and loads the
 * article page from a host read from the global Koin properties. initData needs the web view from
 * initTopBar, or it throws UninitializedPropertyAccessException.
 */
package com.ralterix.android.health.ui.activity;

import app.wiring.SimpleBrowserWebClient;

import app.util.coroutine.CommonUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.ralterix.android.health.databinding.ActivityDiscoverDetailBinding;
import com.ralterix.android.health.ui.BaseActivity;
import com.ralterix.android.health.views.SimpleWebView;
import com.ralterix.android.repository.network.api.model.DiscoverBean;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

import ad.load.AdLoader;


import java.io.Serializable;

import k.DispatchLambda;

import org.koin.core.component.KoinComponent;

import webchrome.ProgressChromeClient;


import org.koin.core.Koin;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.context.GlobalContext;
public final class DiscoverDetailActivity extends BaseActivity implements KoinComponent {

    public static final int INITIAL_VALUE = 0;
    public ActivityDiscoverDetailBinding dataBinding;
    /**
     * Created in initTopBar; initData reads it to load the article URL.
     */
    public SimpleWebView webView;

    @Override
    public final Koin getKoin() {
        // Returns the global Koin instance, which initData also uses to read the "host" property.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final View createContentView() {
        View root = this.getLayoutInflater().inflate(2131492913, (ViewGroup) null,
                false);
        // Updated before each lookup so the exception names the first missing view; the
        // RelativeLayout is checked but not stored in the binding.
        int missingId = 2131296785;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, 2131296785);
        if (backButton != null) {
            missingId = 2131298049;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, 2131298049) != null) {
                missingId = 2131298572;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131298572);
                if (titleText != null) {
                    missingId = 2131298665;
                    QMUIWebViewContainer webViewContainer = (QMUIWebViewContainer) ViewBindings.findChildViewById(root, 2131298665);
                    if (webViewContainer != null) {
                        this.dataBinding = new ActivityDiscoverDetailBinding((LinearLayout) root, backButton,
                                titleText, webViewContainer);
                        LinearLayout rootLayout = ((ActivityDiscoverDetailBinding) this.dataBinding).getRoot();
                        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                        return (View) rootLayout;
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final boolean showBackButton() {
        return false;
    }

    @Override
    public final void initData() {
        // An absent extra, or one of any other type, gives a null bean, and nothing is then
        // loaded.
        Serializable extra = this.getIntent().getSerializableExtra("discoverBean");
        DiscoverBean bean;
        if (extra instanceof DiscoverBean) {
            bean = (DiscoverBean) extra;
        } else {
            bean = null;
        }

        if (bean != null) {
            // An empty title leaves the text view as the layout set it, but the article still
            // loads.
            if (bean.getTitle().length() > 0) {
                ((ActivityDiscoverDetailBinding) this.dataBinding).tvTitle.setText((CharSequence) bean.getTitle());
                // Longer titles get a smaller text size.
                int length = bean.getTitle().length();
                // Lengths 13–14 get size 22, 15–16 get 20, and 17–18 get 18; all other lengths
                // keep the layout size. For example, a 16-character title gets size 20.
                if (13 <= length && length < 15) {
                    ((ActivityDiscoverDetailBinding) this.dataBinding).tvTitle.setTextSize(22.0F);
                } else {
                    length = bean.getTitle().length();
                    if (15 <= length && length < 17) {
                        ((ActivityDiscoverDetailBinding) this.dataBinding).tvTitle.setTextSize(20.0F);
                    } else {
                        length = bean.getTitle().length();
                        if (17 <= length && length < 19) {
                            ((ActivityDiscoverDetailBinding) this.dataBinding).tvTitle.setTextSize(18.0F);
                        }
                    }
                }
            }

            // With a null or empty host, no page is loaded.
            String host = (String) GlobalContext.INSTANCE.get().getProperty("host");
            if (host != null && host.length() != 0) {
                QMUIWebView currentWebView = this.webView;
                if (currentWebView != null) {
                    // The URL is the host, then "/article/html/", then the bean's id.
                    currentWebView.loadUrl(new StringBuilder().append(host).append("/article/html/").append(bean.getId()).toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void initImmersionBar() {
        // Only dark status bar icons are set here, replacing the base class's version of this
        // step.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public final void initTopBar() {
        super.initTopBar();
        ImageView backButton = ((ActivityDiscoverDetailBinding) this.dataBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(backButton, "ivBack");
        CommonUtils.setDebouncedClickListener((View) backButton, new DispatchLambda(this, 11));
        // The web view is created here, not in the layout, and gets a chrome client and a web
        // client before it is added to the container.
        QMUIWebView createdWebView = (QMUIWebView) (this.webView = new SimpleWebView((Context) this, 0));
        createdWebView.setWebChromeClient(new ProgressChromeClient(this, 3));
        QMUIWebView currentWebView = this.webView;
        if (currentWebView != null) {
            currentWebView.setWebViewClient(new SimpleBrowserWebClient(this, 1));
            currentWebView = this.webView;
            if (currentWebView != null) {
                currentWebView.requestFocus(130);
                currentWebView = this.webView;
                if (currentWebView != null) {
                    WebSettings settings = currentWebView.getSettings();
                    // Turns off zoom support in the web view's settings.
                    settings.setSupportZoom(false);
                    ((ActivityDiscoverDetailBinding) this.dataBinding).webViewContainer.addWebView(this.webView, false);
                    // The interstitial is requested only after the web view has been added to its
                    // container.
                    AdLoader.loadInterstitialAd(14, this, null, null);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("webView");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }
}
