/*
 * Binds the map_line_buspositionmarker_customview layout, a RelativeLayout root with one required
 * ImageView, icon_bus. inflate hands the inflated root to bind, which throws NullPointerException
 * naming icon_bus if it is absent and otherwise builds the binding.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class MapLineBuspositionmarkerCustomviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconBus;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by an id lookup,
   * so it can never trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout rootview;

  private MapLineBuspositionmarkerCustomviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconBus, @NonNull RelativeLayout rootview) {
    this.rootView = rootView;
    this.iconBus = iconBus;
    this.rootview = rootview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLineBuspositionmarkerCustomviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLineBuspositionmarkerCustomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated RelativeLayout, not the parent; attaching,
    // when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.map_line_buspositionmarker_customview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLineBuspositionmarkerCustomviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.icon_bus;
      ImageView iconBus = rootView.findViewById(id);
      if (iconBus == null) {
        break missingId;
      }

      RelativeLayout rootview = (RelativeLayout) rootView;

      return new MapLineBuspositionmarkerCustomviewBinding((RelativeLayout) rootView, iconBus,
          rootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
