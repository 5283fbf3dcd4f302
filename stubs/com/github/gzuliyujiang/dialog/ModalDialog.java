// Stand-in for AndroidPicker's com.github.gzuliyujiang.dialog.ModalDialog (only on JitPack, not
// served). A small replacement written from the app's callers, which only cast to it.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;

public abstract class ModalDialog extends BaseDialog {

    public ModalDialog(Activity activity) {
        super(activity);
    }
}
