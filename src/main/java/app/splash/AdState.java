package app.splash;

import android.content.Context;
import android.view.View;

/**
 * The app's own screen behind a splash ad: its view and the progress it shows while the ad loads.
 */
public interface AdState {
    View inflate2(Context context);

    void startProgressAnimation();
}
