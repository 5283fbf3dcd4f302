// Stand-in for the CSJ SDK's init config (com.bytedance.sdk.openadsdk.TTAdConfig).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public final class TTAdConfig {
    public String appId;
    public String appName;
    public TTCustomController customController;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }
        public Builder appName(String appName) { config.appName = appName; return this; }
        /**
         * The setters from debug through setMediationConfig keep nothing, so only appId, appName
         * and customController reach the built config, unlike the SDK's builder, which carries
         * these options into init.
         */
        public Builder debug(boolean debug) { return this; }
        public Builder useMediation(boolean useMediation) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder titleBarTheme(int theme) { return this; }
        public Builder customController(TTCustomController controller) { config.customController = controller; return this; }
        public Builder allowShowNotify(boolean allow) { return this; }
        public Builder setMediationConfig(MediationConfig mediationConfig) { return this; }
        public TTAdConfig build() { return config; }
    }
}
