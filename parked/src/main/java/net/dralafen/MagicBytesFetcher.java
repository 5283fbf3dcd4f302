/*
 * Keeps the source, loader options and partial flag for a matched image. fetch hands a new b0_2,
 * built around a FeedAdWrapper of this fetcher, to S.a_2.V with an empty coroutine context and
 * returns whatever that returns.
 */
package net.dralafen;

import L4.b0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import loader.LoaderContext;

public final class MagicBytesFetcher implements Fetcher {
    public final ResourceSource source;
    public final LoaderContext options;
    public final boolean allowPartial;

    public MagicBytesFetcher(ResourceSource source, LoaderContext options, boolean allowPartial) {
        this.source = source;
        this.options = options;
        this.allowPartial = allowPartial;
    }

    @Override
    public Object fetch(Continuation continuation) {
        // The caller's continuation is cast to ContinuationImpl, so any other continuation type
        // throws ClassCastException.
        return S.a_2.V(new b0_2(new FeedAdWrapper(this), null), EmptyCoroutineContext.INSTANCE, (ContinuationImpl) continuation);
    }
}
