/*
 * An ad handle that only carries an InsertBean. It has an empty key and no view, and destroy has
 * nothing to release.
 */
package ad.interstitial;

import android.view.View;

import com.ralterix.android.ad.repository.model.InsertBean;

import ad.load.AdHandle;

public final class LocalInsertAd implements AdHandle {
    public final InsertBean insertBean;

    public LocalInsertAd(InsertBean insertBean) {
        this.insertBean = insertBean;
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
