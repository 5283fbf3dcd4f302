package app.health.util;

import O4.B0_2;
import O4.C0_2;
import O4.j0_2;

import app.startup.data.WxApiFactory;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Registers the WeChat app id on build and holds the event state, starting at Idle.
 */
public final class WxApiInitializer implements u5.a_2 {
    public final p4.d_2 api = e0.a_2.K(p4.e.SYNCHRONIZED, new WxApiFactory(this, 19));
    public final B0_2 mutableState;
    public final j0_2 state;

    public WxApiInitializer() {
        // The app id comes from the Koin container, so Koin must be started before this is built.
        String appId = (String) S.a_2.z().c("wechatAppId");
        ((IWXAPI) this.api.getValue()).registerApp(appId);
        // State begins Idle; consumers read state, a read view of this mutable flow.
        this.mutableState = C0_2.a(IdleState.instance);
        this.state = new j0_2(this.mutableState);
    }

    @Override
    public final t5.a_2 getKoin() {
        return S.a_2.z();
    }
}
