// Stand-in for PictureSelector's com.luck.picture.lib.dialog.PhotoItemSelectedDialog (the Kotlin
// API version the app calls is not served). A small replacement written from the app's callers,
// which only implement its dismiss listener; the dialog itself is not used.
package com.luck.picture.lib.dialog;

import android.content.DialogInterface;

public final class PhotoItemSelectedDialog {

    private PhotoItemSelectedDialog() {
    }

    public interface OnDismissListener {
        void onDismiss(boolean isCancel, DialogInterface dialog);
    }
}
