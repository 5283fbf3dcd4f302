package com.ralterix.android.health.wxapi;

import app.health.util.ErrorState;
import app.health.util.WechatAuthSuccess;
import app.health.util.WxApiInitializer;

import app.health.coroutine.KoinServiceLookup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import delegate.Lazy;
import delegate.LazyThreadSafetyMode;

import core.Koin;
import component.KoinComponent;

import global.CoroutineBuilders;
import util.Intrinsics;

/**
 * Receives WeChat SDK callbacks for login; each callback posts at most one event to the view model
 * and then closes the screen.
 */
public final class WXEntryActivity extends AppCompatActivity implements KoinComponent, IWXAPIEventHandler {
    public final Lazy wxApi = Intrinsics.K(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLookup(this, 5));
    public final Lazy viewModel = Intrinsics.K(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLookup(this, 6));

    @Override
    public final Koin getKoin() {
        return CoroutineBuilders.z();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((IWXAPI) this.wxApi.getValue()).handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the intent just handled if
        // the activity is recreated.
        setIntent(intent);
        ((IWXAPI) this.wxApi.getValue()).handleIntent(intent, this);
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        Intrinsics.q(baseResp, "response");
        // Only responses of type 1 are handled here; any other type skips straight to finish()
        // with no event posted.
        if (baseResp.getType() == 1) {
            int errCode = baseResp.errCode;
            Lazy lazy = this.viewModel;
            // Each error code maps to one event: -4 and -2 give their own ErrorState messages, 0
            // succeeds, anything else gives the generic error.
            if (errCode != -4) {
                if (errCode != -2) {
                    if (errCode != 0) {
                        ((WxApiInitializer) lazy.getValue()).events.post(new ErrorState("未知错误"));
                    } else {
                        // The cast is only reached for type 1 responses with errCode 0, where the
                        // SDK returns a SendAuth.Resp.
                        String code = ((SendAuth.Resp) baseResp).code;
                        WxApiInitializer wxApiInitializer = (WxApiInitializer) lazy.getValue();
                        // Fails fast on a null code rather than posting a success event without
                        // one.
                        Intrinsics.n(code);
                        wxApiInitializer.events.post(new WechatAuthSuccess(code));
                    }
                } else {
                    ((WxApiInitializer) lazy.getValue()).events.post(new ErrorState("操作取消"));
                }
            } else {
                ((WxApiInitializer) lazy.getValue()).events.post(new ErrorState("请求被拒绝"));
            }
        }
        // Runs for every response, handled or not, so this screen never stays open after a
        // callback.
        finish();
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        Intrinsics.q(baseReq, "req");
    }
}
