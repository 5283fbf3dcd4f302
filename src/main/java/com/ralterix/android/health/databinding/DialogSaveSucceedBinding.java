/*
 * A ViewBinding that declares no views, constructor or inflate method.
 */
package com.ralterix.android.health.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogSaveSucceedBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
