/*
 * This view model backs a membership screen: it builds agreement texts linking to the
 * channel-specific VIP service agreement URL and starts a WeChat payment from a PayResponse. The
 * constructor resolves a channel holder and the WeChat holder from Koin immediately, so both must
 * be registered first. The WeChat holder's stateFlowAdapter is exposed as payEvents, and
 * startWechatPay reports a missing WeChat app through the same holder's stateFlow.
 */
package com.ralterix.android.health.veiwmodel;

import app.health.util.UrlClickableSpan;
import app.health.util.ErrorState;
import app.health.util.WxApiInitializer;

import app.health.coroutine.KoinServiceLookup;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import androidx.lifecycle.ViewModel;

import com.ralterix.android.repository.network.api.model.PayResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import config.ChannelHolder;

import kotlin.Lazy;
import app.user.remote.DataRepository;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.context.GlobalContext;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

public final class VipBenefitsViewModel extends ViewModel implements KoinComponent {
    public final Lazy<WxApiInitializer> vipPayDeps;
    public final StateFlow payEvents;
    public final String serviceAgreementUrl;
    public final String autoRenewalUrl;
    public final Lazy<DataRepository> vipDeps;

    public VipBenefitsViewModel() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // The channel lazy is read immediately, so it resolves during construction. Each URL is
        // the named Koin property with the channel appended; for example, property P and channel C
        // give PC. Both properties must be present, since concat dereferences them.
        Lazy channelHolder = LazyKt.lazy(mode, new KoinServiceLookup(this, 1));

        // URL Construction
        this.serviceAgreementUrl = ((String) getKoin().getProperty("vipServiceUrl")).concat(((ChannelHolder) channelHolder.getValue()).getChannel());
        this.autoRenewalUrl = ((String) getKoin().getProperty("vipAutoRenewalUrl")).concat(((ChannelHolder) channelHolder.getValue()).getChannel());

        // Only the lazy is created here, and the first getValue on vipDeps resolves the
        // DataRepository.
        this.vipDeps = (Lazy) LazyKt.lazy(mode, new KoinServiceLookup(this, 2));
        // vipPayDeps is read on the next statement, so the WeChat holder resolves at construction
        // and payEvents points at its stateFlowAdapter.
        this.vipPayDeps = (Lazy) LazyKt.lazy(mode, new KoinServiceLookup(this, 3));

        // Wire up payment flow events
        this.payEvents = ((WxApiInitializer) vipPayDeps.getValue()).stateFlowAdapter;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * This builds "Please agree before activating 《Membership Service Agreement》", with a
     * UrlClickableSpan in the context's color resource spanning the whole bracketed title. A null
     * context is rejected by the parameter check before anything is built.
     */
    public final SpannedString buildMembershipText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("开通前请同意");

        UrlClickableSpan span = new UrlClickableSpan(this.serviceAgreementUrl, context.getColor(2131099689), "会员服务协议");
        SpannableStringBuilder agreement = new SpannableStringBuilder("《会员服务协议》");
        agreement.setSpan(span, 0, agreement.length(), 33);
        builder.append(agreement);

        return new SpannedString(builder);
    }

    /**
     * The text and link match buildMembershipText, but the link color is a fixed hex value from
     * Color.parseColor instead of a context resource, so context is only null-checked.
     */
    public final SpannedString buildMembershipTextBlue(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("开通前请同意");
        UrlClickableSpan span = new UrlClickableSpan(this.serviceAgreementUrl, Color.parseColor("#421F10"), "会员服务协议");
        SpannableStringBuilder agreement = new SpannableStringBuilder("《会员服务协议》");
        agreement.setSpan(span, 0, agreement.length(), 33);
        builder.append(agreement);
        return new SpannedString(builder);
    }

    public final SpannedString buildReadAgreementText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我已阅读并同意");
        UrlClickableSpan span = new UrlClickableSpan(this.serviceAgreementUrl, context.getColor(2131099689), "会员服务协议");
        SpannableStringBuilder agreement = new SpannableStringBuilder("《会员服务协议》");
        agreement.setSpan(span, 0, agreement.length(), 33);
        builder.append(agreement);
        return new SpannedString(builder);
    }

    public final void startWechatPay(PayResponse payResult) {
        Intrinsics.checkNotNullParameter(payResult, "payResult");

        WxApiInitializer payHolder = (WxApiInitializer) vipPayDeps.getValue();
        Lazy<IWXAPI> wxApi = payHolder.wxApi; // Access Lazy wrapper directly

        // With WeChat installed, the seven PayReq fields are copied one-to-one from payResult, the
        // timestamp is turned into text with String.valueOf, and the request is sent. Otherwise no
        // request is made, and an ErrorState saying WeChat is not installed is posted to the
        // holder's stateFlow.
        if (((IWXAPI) wxApi.getValue()).isWXAppInstalled()) {
            PayReq req = new PayReq();
            req.appId = payResult.getAppid();
            req.partnerId = payResult.getPartnerid();
            req.prepayId = payResult.getPrepayid();
            req.nonceStr = payResult.getNoncestr();
            req.timeStamp = String.valueOf(payResult.getTimestamp());
            req.packageValue = payResult.getPackage();
            req.sign = payResult.getSign();

            ((IWXAPI) wxApi.getValue()).sendReq(req);
        } else {
            ErrorState error = new ErrorState("您尚未安装微信");
            MutableStateFlow stateFlow = payHolder.stateFlow;
            stateFlow.setValue(error);
        }
    }
}
