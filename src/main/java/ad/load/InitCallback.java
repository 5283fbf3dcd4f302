/*
 * Receives the ad SDK's init outcome and publishes it on AdSdkInit.initStatus: an ErrorState with
 * the SDK's code and message on failure, or SuccessState on success. Both outcomes clear
 * sdkInitialized.
 */
package ad.load;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.date.AdLog;

public final class InitCallback implements TTAdSdk.Callback {
    @Override
    public final void fail(int code, String message) {
        AdLog.log("CJAdSdk.Init", "gromore init failed.");
        AdSdkInit.initStatus.setValue(new ErrorState(code, message));
        AdSdkInit.sdkInitialized = false;
    }

    @Override
    public final void success() {
        AdLog.log("CJAdSdk.Init", "gromore init success.");
        AdSdkInit.initStatus.setValue(SuccessState.INSTANCE);
        AdSdkInit.sdkInitialized = false;
    }
}
