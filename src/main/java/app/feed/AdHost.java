/*
 * Shows an AdData by inflating its own video-ad layout, wiring click and close handlers to the
 * listener, and launching a RenderCoroutine on the main dispatcher with the cover, avatar and
 * container views it found. The coroutine scope comes lazily from ProcessLifecycleScopeProvider,
 * so it is resolved on the first render and reused afterwards.
 */
package app.feed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.ralterix.android.ad.R;

import ad.load.AdHandle;
import ad.load.AdListener;
import ad.load.AdShowable;
import ad.load.ViewActionLambda;
import kotlin.jvm.internal.Intrinsics;
import app.splash.ProcessLifecycleScopeProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AdHost implements AdShowable {

    public final Activity activity;
    public final ViewGroup container;
    public final Lazy scope;

    public AdHost(ViewGroup container, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.container = container;
        // Not evaluated until renderView first reads it.
        this.scope = LazyKt.lazy(ProcessLifecycleScopeProvider.INSTANCE);
    }

    @Override
    public void show(AdHandle adHandle, AdListener renderCallback) {

        // Casts without checking, so a handle of another type, such as FeedAdHolder, throws
        // ClassCastException here.
        renderView((AdData) adHandle, renderCallback);

    }

    public void renderView(AdData adData, AdListener renderCallback) {
        Intrinsics.checkNotNullParameter(renderCallback, "renderCallback");
        // Inflated with a null parent, so the root is not attached anywhere here; it is handed to
        // RenderCoroutine together with the child views found below.
        View adLayout = LayoutInflater.from(this.activity).inflate(R.layout.layout_video_ad, (ViewGroup) null);
        ImageView imageView = adLayout.findViewById(R.id.coverImageView);
        ImageView imageView2 = adLayout.findViewById(R.id.avatarImage);
        FrameLayout container = adLayout.findViewById(R.id.adContainer);
        View closeButton = adLayout.findViewById(R.id.closeButton);

        // A tap anywhere on the layout reports onShown with the same AdData.
        adLayout.setOnClickListener(v -> renderCallback.onShown(adData));
        // The close button goes through ViewActionLambda with this host, the listener and the ad
        // instead of calling the listener directly.
        closeButton.setOnClickListener(v -> new ViewActionLambda(1, this, renderCallback, adData).invoke());

        LifecycleCoroutineScope lifecycleScope = (LifecycleCoroutineScope) this.scope.getValue();

        // Started with CoroutineStart.DEFAULT on Dispatchers.getMain, so the rendering work is
        // dispatched to the main thread within the process-wide scope.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RenderCoroutine(this, adLayout, imageView, adData.adBean, imageView2, container, renderCallback, adData));
    }
}
