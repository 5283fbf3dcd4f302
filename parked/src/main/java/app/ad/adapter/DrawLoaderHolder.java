/*
 * Mutable box that carries a draw loader reference to a draw-ad listener.
 */
package app.ad.adapter;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;

public final class DrawLoaderHolder {
    public KsDrawLoader loader;
}
