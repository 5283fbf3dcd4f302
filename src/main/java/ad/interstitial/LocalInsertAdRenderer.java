/*
 * Shows a local insert ad by starting LocalInsertAdActivity. The ad and callback go through that
 * activity's static fields, and the bean goes as an intent extra.
 */
package ad.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralterix.android.ad.activity.LocalInsertAdActivity;
import com.ralterix.android.ad.repository.model.InsertBean;

import ad.load.AdHandle;
import ad.load.AdListener;
import ad.load.AdShowable;

public final class LocalInsertAdRenderer implements AdShowable {

    public LocalInsertAdRenderer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show(AdHandle adHandle, AdListener callback) {
        LocalInsertAd ad = (LocalInsertAd) adHandle;
        // Hand the ad and its callback over to the activity that displays it.
        LocalInsertAdActivity.ad = ad;
        LocalInsertAdActivity.callback = callback;
        Context context = this.activity;
        InsertBean insertBean = ad.insertBean;
        // Starting an activity from this activity needs no new-task flag.
        Intent intent = new Intent(context, LocalInsertAdActivity.class);
        intent.putExtra("insertBean", insertBean);
        context.startActivity(intent);
        // Progress is signalled right after the start request, not once the activity is visible.
        callback.onProgress(ad, 0, 0);
    }

    public final Activity activity;
}
