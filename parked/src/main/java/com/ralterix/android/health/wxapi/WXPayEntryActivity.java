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

import delegate.Lazy;
import delegate.LazyThreadSafetyMode;

import core.Koin;
import component.KoinComponent;

import global.CoroutineBuilders;
import util.Intrinsics;

/**
 * Receives WeChat SDK payment callbacks and forwards the result to the view model before closing.
 */
public final class WXPayEntryActivity extends AppCompatActivity implements KoinComponent, IWXAPIEventHandler {
    public final Lazy wxApi = Intrinsics.K(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLookup(this, 7));
    public final Lazy viewModel = Intrinsics.K(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLookup(this, 8));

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
        setIntent(intent);
        ((IWXAPI) this.wxApi.getValue()).handleIntent(intent, this);
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        Intrinsics.q(baseResp, "response");
        // Only responses of type 5 post an event; every other type just finishes.
        if (baseResp.getType() == 5) {
            int errCode = baseResp.errCode;
            Lazy lazy = this.viewModel;
            // Only -2 and 0 are told apart here; every other nonzero code, -4 included, gets the
            // generic error.
            if (errCode != -2) {
                if (errCode != 0) {
                    ((WxApiInitializer) lazy.getValue()).events.post(new ErrorState("未知错误"));
                } else {
                    ((WxApiInitializer) lazy.getValue()).events.post(new WechatPaySuccess(baseResp.errCode));
                }
            } else {
                ((WxApiInitializer) lazy.getValue()).events.post(new ErrorState("操作取消"));
            }
        }
        finish();
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        Intrinsics.q(baseReq, "req");
    }
}
