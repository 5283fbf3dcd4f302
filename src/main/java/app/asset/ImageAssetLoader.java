/*
 * Prepares image loading for a Lottie drawable. It normalizes the folder path and keeps the
 * caller's image map and the view context only when the callback is a View.
 */
package app.asset;

import com.airbnb.lottie.utils.Logger;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ImageAssetLoader {

    public static final Object lock = new Object();

    public final Map imageMap;
    public final String imageFolder;
    public final Context context;

    public ImageAssetLoader(Drawable.Callback callback, String imageFolder, Map imageMap) {
        // A trailing slash is added once, so "images" becomes "images/". Null, empty and
        // already-slashed values are kept as given.
        if (!TextUtils.isEmpty(imageFolder) && imageFolder.charAt(imageFolder.length() - 1) != '/') {
            this.imageFolder = imageFolder + '/';
        } else {
            this.imageFolder = imageFolder;
        }

        // Without a View, the given imageMap is ignored, an empty map is used instead, and context
        // stays null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.imageMap = new HashMap();
            context = null;
            return;
        }

        context = ((View) callback).getContext();
        this.imageMap = imageMap;
    }

}
