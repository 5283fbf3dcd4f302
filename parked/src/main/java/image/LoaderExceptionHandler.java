/*
 * A coroutine exception handler registered under HandlerKey.INSTANCE that keeps an
 * ImageLoaderImpl. Handling an exception only touches the loader reference, so the exception is
 * neither rethrown nor logged here.
 */
package image;

import coroutines.ContextElementBase;
import coroutines.ContextMap;
import keys.HandlerKey;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoaderExceptionHandler extends ContextElementBase implements CoroutineExceptionHandler {

    public final ImageLoaderImpl loader;

    public LoaderExceptionHandler(ImageLoaderImpl loader) {
        super(HandlerKey.INSTANCE);
        this.loader = loader;
    }

    /**
     * handle exception
     * @param context   coroutine context
     * @param exception exception
     */
    @Override
    public final void handleException(ContextMap context, Throwable exception) {
        this.loader.getClass();
    }
}
