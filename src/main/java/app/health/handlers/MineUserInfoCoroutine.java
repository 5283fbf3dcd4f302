/*
 * Coroutine body that fills the mine screen from a LoginResponse that may be null: display name,
 * avatar, membership views, a VIP-state event and a footer. Every view is reached through the
 * activity's dataBinding, which must already be set, or the access throws
 * UninitializedPropertyAccessException. Besides the views, it writes the static
 * AdSdkInit.overseasFlag and posts a VipStatusEvent on the default EventBus, so other subscribers
 * see the same VIP state. invoke builds a fresh copy with create and runs invokeSuspend once, with
 * no suspension point.
 */
package app.health.handlers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralterix.android.health.databinding.FragmentMineBinding;
import com.ralterix.android.health.ui.activity.MineActivity;
import com.ralterix.android.repository.network.api.model.LoginResponse;

import ad.load.AdSdkInit;
import kotlin.coroutines.Continuation;
import org.greenrobot.eventbus.EventBus;
import events.VipStatusEvent;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Shows the user's name, avatar and membership state on the "mine" screen. */
public final class MineUserInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginResponse response;
    public final MineActivity activity;

    public MineUserInfoCoroutine(LoginResponse userInfoResponse, MineActivity mineActivity, Continuation continuation) {
        super(2, continuation);
        this.response = userInfoResponse;
        this.activity = mineActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MineUserInfoCoroutine(this.response, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MineUserInfoCoroutine coroutine = (MineUserInfoCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The name slot prefers the nickname, then the mobile number, then a fixed login prompt; a
        // null response also gets the prompt.
        if (this.response != null) {
            if (this.response.getNickname().length() > 0) {
                FragmentMineBinding dataBinding = this.activity.dataBinding;
                if (dataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                dataBinding.firstStatText.setText(this.response.getNickname());
            } else if (this.response.getMobile().length() > 0) {
                FragmentMineBinding dataBinding2 = this.activity.dataBinding;
                if (dataBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                String mobile = this.response.getMobile();
                // Mask the middle digits of an 11-digit phone number.
                if (mobile != null && mobile.length() == 11) {
                    // Keeps the first 3 and last 4 characters, so 12345678901 becomes 123****8901;
                    // numbers of any other length are shown unmasked.
                    String substring = mobile.substring(0, 3);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    String substring2 = mobile.substring(7);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    mobile = substring + "****" + substring2;
                }
                dataBinding2.firstStatText.setText(mobile);
            } else {
                FragmentMineBinding dataBinding3 = this.activity.dataBinding;
                if (dataBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                dataBinding3.firstStatText.setText("\u7acb\u5373\u767b\u5f55");
            }
        } else {
            FragmentMineBinding dataBinding4 = this.activity.dataBinding;
            if (dataBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            dataBinding4.firstStatText.setText("\u7acb\u5373\u767b\u5f55");
        }
        // Glide needs an attached host; this check throws with that message if there is none.
        // With no response the URL is null, so the placeholder is shown. The image is cropped to a
        // circle.
        RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(this.activity).load(this.response != null ? this.response.getHead_img_url() : null).placeholder(2131231263)).circleCrop();
        FragmentMineBinding avatarBinding = this.activity.dataBinding;
        if (avatarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        request.into(avatarBinding.avatarImage);
        // A VIP shows settingsIcon (0 is View.VISIBLE) with one label and sets
        // AdSdkInit.overseasFlag to true. Otherwise the icon is removed from layout (8 is
        // View.GONE), the other label is shown and the flag is set to false.
        if (this.response != null && this.response.is_vip()) {
            FragmentMineBinding vipBinding = this.activity.dataBinding;
            if (vipBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            vipBinding.settingsIcon.setVisibility(0);
            FragmentMineBinding vipBinding2 = this.activity.dataBinding;
            if (vipBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            vipBinding2.shapeTextView.setText("\u7acb\u5373\u7eed\u8d39");
            AdSdkInit.overseasFlag = true;
        } else {
            FragmentMineBinding vipBinding3 = this.activity.dataBinding;
            if (vipBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            vipBinding3.settingsIcon.setVisibility(8);
            FragmentMineBinding vipBinding4 = this.activity.dataBinding;
            if (vipBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            vipBinding4.shapeTextView.setText("\u5f00\u901a\u4eab\u53d7\u6743\u76ca");
            AdSdkInit.overseasFlag = false;
        }
        // A null response or a non-VIP posts false, so subscribers receive an event on every run.
        EventBus.getDefault().post(new VipStatusEvent((this.response == null || !this.response.is_vip()) ? false : true));
        String expire_time = this.response != null ? this.response.getExpire_time() : null;
        // The expiry footer needs both a non-empty expire_time and VIP; take(10) keeps at most 10
        // characters, so a 19-character timestamp shows its first 10 and a shorter string shows
        // whole.
        if ((expire_time != null && expire_time.length() != 0) && this.response != null && this.response.is_vip()) {
            FragmentMineBinding footerBinding = this.activity.dataBinding;
            if (footerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            footerBinding.footerText.setText("会员到期：".concat(StringsKt.take(this.response.getExpire_time(), 10)));
            return Unit.INSTANCE;
        }
        FragmentMineBinding footerBinding2 = this.activity.dataBinding;
        if (footerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Non-VIP users, null responses and VIP users without an expiry all get this fixed footer.
        footerBinding2.footerText.setText("VIP会员解锁所有功能");
        return Unit.INSTANCE;
    }
}
