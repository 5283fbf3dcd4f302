/*
 * Stores the main activity it is built with and adds no methods of its own.
 */
package app.wiring;

import com.ralterix.android.health.ui.MainActivity;

import app.event.Listener;

public final class MainActivityListener implements Listener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
