/*
 * Lifecycle observer that, once its owner is destroyed, unregisters itself and releases every
 * painter in the holder it was built with.
 */
package www.linwg.org.lib;

import app.radial.PainterHolder;
import app.radial.ShapePainter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import common.Intrinsics;

public final class ShadowManager$bindLifeCircle$1 implements LifecycleEventObserver {
    public final PainterHolder holder;

    public ShadowManager$bindLifeCircle$1(PainterHolder painterHolder) {
        this.holder = painterHolder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // Every event other than ON_DESTROY is ignored; the observer is removed before the
        // painters are released, so no later event reaches released painters.
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            for (ShapePainter painter : this.holder.painters) {
                painter.release();
            }
        }
    }
}
