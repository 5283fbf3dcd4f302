/*
 * Koin component that exposes five lazily injected configuration services and a Umeng key read
 * from the global Koin properties. Both the key and getKoin go through GlobalContext, so Koin must
 * be started before an instance is created.
 */
package app.startup.data;

import ads.AdParams;
import ads.AdSettings;
import app.splash.AdState;
import com.ralterix.android.health.ad.AppInfoProviderImpl;
import config.ChannelHolder;
import kotlin.Lazy;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

/**
 * Koin component holding the five services of the app configuration, injected lazily: each is
 * resolved at most once, on first access, in synchronized mode.
 */
public final class UmengComponent implements KoinComponent {
    public final Lazy serviceB;
    public final Lazy serviceC;
    public final Lazy serviceD;
    public final Lazy serviceE;
    public final Lazy serviceF;
    /**
     * Unlike the services, the key is read eagerly in the field initializer; a missing property
     * leaves it null, and a non-String value throws ClassCastException.
     */
    public final String umengKey = ((String) GlobalContext.INSTANCE.get().getProperty("umengKey"));

    public UmengComponent() {
        this.serviceB = KoinJavaComponent.inject(AppInfoProviderImpl.class);
        this.serviceC = KoinJavaComponent.inject(AdParams.class);
        this.serviceD = KoinJavaComponent.inject(ChannelHolder.class);
        this.serviceE = KoinJavaComponent.inject(AdState.class);
        this.serviceF = KoinJavaComponent.inject(AdSettings.class);
    }

    @Override
    public final Koin getKoin() {
        // This is the same global container that KoinJavaComponent resolves from.
        return GlobalContext.INSTANCE.get();
    }

}
