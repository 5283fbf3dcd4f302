/*
 * Receives the payment response that the WeChat app hands back and publishes it as app state, by
 * the same route as the authorization entry. The intent goes to the lazily resolved IWXAPI, onResp
 * is called back, and it writes a success or an error message to the WxApiInitializer's stateFlow
 * before finishing.
 */
package com.ralterix.android.health.wxapi;

import app.health.util.ErrorState;
import app.health.util.WechatPaySuccess;
import app.health.util.WxApiInitializer;

import app.health.coroutine.KoinServiceLookup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class WXPayEntryActivity extends AppCompatActivity implements KoinComponent, IWXAPIEventHandler {
    /**
     * Resolved lazily through KoinServiceLookup on first read, with selector values 7 and 8 rather
     * than the 5 and 6 used by the authorization activity.
     */
    public final Lazy wxApi = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLookup(this, 7));
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLookup(this, 8));

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((IWXAPI) this.wxApi.getValue()).handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ((IWXAPI) this.wxApi.getValue()).handleIntent(intent, this);
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        Intrinsics.checkNotNullParameter(baseResp, "response");
        // Only type 5 responses change state; -2 gets its own message, 0 is success, and any other
        // code, -4 included, falls to the generic error.
        if (baseResp.getType() == 5) {
            int errCode = baseResp.errCode;
            Lazy lazy = this.viewModel;
            if (errCode != -2) {
                // On success WechatPaySuccess is built from errCode, which is 0 on this branch, so
                // it always carries 0.
                if (errCode != 0) {
                    ((WxApiInitializer) lazy.getValue()).stateFlow.setValue(new ErrorState("未知错误"));
                } else {
                    ((WxApiInitializer) lazy.getValue()).stateFlow.setValue(new WechatPaySuccess(baseResp.errCode));
                }
            } else {
                ((WxApiInitializer) lazy.getValue()).stateFlow.setValue(new ErrorState("操作取消"));
            }
        }
        // The activity finishes for every response, including ignored types.
        finish();
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        Intrinsics.checkNotNullParameter(baseReq, "req");
    }
}
