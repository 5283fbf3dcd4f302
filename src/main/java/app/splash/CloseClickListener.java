/*
 * Click handler that reports the given ad as shown to the listener and then invokes the close
 * function with true. The int kind chooses between two branches.
 */
package app.splash;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ad.load.AdListener;

public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final SplashAdData ad;
    public final Function1 close;
    public final AdListener renderCallback;

    /**
     * The close handler is stored as a Function1 and later invoked with a Boolean argument.
     */
    public CloseClickListener(AdListener adListener, SplashAdData splashAdData, SplashDismissHandler splashCloseHandler, int i) {
        this.kind = i;
        this.renderCallback = adListener;
        this.ad = splashAdData;
        this.close = splashCloseHandler;
    }

    @Override
    public void onClick(View view) {
        // Both variants handle the click the same way
        switch (this.kind) {
            // All three captured fields are null-checked first, so a null listener, ad or close
            // function throws before onShown runs. onShown is always called before close.
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.renderCallback, "$renderCallback");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.ad, "$ad");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.close, "$close");
                this.renderCallback.onShown(this.ad);
                this.close.invoke(true);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.renderCallback, "$renderCallback");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.ad, "$ad");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.close, "$close");
                this.renderCallback.onShown(this.ad);
                this.close.invoke(true);
                return;
        }
    }
}
