/*
 * Shows a loaded SplashAd by setting a SplashListener on the SDK ad and placing its splash view
 * into the container.
 */
package app.splash;

import ad.load.AdHandle;
import ad.load.AdListener;
import ad.load.AdShowable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.date.ViewUtils;

public final class SplashRenderer implements AdShowable {
    public final ViewGroup container;

    public SplashRenderer(FrameLayout frameLayout) {
        this.container = frameLayout;
    }

    @Override
    public void show(AdHandle adHandle, AdListener adListener) {
        // The handle must be a SplashAd or the cast throws ClassCastException. The listener is set
        // even when there is no view to show.
        SplashAd splashAd = (SplashAd) adHandle;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adListener, "renderCallback");
        splashAd.splashAd.setSplashAdListener(new SplashListener(splashAd, adListener));
        View splashView = splashAd.splashAd.getSplashView();
        if (splashView != null) {
            // A view can have only one parent, so it is detached first, and the container is
            // emptied so the splash view becomes its only child.
            ViewUtils.detachFromParent(splashView);
            ViewGroup viewGroup = this.container;
            viewGroup.removeAllViews();
            viewGroup.addView(splashView);
        }
    }
}
