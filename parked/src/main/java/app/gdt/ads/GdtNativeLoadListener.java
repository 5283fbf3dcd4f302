/*
 * Takes the GDT unified native load result and reports it to the loader's callback. On success,
 * only the first non-null ad is wrapped in an InteractionAdHolder with the loader's slot and
 * params, reported, and the method returns. A null or empty list, or a null error, is reported as
 * failure code 80001.
 */
package app.gdt.ads;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.Iterator;
import java.util.List;

/**
 * gdt信息流广告回调
 */
public final class GdtNativeLoadListener implements NativeADUnifiedListener {

    public final GdtNativeLoader loader;

    public GdtNativeLoadListener(GdtNativeLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onADLoaded(List data) {
        GdtNativeLoader baseLoader = loader;
        if (data != null && data.size() > 0) {
            Iterator iterator = data.iterator();
            while (iterator.hasNext()) {
                NativeUnifiedADData next = (NativeUnifiedADData) iterator.next();
                // Null entries are skipped; if every entry is null, neither success nor failure is
                // reported.
                if (null == next) {
                    continue;
                }
                InteractionAdHolder holder = new InteractionAdHolder(
                        loader, next, baseLoader.slot, baseLoader.params
                );
                baseLoader.callback.notifyAdSuccess(holder, baseLoader.params);
                return;
            }
        } else {
            baseLoader.callback.notifyAdFailed(80001, "load list is empty");
        }

    }

    @Override
    public final void onNoAD(AdError error) {
        GdtNativeLoader baseLoader = loader;
        if (error != null) {
            // Passes the SDK's own error code and message through unchanged.
            baseLoader.callback.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
        } else {
            baseLoader.callback.notifyAdFailed(80001, "error is null");
        }
    }
}
