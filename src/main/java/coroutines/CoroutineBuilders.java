package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx's launch under the name the discover list calls it by (the default-argument form). */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** BuildersKt.launch(scope, EmptyCoroutineContext, CoroutineStart.DEFAULT, block); context and start are the defaults. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // The context, start and defaults arguments are not read. Only the scope's own context
        // applies, and the coroutine is scheduled at once.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** BuildersKt.launch under the name the Whxm pages call it by: the given context (a null one is the default), CoroutineStart.DEFAULT. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // A non-null context is added to the scope's own context. The start and defaults arguments
        // are still not read, so the coroutine always starts under DEFAULT.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
