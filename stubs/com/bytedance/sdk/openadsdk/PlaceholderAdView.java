// Part of the CSJ SDK stand-in: the plain placeholder view that every stand-in ad shows in place
// of the SDK's creative. It reports its first attach to a window as the ad being shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

final class PlaceholderAdView extends FrameLayout {
    final TextView label;
    final TextView closeButton;
    private Runnable onShown;

    PlaceholderAdView(Context context, String text, String closeText, int height) {
        super(context);
        setBackgroundColor(Color.rgb(0x1E, 0x5A, 0x9C));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        closeButton = new TextView(context);
        closeButton.setText(closeText);
        closeButton.setTextColor(Color.BLACK);
        closeButton.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        closeButton.setPadding(16, 8, 16, 8);
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    void whenShown(Runnable runnable) {
        onShown = runnable;
        if (isAttachedToWindow()) {
            fireShown();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        fireShown();
    }

    private void fireShown() {
        Runnable runnable = onShown;
        onShown = null;
        if (runnable != null) {
            runnable.run();
        }
    }

    static void detach(View view) {
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }
}
