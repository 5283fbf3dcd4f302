// Stand-in for PictureSelector's com.luck.picture.lib.interfaces.OnResultCallbackListener (the
// Kotlin API version the app calls is not served). A small replacement written from the app's
// callers.
package com.luck.picture.lib.interfaces;

import java.util.List;

public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();
}
