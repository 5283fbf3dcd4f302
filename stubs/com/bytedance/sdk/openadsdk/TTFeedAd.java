// Stand-in for the CSJ SDK's feed ad (com.bytedance.sdk.openadsdk.TTFeedAd).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context, String requestId) {
        super(context);
    }
}
