package common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app that screens show, such as the version line of the About page.
 */
public final class AppInfo {
    /**
     * Only static helpers, so it is never instantiated.
     */
    private AppInfo() {
    }

    /**
     * The manifest's versionName; the app always finds its own package, so the empty fallback is
     * only there for the checked exception.
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 fetches no extra package details; versionName is part of the basic info.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
