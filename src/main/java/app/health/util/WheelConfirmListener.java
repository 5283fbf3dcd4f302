/*
 * Confirm listener for a two-wheel picker. On click it reads the current item and index of both
 * wheels, passes them to the callback, then dismisses the dialog.
 */
package app.health.util;

import app.health.handlers.PickerCallback;

import android.app.Dialog;
import android.view.View;

import com.ralterix.android.health.views.wheelview.WheelView;

public final class WheelConfirmListener implements View.OnClickListener {
    public final WheelView firstWheel;
    public final WheelView secondWheel;
    public final kotlin.jvm.functions.Function3 onConfirm;
    public final Dialog dialog;

    /**
     * The PickerCallback is stored as its Function3 type, so it receives three arguments.
     */
    public WheelConfirmListener(WheelView wheelView, WheelView wheelView2, PickerCallback pickerCallback, Dialog dialog) {
        this.firstWheel = wheelView;
        this.secondWheel = wheelView2;
        this.onConfirm = pickerCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function3 pickerCallback = this.onConfirm;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pickerCallback, "$onConfirm");
        Dialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        WheelView wheelView = this.firstWheel;
        String s = String.valueOf(wheelView.getCurrentItem());
        WheelView wheelView2 = this.secondWheel;
        // The first argument joins both current items with a colon, so items 8 and 30 give "8:30".
        // The next two are the wheels' indexes. The callback runs before dismiss, so the dialog is
        // still open while it runs.
        pickerCallback.invoke(s + ":" + wheelView2.getCurrentItem(), wheelView.getCurrentIndex(), wheelView2.getCurrentIndex());
        dialog.dismiss();
    }
}
