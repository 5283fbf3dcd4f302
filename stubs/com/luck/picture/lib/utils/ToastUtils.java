// Stand-in for PictureSelector's com.luck.picture.lib.utils.ToastUtils (the Kotlin API version the
// app calls is not served). A small replacement written from the app's callers: a short toast.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showMsg(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
