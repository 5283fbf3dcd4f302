/*
 * Holds lookup state for a Lottie drawable's images and fonts: a MutablePair cache, two HashMaps,
 * the ".ttf" extension and an AssetManager taken from the callback's view context.
 */
package app.asset;

import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.Serializable;
import java.util.HashMap;

public final class AssetStore {
    public final Object cache;
    public final Object assets;
    public final Serializable extension;
    public Object imageAssetDelegate;
    public final Object images;
    public final Object fonts;

    public AssetStore(Drawable.Callback callback) {
        cache = new MutablePair();
        images = new HashMap<>();
        fonts = new HashMap<>();
        extension = ".ttf";
        imageAssetDelegate = null;
        // Assets come only from a View's context. Any other callback, null included, leaves assets
        // null and logs a warning.
        if (callback instanceof View) {
            this.assets = ((View) callback).getContext().getAssets();
        } else {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        }
    }
}
