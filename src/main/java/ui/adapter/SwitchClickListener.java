/*
 * Click handler for a wheel picker dialog: it reports the wheel's current item and index to a
 * callback, then closes the dialog.
 */
package ui.adapter;

import kotlin.jvm.functions.Function2;

import android.app.Dialog;
import android.view.View;

import com.ralterix.android.health.views.wheelview.WheelView;





public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object payload;

    public SwitchClickListener(int kind, Object target, Object extra, Object payload) { this.kind = kind; this.target = target; this.extra = extra; this.payload = payload; }

    @Override
    public final void onClick(View view) {
        // The wheel picker confirm (kind 4); kinds 2 and 3 are parked.
        switch (this.kind) {
            // The switch has only a default branch, so every kind value takes this path; target,
            // extra and payload must be a WheelView, a Function2 and a Dialog.
            default: {
                WheelView wheelView = (WheelView) this.target;
                Function2 onConfirm = (Function2) this.extra;
                Dialog dialog = (Dialog) this.payload;
                // The callback runs before dismiss, so if it throws, the dialog stays open.
                onConfirm.invoke(wheelView.getCurrentItem().toString(), wheelView.getCurrentIndex());
                dialog.dismiss();
            }
        }
    }
}
