/*
 * Clickable text span that runs a no-argument callback when tapped and draws its text in a fixed
 * colour, with no underline and no background highlight.
 */
package app.health.util;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
    public final int color;
    public final kotlin.jvm.functions.Function0 callback;

    public ClickableLinkSpan(kotlin.jvm.functions.Function0 callback, int i) {
        this.color = i;
        this.callback = callback;
    }

    @Override
    public final void onClick(View p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        this.callback.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
        // The base call sets the link colour and underline first, so the lines after it override
        // those defaults.
        super.updateDrawState(ds);
        ds.setColor(this.color);
        ds.setUnderlineText(false);
        // A fully transparent background means nothing is painted behind the span text.
        ds.bgColor = Color.parseColor("#00000000");
    }
}
