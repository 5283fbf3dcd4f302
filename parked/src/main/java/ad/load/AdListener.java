package ad.load;

/**
 * Callbacks for one ad's lifecycle, from load through progress and shown, or an error.
 */
public interface AdListener {
    void onError(int code, String message);

    void onLoaded(AdHandle adHandle);

    void onProgress(AdHandle adHandle, int percent, int total);

    void onShown(AdHandle adHandle);
}
