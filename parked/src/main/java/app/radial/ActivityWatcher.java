/*
 * Watches activity lifecycle events and, once the one watched activity is destroyed, stops
 * listening and clears the shaders held by every painter in the holder; every other callback only
 * checks that its arguments are non-null.
 */
package app.radial;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import support.Intrinsics;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    public final PainterHolder holder;
    public final Context application;
    public final Context watched;

    public ActivityWatcher(Context watched, Context application, PainterHolder painterHolder) {
        this.watched = watched;
        this.application = application;
        this.holder = painterHolder;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Events for any other activity are ignored, so the watcher stays registered until the
        // watched activity itself goes away.
        if (!Intrinsics.areEqual(activity, this.watched)) {
            return;
        }
        ((Application) this.application).unregisterActivityLifecycleCallbacks(this);
        // For a RadialGradientBrush, reset nulls the current shader and both side caches, so the
        // next selectSide, update or updateCenter builds fresh shaders.
        for (ShapePainter shapePainter : this.holder.painters) {
            shapePainter.reset();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
