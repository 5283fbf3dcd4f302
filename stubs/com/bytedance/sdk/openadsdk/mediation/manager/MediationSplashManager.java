// Stand-in for the GroMore splash manager (com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager).
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationSplashManager extends MediationBaseManager {
}
