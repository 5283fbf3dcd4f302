/*
 * Implements ViewBinding without holding any views or offering an inflate method.
 */
package com.ralterix.android.health.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogVipBenefitsBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
