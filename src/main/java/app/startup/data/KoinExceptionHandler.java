package app.startup.data;

import app.component.ContainerComponent;
import app.container.Container;
import app.di.CoroutineBuilders;
import app.lazy.LazyMode;
import app.lazy.LazyValue;
import app.util.RuntimeChecks;

/**
 * Koin component that also serves as an uncaught-exception handler. Its five lazy services use
 * ImageLoadTask ids 7 to 11 and are each created once, on first access, in synchronized mode.
 */
public final class KoinExceptionHandler implements ContainerComponent, Thread.UncaughtExceptionHandler {
    public final LazyValue serviceA;
    public final LazyValue serviceB;
    public final LazyValue serviceC;
    public final LazyValue serviceD;
    public final LazyValue serviceE;
    public KoinExceptionHandler() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.serviceA = RuntimeChecks.lazy(mode, new ImageLoadTask(this, 7));
        this.serviceB = RuntimeChecks.lazy(mode, new ImageLoadTask(this, 8));
        this.serviceC = RuntimeChecks.lazy(mode, new ImageLoadTask(this, 9));
        this.serviceD = RuntimeChecks.lazy(mode, new ImageLoadTask(this, 10));
        this.serviceE = RuntimeChecks.lazy(mode, new ImageLoadTask(this, 11));
    }

    @Override
    public final Container getKoin() {
        return CoroutineBuilders.koinInstance();
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // Apart from these null checks, the method does nothing with the thread or the exception.
        RuntimeChecks.checkNotNullParameter(thread, "t");
        RuntimeChecks.checkNotNullParameter(th, "e");
    }
}
