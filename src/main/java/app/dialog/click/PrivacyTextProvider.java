/*
 * Builds the clickable agreement line under the privacy notice. It starts with a black lead-in
 * that runs an action supplied by the caller, followed by links to the service agreement and the
 * privacy policy. Both URLs are fixed at construction from Koin properties, with the current
 * channel appended.
 */
package app.dialog.click;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import androidx.fragment.app.FragmentActivity;

import androidx.core.text.SpannableStringBuilderKt;
import com.ralterix.android.health.R;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import config.ChannelHolder;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.health.util.ClickableLinkSpan;
import app.health.util.UrlClickableSpan;

public final class PrivacyTextProvider implements KoinComponent {
    public final String policyUrl;
    public final String serviceUrl;

    public PrivacyTextProvider() {
        Lazy channelHolderLazy = KoinJavaComponent.inject(ChannelHolder.class, null, null);
        // The channel string is appended directly: base B and channel C give BC. If a property is
        // absent, the cast yields a null String and concat throws.
        this.policyUrl = ((String) GlobalContext.INSTANCE.get().getProperty("policyUrl")).concat(((ChannelHolder) channelHolderLazy.getValue()).getChannel());
        this.serviceUrl = ((String) GlobalContext.INSTANCE.get().getProperty("serviceUrl")).concat(((ChannelHolder) channelHolderLazy.getValue()).getChannel());
    }

    public final SpannedString buildAgreementText(FragmentActivity activity, Function0 onCheckedChanged) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // inSpans attaches the spans only to text appended inside the lambda, so the plain '和'
        // between the two links stays unlinked.
        SpannableStringBuilderKt.inSpans(builder, new Object[]{new ClickableLinkSpan(onCheckedChanged, Color.parseColor("#000000"))}, b -> { b.append("阅读并同意"); return Unit.INSTANCE; });
        SpannableStringBuilderKt.inSpans(builder, new Object[]{new UrlClickableSpan(this.serviceUrl, activity.getColor(R.color.text_blue), "用户协议")}, b -> { b.append("《用户协议》"); return Unit.INSTANCE; });
        builder.append((CharSequence) "和");
        SpannableStringBuilderKt.inSpans(builder, new Object[]{new UrlClickableSpan(this.policyUrl, activity.getColor(R.color.text_blue), "隐私协议")}, b -> { b.append("《隐私协议》"); return Unit.INSTANCE; });
        // Returned as an immutable SpannedString copy of the builder.
        return new SpannedString(builder);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
