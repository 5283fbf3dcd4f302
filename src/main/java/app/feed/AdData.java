/*
 * Wraps a FeedBean as an AdHandle with an empty key, no prebuilt view and nothing to release, so
 * AdHost builds the view itself from adBean.
 */
package app.feed;

import android.view.View;

import com.ralterix.android.ad.repository.model.FeedBean;

import ad.load.AdHandle;
import kotlin.jvm.internal.Intrinsics;

public final class AdData implements AdHandle {

    public final FeedBean adBean;

    public AdData(FeedBean adBean) {
        Intrinsics.checkNotNullParameter(adBean, "adBean");
        this.adBean = adBean;
    }

    public String getKey() {
        return "";
    }

    public View getAdView() {
        return null;
    }

    public void destroy() {
    }
}
