/*
 * Loads the composition for a raw animation resource of the given view, passing a cache key only
 * when the view has caching turned on.
 */
package app.lottie;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieLoadCallable implements Callable {
    public final LottieAnimationView view;
    public final int animationResId;

    public LottieLoadCallable(LottieAnimationView lottieAnimationView, int i) {
        this.view = lottieAnimationView;
        this.animationResId = i;
    }

    @Override
    public final Object call() {
        LottieAnimationView lottieAnimationView = this.view;
        boolean z = lottieAnimationView.cacheComposition;
        int i = this.animationResId;
        if (z) {
            Context context = lottieAnimationView.getContext();
            // With caching off, the load gets a null key instead of one derived from the resource
            // id and context.
            String cacheKey = CompositionFactory.rawResourceCacheKey(i, context);
            return CompositionFactory.fromRawResource(context, i, cacheKey);
        }
        return CompositionFactory.fromRawResource(lottieAnimationView.getContext(), i, (String) null);
    }
}
