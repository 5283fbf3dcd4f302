package webchrome;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ralterix.android.health.ui.SimpleBrowserActivity;

/**
 * Chrome client of the in-app browsers; kind 2 serves SimpleBrowserActivity: the page title goes
 * to the top bar and the load progress to the progress bar.
 */
public final class ProgressChromeClient extends WebChromeClient {
    public final Object host;
    public final int kind;

    public ProgressChromeClient(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Other kinds ignore the title. For kind 2, host must be a SimpleBrowserActivity or the
        // cast throws.
        if (kind == 2) {
            ((SimpleBrowserActivity) host).setPageTitle(title);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Only 0 to 99 are forwarded; at 100 nothing is sent from here.
        if (kind == 2 && newProgress < 100) {
            SimpleBrowserActivity.sendProgressMessage((SimpleBrowserActivity) host, 1, newProgress, 100);
        }
    }
}
