// Stand-in for PictureSelector's camera request model (the Kotlin API version the app calls is not
// served). A small replacement written from the app's callers: forResult launches Android's image
// capture intent; the picture it returns is written as a JPEG into the output folder (or the app's
// files dir) and passed on as one LocalMedia. A cancel, a missing picture or a failed write is
// reported through onCancel.
package com.luck.picture.lib.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraSelectionModel {

    private static final AtomicInteger REQUESTS = new AtomicInteger();

    private final ComponentActivity activity;
    private String outputImageDir;

    CameraSelectionModel(ComponentActivity activity) {
        this.activity = activity;
    }

    public CameraSelectionModel setOutputImageDir(String dir) {
        this.outputImageDir = dir;
        return this;
    }

    /** The listener gets a list of LocalMedia; the app implements it as a raw type. */
    @SuppressWarnings("unchecked")
    public void forResult(OnResultCallbackListener<?> listener) {
        String key = "picture_selector_camera_" + REQUESTS.incrementAndGet();
        ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    holder[0].unregister();
                    deliver(result, (OnResultCallbackListener<LocalMedia>) listener);
                });
        // Without EXTRA_OUTPUT the camera returns only a small thumbnail in the "data" extra, so
        // the saved JPEG is that thumbnail, not the full picture PictureSelector stores.
        holder[0].launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    private void deliver(ActivityResult result, OnResultCallbackListener<LocalMedia> listener) {
        Intent data = result.getData();
        Bundle extras = data != null ? data.getExtras() : null;
        Object picture = extras != null ? extras.get("data") : null;
        if (result.getResultCode() != Activity.RESULT_OK || !(picture instanceof Bitmap)) {
            listener.onCancel();
            return;
        }
        File dir = outputImageDir != null ? new File(outputImageDir) : activity.getFilesDir();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            listener.onCancel();
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            listener.onCancel();
            return;
        }
        List<LocalMedia> list = new ArrayList<>();
        list.add(new LocalMedia(file.getAbsolutePath()));
        listener.onResult(list);
    }
}
