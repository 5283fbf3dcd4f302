/*
 * A Callable whose id picks the work: ids 0 and 1 load Lottie compositions, id 2 reads a device
 * ID, and any other id runs InitLoader.load on a Map. The general constructor stores its second
 * argument in obj and its third in source. The Context constructor fixes id 2, with the context in
 * source and the trace context in obj.
 */
package app.lottie;

import android.content.Context;

import app.gdt.ads.InitLoader;
import app.trace.TraceContext;
import app.util.ArrayUtils;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final int id;
    public final Object obj;
    public final Object source;

    public ResultCallable(int i, Object obj2, Object obj3) {
        this.id = i;
        this.obj = obj2;
        this.source = obj3;
    }

    public ResultCallable(Context context, TraceContext traceContext) {
        this.id = 2;
        this.source = context;
        this.obj = traceContext;
    }

    /**
     * For id 0, obj is the view and source the asset name, and caching adds the key "asset_" plus
     * that name, e.g. "asset_intro.json". Any other id reads obj as an InputStream and passes
     * source as its key.
     */
    public final LottieResult loadAsset() {
        switch (this.id) {
            case 0:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.obj;
                if (lottieAnimationView.cacheComposition) {
                    Context context = lottieAnimationView.getContext();
                    String str = (String) this.source;
                    HashMap cache = CompositionFactory.taskCache;
                    return CompositionFactory.fromAsset(context, str, "asset_" + str);
                }
                return CompositionFactory.fromAsset(lottieAnimationView.getContext(), (String) this.source, (String) null);
            default:
                return CompositionFactory.fromInputStream((InputStream) this.obj, (String) this.source);
        }
    }

    @Override
    public final Object call() {
        Object obj2 = this.source;
        Object obj3 = this.obj;
        switch (this.id) {
            case 0:
                return loadAsset();
            case 1:
                return loadAsset();
            case 2:
                Context context = (Context) obj2;
                String str = "";
                try {
                    // If reading the ID throws, the failure is reported through the trace context
                    // with the exception's class name, and the empty string is returned instead of
                    // the exception.
                    str = ArrayUtils.getDeviceId(context);
                } catch (Throwable th) {
                    ArrayUtils.reportEvent((TraceContext) obj3, "third", "GetUtdidEx", th.getClass().getName());
                }
                return str;
            default:
                // Here source, not obj, carries the Map.
                return InitLoader.load((Map) this.source);
        }
    }
}
