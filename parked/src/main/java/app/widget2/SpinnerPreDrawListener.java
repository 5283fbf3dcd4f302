/*
 * Runs once, just before the popup list's first draw. It unregisters itself from the list's
 * ViewTreeObserver and calls setMode(1) on whatever Spinner.c returns for the spinner.
 */
package app.widget2;

import android.view.ViewTreeObserver;

import com.rey.material.widget.ListView;
import com.rey.material.widget.Spinner;

public final class SpinnerPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ListView listView;
    public final Spinner spinner;

    public SpinnerPreDrawListener(Spinner spinner, PopupListView listView) {
        this.spinner = spinner;
        this.listView = listView;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Only needed once, before the list is first drawn
        this.listView.getViewTreeObserver().removeOnPreDrawListener(this);
        Spinner.c(this.spinner).setMode(1);
        // Returning true lets the pending draw proceed without cancelling it.
        return true;
    }
}
