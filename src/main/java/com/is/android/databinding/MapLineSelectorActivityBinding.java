/*
 * Binds the map_line_selector_activity layout: a RelativeLayout root with a required RecyclerView
 * and Toolbar. inflate creates the tree, and bind checks both ids before building the binding,
 * throwing NullPointerException with the resource name of the first one missing.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class MapLineSelectorActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mlsaRecyclerView;

  @NonNull
  public final Toolbar mlsaToolbar;

  private MapLineSelectorActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mlsaRecyclerView, @NonNull Toolbar mlsaToolbar) {
    this.rootView = rootView;
    this.mlsaRecyclerView = mlsaRecyclerView;
    this.mlsaToolbar = mlsaToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLineSelectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLineSelectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root the inflated RelativeLayout; with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.map_line_selector_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * mlsa_recycler_view is checked before mlsa_toolbar, so when both are absent the error names the
   * recycler view's id.
   */
  @NonNull
  public static MapLineSelectorActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.mlsa_recycler_view;
      RecyclerView mlsaRecyclerView = rootView.findViewById(id);
      if (mlsaRecyclerView == null) {
        break missingId;
      }

      id = R.id.mlsa_toolbar;
      Toolbar mlsaToolbar = rootView.findViewById(id);
      if (mlsaToolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups pass; a root of another type
      // throws ClassCastException here.
      return new MapLineSelectorActivityBinding((RelativeLayout) rootView, mlsaRecyclerView,
          mlsaToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
