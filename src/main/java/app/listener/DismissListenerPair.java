/*
 * Combines two dismiss listeners into one, calling listener and then listener2 with the same
 * dialog.
 */
package app.listener;

import android.content.DialogInterface;

import com.github.gzuliyujiang.dialog.BaseDialog;

public final class DismissListenerPair implements DialogInterface.OnDismissListener {
    public final DialogInterface.OnDismissListener listener;
    public final DialogInterface.OnDismissListener listener2;

    public DismissListenerPair(DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnDismissListener onDismissListener2) {
        this.listener = onDismissListener;
        this.listener2 = onDismissListener2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // If the first throws, the second never runs; a null in either field throws
        // NullPointerException at dismiss time, not at construction.
        this.listener.onDismiss(dialogInterface);
        this.listener2.onDismiss(dialogInterface);
    }
}
