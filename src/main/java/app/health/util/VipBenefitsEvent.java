package app.health.util;

/**
 * A state of the WeChat login or payment flow, as WxApiInitializer publishes it.
 */
public interface VipBenefitsEvent {
}
