/*
 * Holds the app's fixed settings as an immutable value: providers for app info, ad parameters and
 * channel, the splash ad state, ad settings, and several flags and time bounds. The constructor
 * takes the injected parts and fills every other field with constants, so all instances share the
 * same certificate name, flags and times. isOaidWindowOpen compares the clock against the OAID
 * bounds. equals and hashCode cover all fifteen fields, with adSettings the only nullable one.
 * toString builds a multi-line text dump and reads app resources and the channel provider while
 * doing so.
 */
package config;

import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.ad.AppInfoProviderImpl;

import ads.AdParams;
import ads.AdSettings;
import kotlin.jvm.internal.Intrinsics;
import app.splash.AdState;

/**
 * App配置
 */
public final class AppConfig {

    public final AppInfoProviderImpl appInfoProvider;
    public final AdParams adParamsProvider;
    /**
     * Always DefaultChannelHolder.INSTANCE, since it is not a constructor parameter.
     */
    public final ChannelInfo defaultChannel;
    public final ChannelHolder channelInfoProvider;
    public final AdState splashAdView;
    /**
     * The only reference field the constructor does not null-check, so it may be null.
     */
    public final AdSettings adSettings;
    public final String accessPem;
    public final String umengAppKey;
    public final boolean marketLinkForceUseChannel;
    public final boolean alist;
    public final boolean installUninstallListen;
    public final long adInitStartTime;
    public final long adInitEndTime;
    /**
     * Epoch milliseconds; a zero in either OAID bound makes isOaidWindowOpen return false.
     */
    public final long oaidStartTime;
    public final long oaidEndTime;

    /**
     * Null-checks every parameter except adSettings and throws from Intrinsics on a null one. All
     * remaining fields get constants, so equal arguments give equal configs.
     */
    public AppConfig(AppInfoProviderImpl appInfoProvider,
                     AdParams adParamsProvider,
                     ChannelHolder channelInfoProvider,
                     AdState splashAdView,
                     AdSettings adSettings,
                     String umengAppKey) {
        ChannelInfo defaultChannel = DefaultChannelHolder.INSTANCE;
        Intrinsics.checkNotNullParameter(appInfoProvider, "appInfoProvider");
        Intrinsics.checkNotNullParameter(adParamsProvider, "adParamsProvider");
        Intrinsics.checkNotNullParameter(channelInfoProvider, "channelInfoProvider");
        Intrinsics.checkNotNullParameter(splashAdView, "splashAdView");
        Intrinsics.checkNotNullParameter(umengAppKey, "umengAppKey");
        this.appInfoProvider = appInfoProvider;
        this.adParamsProvider = adParamsProvider;
        this.defaultChannel = defaultChannel;
        this.channelInfoProvider = channelInfoProvider;
        this.splashAdView = splashAdView;
        this.adSettings = adSettings;
        this.accessPem = "com.cskskj.ksbloodpressure.cert.pem";
        this.umengAppKey = umengAppKey;
        this.marketLinkForceUseChannel = false;
        this.alist = false;
        this.installUninstallListen = true;
        // All four bounds get the same value, so each start equals its end.
        this.adInitStartTime = 1677600000000L;
        this.adInitEndTime = 1677600000000L;
        this.oaidStartTime = 1677600000000L;
        this.oaidEndTime = 1677600000000L;
    }

