/*
 * Forwards every key event from a view to the static BaseSelectorFragment.k along with the stored
 * fragment, and returns its boolean to Android as whether the event was consumed.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.View;

import com.luck.picture.lib.base.BaseSelectorFragment;

public final class KeyListenerAdapter implements View.OnKeyListener {
    public final View.OnCreateContextMenuListener fragment;

    public KeyListenerAdapter(View.OnCreateContextMenuListener onCreateContextMenuListener) {
        this.fragment = onCreateContextMenuListener;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // The stored listener must really be a BaseSelectorFragment, or this cast throws
        // ClassCastException on the first key event.
        return BaseSelectorFragment.k((BaseSelectorFragment) this.fragment, view, i, keyEvent);
    }
}
