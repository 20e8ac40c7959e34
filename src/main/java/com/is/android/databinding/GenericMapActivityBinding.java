/*
 * Binds the generic_map_activity layout, a RelativeLayout root holding a last-updated text view
 * and an included toolbar. The inflate overloads inflate the layout detached, optionally add the
 * root to a parent, then call bind. bind checks both ids in order and wraps the toolbar view in
 * its own ToolbarBinding.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class GenericMapActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ToolbarBinding toolbar;

  private GenericMapActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lastUpdated, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.lastUpdated = lastUpdated;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so the returned view is the layout root; addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.generic_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericMapActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.last_updated;
      TextView lastUpdated = rootView.findViewById(id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, so any view type with this id passes this check; what it must
      // contain is left to ToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new GenericMapActivityBinding((RelativeLayout) rootView, lastUpdated,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
