/*
 * Decides from a (privacy agreed, config result) pair whether to initialise the ad SDK or mark
 * initialisation as blocked by privacy. For a ConfigSuccess or a ConfigError, agreed privacy leads
 * to initSdk. Without agreement, a compliant cached config sets initStatus to
 * BlockedByPrivacyState, and a non-compliant one still calls initSdk. A ConfigError first saves
 * the default config and then makes the same decision.
 */
package ad.load;

import android.content.Context;

import com.ralterix.android.ad.repository.localcache.AdConfigCache;
import com.ralterix.android.ad.repository.model.AdConfigBean;

import adswitch.ConfigError;
import adswitch.ConfigResult;
import adswitch.ConfigSuccess;
import app.date.AdLog;
import config.AppConfig;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfigInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppConfig callback;
    public final Context context;
    public Object result;

    public ConfigInitLambda(Context context, AppConfig appConfig, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.callback = appConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConfigInitLambda configInitLambda = new ConfigInitLambda(this.context, this.callback, continuation);
        configInitLambda.result = obj;
        return configInitLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance for the pair and runs it to completion synchronously.
        // Its result is discarded and Unit is returned.
        ConfigInitLambda configInitLambda = (ConfigInitLambda) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        configInitLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.result;
        boolean privacyAgreed = ((Boolean) pair.component1()).booleanValue();
        ConfigResult configResult = (ConfigResult) pair.component2();
        if (configResult instanceof ConfigSuccess) {
            AdLog.log("CJAdSdk.Init", "ad switch load success, privacy agreed " + privacyAgreed + " ");
            if (privacyAgreed) {
                AdSdkInit.initSdk(this.context, this.callback);
            } else if (AdConfigCache.INSTANCE.isCompliant()) {
                AdSdkInit.initStatus.setValue(BlockedByPrivacyState.INSTANCE);
            } else {
                AdSdkInit.initSdk(this.context, this.callback);
            }
        } else if (configResult instanceof ConfigError) {
            AdLog.log("CJAdSdk.Init", "ad switch load error ,use default config to init, privacy agreed " + privacyAgreed);
            // Saved before the decision below, so the default config is in the cache whichever
            // branch then runs.
            AdConfigBean.Default.save();
            if (privacyAgreed) {
                AdSdkInit.initSdk(this.context, this.callback);
            } else if (AdConfigCache.INSTANCE.isCompliant()) {
                AdSdkInit.initStatus.setValue(BlockedByPrivacyState.INSTANCE);
            } else {
                AdSdkInit.initSdk(this.context, this.callback);
            }
        }
        // Reached with no state change when the result is neither ConfigSuccess nor ConfigError.
        return Unit.INSTANCE;
    }
}
