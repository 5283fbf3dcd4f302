/*
 * Picks a fetcher by content rather than by name. create peeks at the first bytes of the request's
 * source and returns a MagicBytesFetcher only when they match one of two image signatures, and
 * returns null otherwise.
 */
package net.dralafen;

import fetch.FetchRequest;
import loader.LoaderContext;

public final class MagicBytesFactory implements FetcherFactory {
    public final boolean allowPartial = true;

    @Override
    public Fetcher create(FetchRequest request, LoaderContext options) {
        try {
            var source = request.source.getSource();

            // okio's rangeEquals compares from offset 0 and buffers what it reads without
            // consuming it, so the fetcher still sees the whole stream.
            if (source.rangeEquals(0L, ImageSignatures.SIGNATURE_B) || source.rangeEquals(0L, ImageSignatures.SIGNATURE_A)) {
                return new MagicBytesFetcher(request.source, options, allowPartial);
            }

            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Every instance is equal to every other and shares one hash code, so set-like collections
        // keep at most one.
        return obj instanceof MagicBytesFactory;
    }

    @Override
    public int hashCode() {
        return MagicBytesFactory.class.hashCode();
    }

    // Rethrows checked exceptions (such as okio's IOException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
