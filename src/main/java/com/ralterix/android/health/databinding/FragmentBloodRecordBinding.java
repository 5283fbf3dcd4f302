/*
 * Inflates a layout whose root is a ConstraintLayout, finds seven required child views by resource
 * id and keeps them in final fields, with four more fields aliasing the same objects under other
 * names. inflate checks the ids in a fixed order. The first one not found ends the lookup and
 * becomes a NullPointerException naming that resource, so a binding is built only when all seven
 * views exist.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBloodRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final TextView titleText;

  // The names the record screens use for the same views: the filter button is titleText, the
  // export icon is iconImage, the mask is backImage and rootLayout is the root.
  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final ImageView ivFileExport;

  @NonNull
  public final AppCompatImageView viewMask;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each view is stored once, and then every alias is pointed at the same object, so btnFilter ==
   * titleText and rootLayout == rootView; nothing here is checked for null.
   */
  public FragmentBloodRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recordList,
      @NonNull RecyclerView summaryList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatImageView backImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.recordList = recordList;
    this.summaryList = summaryList;
    this.refreshLayout = refreshLayout;
    this.backImage = backImage;
    this.btnFilter = titleText;
    this.ivFileExport = iconImage;
    this.viewMask = backImage;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodRecordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so the inflated view is not added to parent; parent only supplies
    // layout params and may be null.
    View rootView = inflater.inflate(2131493019, parent, false);
    // Set before every lookup so that, after a break, it still names the view that was not found.
    int id;
    // Any null lookup breaks out of this block; the return is reached only when none of the seven
    // lookups is null.
    missingId: {
      id = 2131296416;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296830;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131297604;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131298024;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = 2131298029;
      RecyclerView summaryList = ViewBindings.findChildViewById(rootView, id);
      if (summaryList == null) {
        break missingId;
      }

      id = 2131298156;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131298644;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // The inflated root is cast to ConstraintLayout, so a layout with a different root type
      // throws ClassCastException here.
      return new FragmentBloodRecordBinding((ConstraintLayout) rootView, titleText, iconImage,
          contentLayout, recordList, summaryList, refreshLayout, backImage);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
