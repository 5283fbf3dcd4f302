/*
 * This view model drives a WeChat login screen. It builds agreement text whose two links carry
 * channel-specific URLs, sends the WeChat auth request, and exposes the WeChat holder's state as
 * loginFlow. The constructor resolves the WeChat holder and a channel holder from Koin, so both
 * must be registered before the view model is created.
 */
package com.ralterix.android.health.veiwmodel;

import app.health.util.ErrorState;
import app.health.util.LoadingState;
import app.health.util.UrlClickableSpan;
import app.health.util.WxApiInitializer;

import app.health.coroutine.LoginSucceeded;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import androidx.lifecycle.ViewModel;

import providers.DependencyProvider;

import android.text.SpannableString;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import config.ChannelHolder;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import cache.NetworkHelper;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.context.GlobalContext;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class LoginViewModel extends ViewModel implements KoinComponent {
    public final Lazy<NetworkHelper> loginDeps;
    public final StateFlow loginFlow;
    public final MutableStateFlow uiEvents;
    public final MutableStateFlow<LoginUiState> uiState = StateFlowKt.MutableStateFlow(LoginUiState.Idle.INSTANCE);
    public final String policyUrl;
    public final String serviceUrl;
    public final Lazy<WxApiInitializer> wxLoginHolder;

    public LoginViewModel() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.loginDeps = (Lazy) LazyKt.lazy(mode, new DependencyProvider(this, 26));
        this.wxLoginHolder = (Lazy) LazyKt.lazy(mode, new DependencyProvider(this, 27));

        // Channel/URL info
        Lazy channelHolder = LazyKt.lazy(mode, new DependencyProvider(this, 28));
        // Each URL is the named Koin property with the channel appended; for example, property P
        // and channel C give PC. Both properties must be set, because the value is dereferenced by
        // concat. Reading the channel lazy here makes it resolve during construction.
        this.policyUrl = ((String) getKoin().getProperty("policyUrl")).concat(((ChannelHolder) channelHolder.getValue()).getChannel());
        this.serviceUrl = ((String) getKoin().getProperty("serviceUrl")).concat(((ChannelHolder) channelHolder.getValue()).getChannel());

        // Wire up Login Flow
        WxApiInitializer wxHolder = (WxApiInitializer) wxLoginHolder.getValue();
        // Reading wxLoginHolder here makes the WeChat holder resolve at construction; loginFlow
        // exposes its stateFlowAdapter, while requestWxLogin writes to its stateFlow.
        this.loginFlow = wxHolder.stateFlowAdapter;
        this.uiEvents = StateFlowKt.MutableStateFlow(LoginSucceeded.instance);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final SpannedString buildAgreementText(Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我已阅读并同意");

        SpannableString service = new SpannableString("《用户协议》");
        service.setSpan(new UrlClickableSpan(this.serviceUrl, context.getColor(2131099689), "用户协议"), 0, service.length(), 33);
        builder.append(service);

        builder.append("与");

        SpannableString privacy = new SpannableString("《隐私政策》");
        privacy.setSpan(new UrlClickableSpan(this.policyUrl, context.getColor(2131099689), "隐私政策"), 0, privacy.length(), 33);
        builder.append(privacy);

        return new SpannedString(builder);
    }

    public final void requestWxLogin() {
        WxApiInitializer wxHolder = (WxApiInitializer) wxLoginHolder.getValue();
        boolean wxAppInstalled = ((IWXAPI) wxHolder.wxApi.getValue()).isWXAppInstalled();
        MutableStateFlow stateFlow = wxHolder.stateFlow;
        // Without the WeChat app, nothing is sent and an ErrorState saying WeChat is not installed
        // goes to the holder's flow. With it, LoadingState is set before sendReq, so observers see
        // loading before any reply.
        if (wxAppInstalled) {
            stateFlow.setValue(LoadingState.instance);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "menu";
            ((IWXAPI) wxHolder.wxApi.getValue()).sendReq(req);
        } else {
            stateFlow.setValue(new ErrorState("您尚未安装微信"));
        }
    }
}
