// Stand-in for the GroMore per-ad manager (com.bytedance.sdk.openadsdk.mediation.manager
// .MediationBaseManager, with the members of its full-screen and native variants). The stand-in
// bids nothing, so the eCPM is "0".
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    public boolean express;
    public boolean shown;
    public boolean destroyed;

    public MediationAdEcpmInfo getBestEcpm() { return new MediationAdEcpmInfo("pangle", "0"); }
    public MediationAdEcpmInfo getShowEcpm() { return shown ? new MediationAdEcpmInfo("pangle", "0") : null; }
    public boolean isReady() { return !destroyed; }
    public boolean isExpress() { return express; }
    public void destroy() { destroyed = true; }
}
