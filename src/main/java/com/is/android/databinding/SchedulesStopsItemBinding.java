/*
 * Wraps one schedules_stops_item view and exposes the city and name texts and two LinearLayout
 * containers under a LinearLayout root. inflate creates the view and delegates to bind. bind
 * checks the four children in the order city, container_id, container_modes, name, and constructs
 * the binding only if all are present.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;

public final class SchedulesStopsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout containerId;

  /**
   * This is bound as a LinearLayout, so the view with this id must be one, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout containerModes;

  @NonNull
  public final TextView name;

  private SchedulesStopsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull LinearLayout containerId, @NonNull LinearLayout containerModes,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.city = city;
    this.containerId = containerId;
    this.containerModes = containerModes;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulesStopsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulesStopsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets a given parent supply layout params without adding the view. The
    // addView call happens only when the flag is set.
    View root = inflater.inflate(R.layout.schedules_stops_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulesStopsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id last looked up.
    int id;
    missingId: {
      // The check order decides the reported id. For example, with city present and container_id
      // missing, the block breaks at the second check and the error names container_id.
      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.container_id;
      LinearLayout containerId = rootView.findViewById(id);
      if (containerId == null) {
        break missingId;
      }

      id = R.id.container_modes;
      LinearLayout containerModes = rootView.findViewById(id);
      if (containerModes == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // This line is reached only after all four lookups return views. The root cast throws
      // ClassCastException for a non-LinearLayout root.
      return new SchedulesStopsItemBinding((LinearLayout) rootView, city, containerId,
          containerModes, name);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
