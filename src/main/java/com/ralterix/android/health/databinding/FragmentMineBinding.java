/*
 * Inflates a layout with a ScrollView root, binds sixteen child views and adds ten alias fields:
 * one for the root and nine for children. inflate walks twenty-six ids. Ten of them are checked
 * for presence only and then dropped, so the layout must still contain them even though no field
 * exposes them. The first id whose view is missing stops the walk and becomes a
 * NullPointerException naming that resource, and the constructor is called only when all
 * twenty-six are found.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.qmuiteam.qmui.widget.QMUIFontFitTextView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeRelativeLayout firstItemLayout;

  /**
   * firstStatText, secondStatText and thirdStatText have no alias, so these are their only names.
   */
  @NonNull
  public final QMUIFontFitTextView firstStatText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ShapeRelativeLayout secondItemLayout;

  @NonNull
  public final QMUIFontFitTextView secondStatText;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final QMUIFontFitTextView thirdStatText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  // The names the mine screen uses for the same views.
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShapeTextView btnVip;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ShapeRelativeLayout rlBloodPressure;

  @NonNull
  public final ShapeRelativeLayout rlBloodSugar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountSetting;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvFeedBack;

  /**
   * Each view is stored, and then nine of them, plus the root, are copied into the alias fields.
   * The pairing does not follow parameter order: tvAboutUs and tvAccountSetting take titleText and
   * subtitleText, tvContactService takes valueText and tvFeedBack takes labelText. Any reordering
   * must keep these pairs. avatarImage, headerLayout, the three stat texts, footerText and
   * settingsIcon get no alias.
   */
  public FragmentMineBinding(@NonNull ScrollView rootView, @NonNull ShapeTextView shapeTextView,
      @NonNull FrameLayout frameLayout, @NonNull ImageFilterView avatarImage,
      @NonNull LinearLayout linearLayout, @NonNull ShapeRelativeLayout firstItemLayout,
      @NonNull ShapeRelativeLayout secondItemLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull QMUIFontFitTextView firstStatText,
      @NonNull QMUIFontFitTextView secondStatText, @NonNull QMUIFontFitTextView thirdStatText,
      @NonNull TextView footerText, @NonNull ImageView settingsIcon) {
    this.rootView = rootView;
    this.shapeTextView = shapeTextView;
    this.frameLayout = frameLayout;
    this.avatarImage = avatarImage;
    this.linearLayout = linearLayout;
    this.firstItemLayout = firstItemLayout;
    this.secondItemLayout = secondItemLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.firstStatText = firstStatText;
    this.secondStatText = secondStatText;
    this.thirdStatText = thirdStatText;
    this.footerText = footerText;
    this.settingsIcon = settingsIcon;
    this.scrollView = rootView;
    this.btnVip = shapeTextView;
    this.flAd = frameLayout;
    this.llInfo = linearLayout;
    this.rlBloodPressure = firstItemLayout;
    this.rlBloodSugar = secondItemLayout;
    this.tvAboutUs = titleText;
    this.tvAccountSetting = subtitleText;
    this.tvContactService = valueText;
    this.tvFeedBack = labelText;
  }

  /**
   * The return type is narrowed to ScrollView, so callers can scroll without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so the inflated tree comes back detached; parent only provides layout
    // params and may be null.
    View rootView = inflater.inflate(2131493042, parent, false);
    // Set before every lookup so that, on a break, it holds the id of the view that was not found.
    int id;
    // Views without a field are still required to be present in the layout.
    missingId: {
      id = 2131296432;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = 2131296675;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // This is a presence-only check: the view is compared with null and dropped, and the
      // explicit cast makes a view of another type fail with ClassCastException.
      id = 2131296763;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // A second presence-only ImageView; this one and the previous one must both exist, though
      // neither is exposed.
      id = 2131296764;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296768;
      ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Presence-only: taking this view out of the layout makes inflate throw, even though no code
      // reads it.
      id = 2131296876;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297607;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131298051;
      ShapeRelativeLayout firstItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstItemLayout == null) {
        break missingId;
      }

      id = 2131298053;
      ShapeRelativeLayout secondItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondItemLayout == null) {
        break missingId;
      }

      // Checked as a ShapeLinearLayout and dropped; the binding keeps no reference to it.
      id = 2131298131;
      if ((ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // This TextView and the next are verified and discarded; the constructor takes neither.
      id = 2131298224;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298225;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298274;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131298313;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131298314;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131298411;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Presence-only TextView; valueText, looked up next, is the one that is kept.
      id = 2131298436;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298438;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131298497;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298513;
      QMUIFontFitTextView firstStatText = ViewBindings.findChildViewById(rootView, id);
      if (firstStatText == null) {
        break missingId;
      }

      // A presence-only font-fit text view that falls between the first and second stat texts in
      // lookup order; only the three stat texts are stored.
      id = 2131298526;
      if ((QMUIFontFitTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298527;
      QMUIFontFitTextView secondStatText = ViewBindings.findChildViewById(rootView, id);
      if (secondStatText == null) {
        break missingId;
      }

      id = 2131298560;
      QMUIFontFitTextView thirdStatText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStatText == null) {
        break missingId;
      }

      id = 2131298590;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The last presence-only check; settingsIcon, looked up next, is the final required view.
      id = 2131298592;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131298659;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed. The root is cast to ScrollView, which
      // throws ClassCastException if the layout root is another type.
      return new FragmentMineBinding((ScrollView) rootView, shapeTextView, frameLayout,
          avatarImage, linearLayout, firstItemLayout, secondItemLayout, headerLayout, titleText,
          subtitleText, labelText, valueText, firstStatText, secondStatText, thirdStatText,
          footerText, settingsIcon);
    }
    // id still holds the value set before the failed lookup, so the message names the first
    // missing view; getResourceName throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
