package builders;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The name some parked screens use for kotlinx's launch with its default arguments
 * (launch(scope, null, 0, block, 3)): forwards to BuildersKt.launch with the empty context (or the
 * given one, when the lowest bit of defaults is clear) and the default start.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // start is ignored and the start is always CoroutineStart.DEFAULT. E.g. defaults 3 has bit
        // 0 set, so the given context is dropped for EmptyCoroutineContext.
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }
}
