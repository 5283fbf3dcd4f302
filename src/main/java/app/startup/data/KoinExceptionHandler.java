package app.startup.data;

import ads.AdParams;
import ads.AdSettings;
import app.splash.AdState;
import com.ralterix.android.health.ad.AppInfoProviderImpl;
import config.ChannelHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

/**
 * Koin component that also serves as an uncaught-exception handler. Its five lazy services use
 * Koin to resolve, once each on first access and in synchronized mode, the five services of the
 * app configuration (the ones UmengComponent injects).
 */
public final class KoinExceptionHandler implements KoinComponent, Thread.UncaughtExceptionHandler {
    public final Lazy serviceA;
    public final Lazy serviceB;
    public final Lazy serviceC;
    public final Lazy serviceD;
    public final Lazy serviceE;
    /** Scope for the application's own work, on the main thread; it lives as long as the process. */
    public final CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();
    public KoinExceptionHandler() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.serviceA = LazyKt.lazy(mode, () -> KoinJavaComponent.get(AppInfoProviderImpl.class));
        this.serviceB = LazyKt.lazy(mode, () -> KoinJavaComponent.get(AdParams.class));
        this.serviceC = LazyKt.lazy(mode, () -> KoinJavaComponent.get(ChannelHolder.class));
        this.serviceD = LazyKt.lazy(mode, () -> KoinJavaComponent.get(AdState.class));
        this.serviceE = LazyKt.lazy(mode, () -> KoinJavaComponent.get(AdSettings.class));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // Apart from these null checks, the method does nothing with the thread or the exception.
        Intrinsics.checkNotNullParameter(thread, "t");
        Intrinsics.checkNotNullParameter(th, "e");
    }
}
