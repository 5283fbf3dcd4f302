package app.dialog.click;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Koin component whose getKoin returns the shared global container.
 */
public final class KoinHost implements KoinComponent {
    public KoinHost() {
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
