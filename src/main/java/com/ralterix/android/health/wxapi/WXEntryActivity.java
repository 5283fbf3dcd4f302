/*
 * Receives the authorization response that the WeChat app hands back and publishes it as app
 * state. On create, or when a new intent arrives, the intent goes to the lazily resolved IWXAPI,
 * which calls onResp on this activity. onResp writes either a success holding the returned code or
 * an error message into the stateFlow of the lazily resolved WxApiInitializer, then finishes the
 * activity.
 */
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

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class WXEntryActivity extends AppCompatActivity implements KoinComponent, IWXAPIEventHandler {
    /**
     * Both lazies resolve through KoinServiceLookup on first read and are synchronized, so each
     * yields a single instance for the activity's life.
     */
    public final Lazy wxApi = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLookup(this, 5));
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLookup(this, 6));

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
        // Replacing the stored intent keeps later getIntent calls in step with the newest
        // delivery, since the running activity is reused here rather than recreated.
        setIntent(intent);
        ((IWXAPI) this.wxApi.getValue()).handleIntent(intent, this);
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        Intrinsics.checkNotNullParameter(baseResp, "response");
        // Responses of other types change no state but still finish the activity; -4 and -2 each
        // get their own message, 0 is success, and any other code becomes a generic error.
        if (baseResp.getType() == 1) {
            int errCode = baseResp.errCode;
            Lazy lazy = this.viewModel;
            if (errCode != -4) {
                if (errCode != -2) {
                    if (errCode != 0) {
                        ((WxApiInitializer) lazy.getValue()).stateFlow.setValue(new ErrorState("未知错误"));
                    } else {
                        // On success the response is cast to SendAuth.Resp, and its code must be
                        // non-null, or checkNotNull throws before any state is set.
                        String code = ((SendAuth.Resp) baseResp).code;
                        WxApiInitializer wxApiInitializer = (WxApiInitializer) lazy.getValue();
                        Intrinsics.checkNotNull(code);
                        wxApiInitializer.stateFlow.setValue(new WechatAuthSuccess(code));
                    }
                } else {
                    ((WxApiInitializer) lazy.getValue()).stateFlow.setValue(new ErrorState("操作取消"));
                }
            } else {
                ((WxApiInitializer) lazy.getValue()).stateFlow.setValue(new ErrorState("请求被拒绝"));
            }
        }
        // Finishing on every response, handled or not, closes this pass-through screen whatever
        // the outcome.
        finish();
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        Intrinsics.checkNotNullParameter(baseReq, "req");
    }
}
