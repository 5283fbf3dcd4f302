/*
 * Bridges the two OAID callbacks, one from OaidHelper and one from OnGetOaidListener, back into a
 * suspended coroutine. Both callbacks do the same work: a non-empty value is cached in
 * AdLocalCache and logged with the time elapsed since startTime. The continuation is then resumed
 * with the value, even when it is null or empty.
 */
package ad.load;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.date.AdLog;
import com.ralterix.android.ad.core.OaidHelper;

import kotlin.coroutines.Continuation;

public final class OaidListener implements OaidHelper.Callback, OnGetOaidListener {
    public final Continuation continuation;
    public final long startTime;

    public OaidListener(long startTime, Continuation continuation) {
        this.startTime = startTime;
        this.continuation = continuation;
    }

    public void onOaidLoaded(String oaid) {
        if (oaid != null && oaid.length() != 0) {
            AdLocalCache.INSTANCE.setOaid(oaid);
            StringBuilder sbConcat3 = new StringBuilder("load oaid success from SDK, value : ").append(oaid).append(", cost ");
            sbConcat3.append(System.currentTimeMillis() - this.startTime);
            AdLog.log("CJAdSdk.Init", sbConcat3.toString());
        }
        // A continuation accepts one resume, so only one of the two callbacks can complete it per
        // instance. Example: with startTime 1000 and a reply at 1350, the log shows cost 350.
        this.continuation.resumeWith(oaid);
    }

    @Override
    public void onGetOaid(String oaid) {
        if (oaid != null && oaid.length() != 0) {
            AdLocalCache.INSTANCE.setOaid(oaid);
            StringBuilder sbConcat3 = new StringBuilder("load oaid success from UM, value : ").append(oaid).append(", cost ");
            sbConcat3.append(System.currentTimeMillis() - this.startTime);
            AdLog.log("CJAdSdk.Init", sbConcat3.toString());
        }
        this.continuation.resumeWith(oaid);
    }
}
