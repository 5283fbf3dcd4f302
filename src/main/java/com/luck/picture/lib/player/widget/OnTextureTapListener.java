/*
 * Callback contract for a tap on a TextureView, passing the view and the tap's x and y.
 */
package com.luck.picture.lib.player.widget;

import android.view.TextureView;

/**
 * @description: Texture 内部的点击监听
 */
public interface OnTextureTapListener {
    void onTextureTap(TextureView view, float x, float y);
}
