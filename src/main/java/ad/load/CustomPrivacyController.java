/*
 * Answers the ad SDK's privacy questions from an AppConfig. alist mirrors config.alist and
 * phone-state use is always refused. Install/uninstall listening is turned off through a one-entry
 * map, except when config.installUninstallListen is true, in which case null is returned.
 */
package ad.load;

import com.bytedance.sdk.openadsdk.TTCustomController;

import config.AppConfig;

import kotlin.Pair;

import java.util.Map;

public final class CustomPrivacyController extends TTCustomController {
    public final AppConfig config;

    public CustomPrivacyController(AppConfig appConfig) {
        this.config = appConfig;
    }

    @Override
    public final boolean alist() {
        return this.config.alist;
    }

    @Override
    public final boolean isCanUsePhoneState() {
        return false;
    }

    @Override
    public final Map userPrivacyConfig() {
        return this.config.installUninstallListen ? null : kotlin.collections.MapsKt.mapOf(new Pair("installUninstallListen", "0"));
    }
}
