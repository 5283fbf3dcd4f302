/*
 * Holds a FrameLayout root and one TextView that the caller passes to the constructor. getRoot
 * returns that FrameLayout, and there is no inflate method, so the caller must build both views.
 */
package com.ralterix.android.health.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogRewardVideoTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tipText;

  /**
   * No null check is made here; the NonNull annotations only state the contract.
   */
  public DialogRewardVideoTipBinding(@NonNull FrameLayout rootView, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
