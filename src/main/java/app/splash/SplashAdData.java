/*
 * Ad handle over a SplashBean that has no view of its own. The key is empty, getAdView returns
 * null and destroy does nothing. The constructor rejects a null bean.
 */
package app.splash;

import android.view.View;

import com.ralterix.android.ad.repository.model.SplashBean;

import ad.load.AdHandle;

public final class SplashAdData implements AdHandle {
    public final SplashBean bean;

    public SplashAdData(SplashBean splashBean) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashBean, "adBean");
        this.bean = splashBean;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void destroy() {
    }
}
