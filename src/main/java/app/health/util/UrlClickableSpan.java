/*
 * Text span that, when tapped, passes url and title to ActivityLauncher.openBrowser with the
 * tapped view's context. It draws its text in a fixed colour with no underline.
 */
package app.health.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import launcher.ActivityLauncher;

public final class UrlClickableSpan extends ClickableSpan {
    public final String url;
    public final String title;
    public final int color;

    /**
     * url must be non-null; title may be null and is passed on unchanged. Arguments come in the
     * order url, colour, title.
     */
    public UrlClickableSpan(String url, int i, String title) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.title = title;
        this.color = i;
    }

    @Override
    public final void onClick(View widget) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
        Context context = widget.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ActivityLauncher.openBrowser(context, this.url, this.title);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
        // The base call sets the link colour and underline first, and the two lines below override
        // them. Unlike ClickableLinkSpan, this span leaves the background colour as it is.
        super.updateDrawState(ds);
        ds.setColor(this.color);
        ds.setUnderlineText(false);
    }
}
