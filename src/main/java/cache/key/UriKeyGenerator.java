package cache.key;

import android.content.ContentResolver;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Objects;

import coil.request.Options;

/**
 * Generates cache keys for {@link Uri} objects; keys of "android.resource" URIs also carry the night mode.
 */
public final class UriKeyGenerator implements KeyGenerator {

    @Override
    public final String key(Object data, Options options) {
        Uri uri = (Uri) data;
        // Resource URIs can resolve differently in night mode, so each mode needs its own key.
        if (Objects.equals(uri.getScheme(), ContentResolver.SCHEME_ANDROID_RESOURCE)) {
            // Include the night mode in the resource URI's cache key.
            Configuration configuration = options.getContext().getResources().getConfiguration();
            // Example: a night configuration gives UI_MODE_NIGHT_YES (0x20), so the key ends in
            // "-32".
            int nightMode = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return uri + "-" + nightMode;
        } else {
            return uri.toString();
        }
    }
}
