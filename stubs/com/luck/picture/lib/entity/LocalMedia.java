// Stand-in for PictureSelector's com.luck.picture.lib.entity.LocalMedia (the Kotlin API version
// the app calls is not served). A small replacement written from the app's callers: one picked or
// captured file.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String absolutePath;

    public LocalMedia(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }
}
