/*
 * Inflates a layout whose root is itself a SmartRefreshLayout and binds one required RecyclerView
 * child. The root is reachable under four names (rootView, refreshLayout, root and
 * rootRefreshLayout) that all refer to one object when built by inflate. The one-argument inflate
 * delegates with a null parent, and a missing list view becomes a NullPointerException naming its
 * resource.
 */
package com.ralterix.android.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView discoverList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /** The root again, under the names the discover screens use. */
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final SmartRefreshLayout rootRefreshLayout;

  /**
   * Nothing here ties refreshLayout to rootView; only inflate passes the same root for both, so a
   * direct caller could pass two different layouts.
   */
  public FragmentDiscoverBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView discoverList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.discoverList = discoverList;
    this.refreshLayout = refreshLayout;
    this.root = rootView;
    this.rootRefreshLayout = rootView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes of the root element get no container to apply to.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(2131493024, parent, false);
    int id;
    missingId: {
      id = 2131298023;
      RecyclerView discoverList = ViewBindings.findChildViewById(rootView, id);
      if (discoverList == null) {
        break missingId;
      }

      // The refresh layout needs no lookup because the root is cast directly; a layout whose root
      // is another type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentDiscoverBinding(refreshLayout, discoverList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
