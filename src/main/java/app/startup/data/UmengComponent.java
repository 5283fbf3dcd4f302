package app.startup.data;

import app.component.ContainerComponent;
import app.container.Container;
import app.di.CoroutineBuilders;
import app.lazy.LazyMode;
import app.lazy.LazyValue;
import app.util.RuntimeChecks;

/**
 * Koin component holding five lazy services built by ImageLoadTask with ids 0 to 4. Each is
 * created at most once, on first access, in synchronized mode.
 */
public final class UmengComponent implements ContainerComponent {
    public final LazyValue serviceB;
    public final LazyValue serviceC;
    public final LazyValue serviceD;
    public final LazyValue serviceE;
    public final LazyValue serviceF;
    /**
     * Read once when the object is constructed, so the Koin property must already be set by then.
     */
    public final String umengKey = ((String) CoroutineBuilders.koinInstance().getProperty("umengKey"));

    public UmengComponent() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.serviceB = RuntimeChecks.lazy(mode, new ImageLoadTask(this, 0));
        this.serviceC = RuntimeChecks.lazy(mode, new ImageLoadTask(this, 1));
        this.serviceD = RuntimeChecks.lazy(mode, new ImageLoadTask(this, 2));
        this.serviceE = RuntimeChecks.lazy(mode, new ImageLoadTask(this, 3));
        this.serviceF = RuntimeChecks.lazy(mode, new ImageLoadTask(this, 4));
    }

    @Override
    public final Container getKoin() {
        return CoroutineBuilders.koinInstance();
    }

}
