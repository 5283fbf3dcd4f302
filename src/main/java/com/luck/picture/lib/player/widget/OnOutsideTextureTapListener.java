/*
 * Callback contract for a tap that falls outside a given TextureView, passing that texture.
 */
package com.luck.picture.lib.player.widget;

import android.view.TextureView;

/**
 * @description: Texture 外部的点击监听
 */

public interface OnOutsideTextureTapListener {
    void onOutsideTextureTap(TextureView texture);
}
