package app.dialog.click;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;
import com.ralterix.android.health.R;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.health.util.ClickableLinkSpan;
import app.health.util.UrlClickableSpan;
import startup.InjectInitializer;

public final class PrivacyTextProvider implements KoinComponent {
    public final String policyUrl;
    public final String serviceUrl;

    public PrivacyTextProvider() {
        Lazy channelHolderLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InjectInitializer(this, 14));
        this.policyUrl = ((String) S.a_2.z().getProperty("policyUrl")).concat(((VasdollyChannelProvider) channelHolderLazy.getValue()).getChannel());
        this.serviceUrl = ((String) S.a_2.z().getProperty("serviceUrl")).concat(((VasdollyChannelProvider) channelHolderLazy.getValue()).getChannel());
    }

    public final SpannedString buildAgreementText(FragmentActivity activity, C4.a_2 onCheckedChanged) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(com.bumptech.glide.d_2.G("阅读并同意", new Object[]{new ClickableLinkSpan(onCheckedChanged, Color.parseColor("#000000"))}));
        builder.append(com.bumptech.glide.d_2.G("《用户协议》", new Object[]{new UrlClickableSpan(this.serviceUrl, activity.getColor(R.color.text_blue), "用户协议")}));
        builder.append((CharSequence) "和");
        builder.append(com.bumptech.glide.d_2.G("《隐私协议》", new Object[]{new UrlClickableSpan(this.policyUrl, activity.getColor(R.color.text_blue), "隐私协议")}));
        return new SpannedString(builder);
    }

    @Override
    public final Koin getKoin() {
        return S.a_2.z();
    }
}