    /**
     * True only when both OAID bounds are non-zero and the current time lies in the range from
     * oaidStartTime to oaidEndTime, both ends inclusive. With start equal to end, as the
     * constructor sets them, this holds only in the single millisecond equal to that value. A zero
     * bound returns false without reading the clock.
     */
    public final boolean isOaidWindowOpen() {
        long oaidStart = this.oaidStartTime;
        boolean result = false;
        if (oaidStart != 0) {
            long oaidEnd = this.oaidEndTime;
            if (oaidEnd != 0) {
                long current = System.currentTimeMillis();
                if (current >= oaidStart && current <= oaidEnd) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) other;
        // Intrinsics.areEqual is null-safe, so the nullable adSettings needs no separate check.
        if (!Intrinsics.areEqual(this.appInfoProvider, appConfig.appInfoProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adParamsProvider, appConfig.adParamsProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultChannel, appConfig.defaultChannel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelInfoProvider, appConfig.channelInfoProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splashAdView, appConfig.splashAdView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adSettings, appConfig.adSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessPem, appConfig.accessPem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.umengAppKey, appConfig.umengAppKey)) {
            return false;
        }
        // Primitive fields are compared directly, in the same declaration order as the references
        // above.
        if (this.marketLinkForceUseChannel != appConfig.marketLinkForceUseChannel) {
            return false;
        }
        if (this.alist != appConfig.alist) {
            return false;
        }
        if (this.installUninstallListen != appConfig.installUninstallListen) {
            return false;
        }
        if (this.adInitStartTime != appConfig.adInitStartTime) {
            return false;
        }
        if (this.adInitEndTime != appConfig.adInitEndTime) {
            return false;
        }
        if (this.oaidStartTime != appConfig.oaidStartTime) {
            return false;
        }
        if (this.oaidEndTime != appConfig.oaidEndTime) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold, in the same field order as equals; int overflow
        // simply wraps. Every field except adSettings is dereferenced, which relies on the
        // constructor's null checks.
        int result = this.appInfoProvider.hashCode() * 31;
        result = (result + this.adParamsProvider.hashCode()) * 31;
        result = (result + this.defaultChannel.hashCode()) * 31;
        result = (result + this.channelInfoProvider.hashCode()) * 31;
        result = (result + this.splashAdView.hashCode()) * 31;
        // A null adSettings contributes 0, which matches equals treating two nulls as equal.
        result = (result + (this.adSettings == null ? 0 : this.adSettings.hashCode())) * 31;
        result = (result + this.accessPem.hashCode()) * 31;
        result = (result + this.umengAppKey.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.marketLinkForceUseChannel)) * 31;
        result = (result + Boolean.hashCode(this.alist)) * 31;
        result = (result + Boolean.hashCode(this.installUninstallListen)) * 31;
        result = (result + Long.hashCode(this.adInitStartTime)) * 31;
        result = (result + Long.hashCode(this.adInitEndTime)) * 31;
        result = (result + Long.hashCode(this.oaidStartTime)) * 31;
        return result + Long.hashCode(this.oaidEndTime);
    }

    /**
     * Needs appInfoProvider to hold a live appContext for the resource lookup, and
     * channelInfoProvider to be a VasdollyChannelProvider; otherwise getString or the cast throws.
     */
    @Override
    public String toString() {
        StringBuilder persistent = new StringBuilder();
        int stringResId = 2131820579;
        String appName = appInfoProvider.appContext.getResources().getString(stringResId);
        Intrinsics.checkNotNullExpressionValue(appName, "resources.getString(stringResId)");
        // The version is a fixed literal, not read from the installed package.
        String version = "1.0.7";
        persistent.append("appInfo ==>  appName: ");
        persistent.append(appName).append(", version : ");
        persistent.append(version).append(", appClient: ");
        persistent.append(appInfoProvider.appClient).append(", projectId: ");
        String projectId = appInfoProvider.projectId;
        persistent.append(projectId);
        persistent.append("\n");

        // adParams info
        String appId = adParamsProvider.appId;
        String splashAdId = adParamsProvider.splashAdId;
        String rewardAdId = adParamsProvider.rewardAdId;
        String insertAdId = adParamsProvider.insertAdId;
        String feedAdId = adParamsProvider.feedAdId;
        // fullAdId is printed with the insertAdId value.
        String fullAdId = insertAdId;
        persistent.append("adParams ==> appId: ").append(appId).append(", ");
        persistent.append("splashAdId, ").append(splashAdId).append(", rewardAdId: ");
        persistent.append(rewardAdId).append(", insertAdId: ").append(insertAdId).append(", ");
        persistent.append("feedAdId: ").append(feedAdId).append(", fullAdId: ").append(fullAdId);
        persistent.append("{}").append("\n");

        // channel info
        persistent.append("channelInfo ==> ");
        VasdollyChannelProvider instance = (VasdollyChannelProvider) channelInfoProvider;
        persistent.append("channel: ").append(instance.getChannel()).append(", realChannel: ");
        persistent.append(instance.getRealChannel()).append("\n");

        // pem info
        persistent.append("accessPem ==> ").append(accessPem).append("\n");

        // forceFlag
        persistent.append("marketLinkForceUseChannel ==> ").append(marketLinkForceUseChannel).append("\n");

        // umeng info
        persistent.append("umengAppKey ==> ").append(umengAppKey).append("\n");

        // alist
        persistent.append("alist ==> ").append(alist).append("\n");

        // uninstall
        persistent.append("installUninstallListen ==> ").append(installUninstallListen).append("\n");

        // The time bounds print as raw epoch-millisecond numbers.
        persistent.append("adInitStartTime ==> ").append(adInitStartTime).append("\n");
        persistent.append("adInitEndTime ==> ").append(adInitEndTime).append("\n");
        persistent.append("oaidStartTime ==> ").append(oaidStartTime).append("\n");
        persistent.append("oaidEndTime ==> ").append(oaidEndTime).append("\n");
        String text = persistent.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
