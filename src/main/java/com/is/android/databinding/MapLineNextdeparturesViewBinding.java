/*
 * Binds the map_line_nextdepartures_view layout, whose LinearLayout root holds twelve required
 * views. Among them are three departure containers, info and mode containers, a LineIconView, a
 * name TextView, three ImageViews, a no-departures layout and a spinner RelativeLayout. Both
 * inflate overloads end in bind, which resolves these views one by one and throws on the first
 * absent id. A successful binding therefore guarantees that all of them exist together in the
 * tree.
 */
package com.is.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.is.android.R;
import com.is.android.components.drawable.line.LineIconView;

public final class MapLineNextdeparturesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView busNow;

  @NonNull
  public final RelativeLayout containerDeparture1;

  @NonNull
  public final RelativeLayout containerDeparture2;

  @NonNull
  public final RelativeLayout containerDepartureNow;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final LinearLayout containerModes;

  @NonNull
  public final ImageView diversion;

  @NonNull
  public final LineIconView lineIconView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView nextButtonImage;

  @NonNull
  public final RelativeLayout noNextDeparturesLayout;

  /**
   * Typed as RelativeLayout, so callers get the container found by id spinner, not any particular
   * child inside it.
   */
  @NonNull
  public final RelativeLayout spinner;

  /**
   * Private: the only caller is bind, which has null-checked each argument first.
   */
  private MapLineNextdeparturesViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView busNow, @NonNull RelativeLayout containerDeparture1,
      @NonNull RelativeLayout containerDeparture2, @NonNull RelativeLayout containerDepartureNow,
      @NonNull LinearLayout containerInfo, @NonNull LinearLayout containerModes,
      @NonNull ImageView diversion, @NonNull LineIconView lineIconView, @NonNull TextView name,
      @NonNull ImageView nextButtonImage, @NonNull RelativeLayout noNextDeparturesLayout,
      @NonNull RelativeLayout spinner) {
    this.rootView = rootView;
    this.busNow = busNow;
    this.containerDeparture1 = containerDeparture1;
    this.containerDeparture2 = containerDeparture2;
    this.containerDepartureNow = containerDepartureNow;
    this.containerInfo = containerInfo;
    this.containerModes = containerModes;
    this.diversion = diversion;
    this.lineIconView = lineIconView;
    this.name = name;
    this.nextButtonImage = nextButtonImage;
    this.noNextDeparturesLayout = noNextDeparturesLayout;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLineNextdeparturesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no parent layout parameters and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLineNextdeparturesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the LinearLayout root that bind casts; attaching
    // happens separately below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.map_line_nextdepartures_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches the root itself, so an id set on the LinearLayout would satisfy its
   * lookup. Order decides the error: with both container_modes and spinner missing, the break
   * happens at container_modes and the message names it.
   */
  @NonNull
  public static MapLineNextdeparturesViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bus_now;
      ImageView busNow = rootView.findViewById(id);
      if (busNow == null) {
        break missingId;
      }

      id = R.id.container_departure1;
      RelativeLayout containerDeparture1 = rootView.findViewById(id);
      if (containerDeparture1 == null) {
        break missingId;
      }

      id = R.id.container_departure2;
      RelativeLayout containerDeparture2 = rootView.findViewById(id);
      if (containerDeparture2 == null) {
        break missingId;
      }

      id = R.id.container_departure_now;
      RelativeLayout containerDepartureNow = rootView.findViewById(id);
      if (containerDepartureNow == null) {
        break missingId;
      }

      id = R.id.container_info;
      LinearLayout containerInfo = rootView.findViewById(id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.container_modes;
      LinearLayout containerModes = rootView.findViewById(id);
      if (containerModes == null) {
        break missingId;
      }

      id = R.id.diversion;
      ImageView diversion = rootView.findViewById(id);
      if (diversion == null) {
        break missingId;
      }

      id = R.id.line_icon_view;
      LineIconView lineIconView = rootView.findViewById(id);
      if (lineIconView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nextButtonImage;
      ImageView nextButtonImage = rootView.findViewById(id);
      if (nextButtonImage == null) {
        break missingId;
      }

      id = R.id.no_next_departures_layout;
      RelativeLayout noNextDeparturesLayout = rootView.findViewById(id);
      if (noNextDeparturesLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      RelativeLayout spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded; casting the root to LinearLayout can still
      // throw ClassCastException here for a root of another type.
      return new MapLineNextdeparturesViewBinding((LinearLayout) rootView, busNow,
          containerDeparture1, containerDeparture2, containerDepartureNow, containerInfo,
          containerModes, diversion, lineIconView, name, nextButtonImage, noNextDeparturesLayout,
          spinner);
    }
    // getResourceName converts the int id back to its name, so the message for a missing spinner
    // ends in id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
