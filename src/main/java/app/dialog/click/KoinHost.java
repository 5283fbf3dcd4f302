package app.dialog.click;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import app.startup.data.ImageLoadTask;
import helpers.KotlinHelpers;
import kotlin.LazyThreadSafetyMode;
import support.CoroutineBuilders;

/**
 * Koin component whose getKoin returns the shared container from CoroutineBuilders. The lazy
 * created in the constructor is not stored in any field.
 */
public final class KoinHost implements KoinComponent {
    public KoinHost() {
        KotlinHelpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ImageLoadTask(this, 15));
    }

    @Override
    public final Koin getKoin() {
        return CoroutineBuilders.getKoin();
    }
}
