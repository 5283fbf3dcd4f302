/*
 * A ViewBinding with no fields, constructor or inflate method of its own.
 */
package com.ralterix.android.health.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogRemindBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
