/*
 * Holds a lazily built IWXAPI handle and a state flow of VipBenefitsEvent values. The constructor
 * forces the handle at once, registering the app id from the Koin property wechatAppId, and seeds
 * the flow with IdleState. Writers use getMutableState; readers use the read-only stateFlowAdapter
 * over the same flow.
 */
package app.health.util;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

public final class WxApiInitializer implements KoinComponent {
    /**
     * SYNCHRONIZED mode builds the handle only once, even under concurrent first access. It needs
     * Context and the app id from Koin.
     */
    public final Lazy<IWXAPI> wxApi = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> WXAPIFactory.createWXAPI(KoinJavaComponent.get(Context.class), (String) getKoin().getProperty("wechatAppId"), true));
    public final MutableStateFlow<VipBenefitsEvent> stateFlow;
    public final StateFlow<VipBenefitsEvent> stateFlowAdapter;

    public WxApiInitializer() {
        String appId = (String) getKoin().getProperty("wechatAppId");
        // Calling getValue here creates the handle during construction, so Koin must already hold
        // both the Context and the property.
        this.wxApi.getValue().registerApp(appId);
        this.stateFlow = StateFlowKt.<VipBenefitsEvent>MutableStateFlow(IdleState.instance);
        // This read-only view shares the flow's value, so readers see every update made through
        // getMutableState.
        this.stateFlowAdapter = FlowKt.asStateFlow(this.stateFlow);
    }

    /** The writable state, for the pay flow that publishes its own results. */
    public final MutableStateFlow<VipBenefitsEvent> getMutableState() {
        return this.stateFlow;
    }

    @Override
    public final Koin getKoin() {
        // Uses the global Koin instance, and throws IllegalStateException if Koin has not been
        // started.
        return GlobalContext.INSTANCE.get();
    }
}
