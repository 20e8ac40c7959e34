/*
 * Holds typed references to the two child views of the journeytimetable_map_line_header_item
 * resource, whose root is a RelativeLayout. inflate builds the tree, and bind looks up
 * container_departure_now and then mode by id. It throws with the first missing id's name instead
 * of returning a partial binding.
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

public final class JourneytimetableMapLineHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerDepartureNow;

  @NonNull
  public final ImageView mode;

  private JourneytimetableMapLineHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerDepartureNow, @NonNull ImageView mode) {
    this.rootView = rootView;
    this.containerDepartureNow = containerDepartureNow;
    this.mode = mode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneytimetableMapLineHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneytimetableMapLineHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only triggers the manual addView, which needs a non-null parent. Inflation
    // itself never attaches, so bind gets the layout's root.
    View root = inflater.inflate(R.layout.journeytimetable_map_line_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneytimetableMapLineHeaderItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.container_departure_now;
      RelativeLayout containerDepartureNow = rootView.findViewById(id);
      if (containerDepartureNow == null) {
        break missingId;
      }

      id = R.id.mode;
      ImageView mode = rootView.findViewById(id);
      if (mode == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given some other root
      // type.
      return new JourneytimetableMapLineHeaderItemBinding((RelativeLayout) rootView,
          containerDepartureNow, mode);
    }
    // id is the lookup that broke out, e.g. mode when container_departure_now was found but mode
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
