/*
 * Combines a config result and the privacy flag into a Pair with the flag first, which is the
 * shape ConfigInitLambda unpacks.
 */
package ad.load;

import adswitch.ConfigResult;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ConfigWithPrivacyLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean privacyAgreed;
    public ConfigResult config;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // invoke takes the config first and the flag second, then swaps them in the Pair. Each
        // call uses a fresh instance and returns that Pair directly instead of Unit.
        ConfigWithPrivacyLambda configWithPrivacyLambda = new ConfigWithPrivacyLambda(3, (Continuation) obj3);
        configWithPrivacyLambda.config = (ConfigResult) obj;
        configWithPrivacyLambda.privacyAgreed = ((Boolean) obj2).booleanValue();
        return configWithPrivacyLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConfigResult configResult = this.config;
        boolean z = this.privacyAgreed;
        return new Pair(Boolean.valueOf(z), configResult);
    }

    public ConfigWithPrivacyLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
