// Stand-in for PictureSelector's com.luck.picture.lib.model.PictureSelector (the Kotlin API version
// the app calls is not served). A small replacement written from the app's callers: openCamera
// starts Android's camera (MediaStore.ACTION_IMAGE_CAPTURE) and forResult saves the returned
// picture as a JPEG in the output folder and hands it to the listener, or reports a cancel.
package com.luck.picture.lib.model;

import androidx.activity.ComponentActivity;

import com.luck.picture.lib.config.MediaType;

public final class PictureSelector {

    private final ComponentActivity activity;

    private PictureSelector(ComponentActivity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(ComponentActivity activity) {
        return new PictureSelector(activity);
    }

    public CameraSelectionModel openCamera(MediaType mediaType) {
        // Only MediaType.IMAGE exists here, so every request is a still picture.
        return new CameraSelectionModel(activity);
    }
}
