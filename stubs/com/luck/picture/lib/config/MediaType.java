// Stand-in for PictureSelector's com.luck.picture.lib.config.MediaType (the Kotlin API version the
// app calls is not served). A small replacement written from the app's callers, which only ask
// for images.
package com.luck.picture.lib.config;

public enum MediaType {
    IMAGE
}
