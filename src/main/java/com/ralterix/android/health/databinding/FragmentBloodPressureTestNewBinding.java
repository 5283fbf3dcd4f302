/*
 * Wraps a NestedScrollView root and one ShapeTextView, both supplied by the caller, and exposes
 * the text view under two field names. There is no inflate method, so the views must already
 * exist.
 */
package com.ralterix.android.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class FragmentBloodPressureTestNewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ShapeTextView submitText;

  /** The same view as {@link #submitText}, under the name the test screen uses. */
  @NonNull
  public final ShapeTextView mustStartAny;

  public FragmentBloodPressureTestNewBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeTextView submitText) {
    this.rootView = rootView;
    this.submitText = submitText;
    this.mustStartAny = submitText;
  }

  /**
   * The return type is narrowed to NestedScrollView, so callers get the scroll view without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
