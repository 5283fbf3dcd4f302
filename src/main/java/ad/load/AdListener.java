package ad.load;

import app.date.AdLog;

/**
 * Callbacks for one ad's lifecycle: onProgress when it shows, onShown when it is clicked, onLoaded
 * when it is closed or finished, onError when it cannot show. Clicks, shows and errors are logged
 * unless a listener handles them.
 */
public interface AdListener {
    default void onError(int code, String message) {
        AdLog.d("AdCallback", "onAdShowFail code " + code + ", message " + message);
    }

    void onLoaded(AdHandle adHandle);

    default void onProgress(AdHandle adHandle, int percent, int total) {
        AdLog.d("AdCallback", "onAdShow width " + percent + " , height " + total);
    }

    default void onShown(AdHandle adHandle) {
        AdLog.d("AdCallback", "onAdClicked ");
    }
}
