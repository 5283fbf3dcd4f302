// Stand-in for AndroidPicker's com.github.gzuliyujiang.dialog.BaseDialog (only on JitPack, not
// served). A small replacement written from the app's callers, which only name the type: a plain
// Dialog for an activity.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Activity activity) {
        super(activity);
    }
}
